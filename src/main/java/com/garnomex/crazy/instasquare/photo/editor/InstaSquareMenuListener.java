/*
 * Reads the activity's galleryTheme, themeConfig, functionConfig and templateCallback when
 * launching the gallery. For positions 2 and 3 it rebuilds templateImages1, the list
 * InstaSquareItemClickListener indexes by position. It then hides categoryGrid and shows itemGrid
 * and backButton. Positions above 3 do nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;
import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;

/**
 * Handles the first category grid in InstaSquareActivity. Position 0 builds a gallery config and
 * passes it to GalleryFinal, position 1 shows a dialog fragment, and positions 2 and 3 fill the item grid
 * with one of two background sets.
 */
class InstaSquareMenuListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final InstaSquareActivity activity;

    InstaSquareMenuListener(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> parent, View v, int position, long id) {
        if (position == 0) {
            // A new config is built on each tap from the activity's current theme objects.
            CoreConfig.Builder builder = new CoreConfig.Builder(this.activity.getApplicationContext(), this.activity.galleryTheme, this.activity.themeConfig);
            builder.a(this.activity.functionConfig);
            builder.a(new PhotoOptions(false, true));
            // The built config is stored on the activity before GalleryFinal receives it, so both refer to
            // the same instance.
            this.activity.galleryConfig = builder.a();
            GalleryFinal.a(this.activity.galleryConfig);
            GalleryFinal.a(150, this.activity.functionConfig, this.activity.templateCallback);
        } else if (position == 1) {
            DialogFragment slideDialogFragment = a.a.a.a.c_2.a(0, null, null, Color.BLACK, true);
            // "d" is the fragment tag.
            slideDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
            slideDialogFragment.show(this.activity.getFragmentManager(), "d");
        } else {
			int i;
			if (position == 2) {
                // Clearing first means a second tap replaces the set instead of appending a
                // duplicate copy.
                this.activity.templateImages1.clear();
                // Preview and image arrays are read at the same index, so backgroundImages1 must
                // be at least as long as backgroundPreviews1 or the loop throws
                // ArrayIndexOutOfBoundsException.
                for (i = 0; i < EditorConstants.backgroundPreviews1.length; i++) {
                    // bgTemplate is replaced on each pass and ends up holding the last item built.
                    this.activity.bgTemplate = new ShapeItem();
                    this.activity.bgTemplate.setCategory("0");
                    this.activity.bgTemplate.setEnabled(true);
                    this.activity.bgTemplate.setPreview(EditorConstants.backgroundPreviews1[i]);
                    this.activity.bgTemplate.setResourceId(EditorConstants.backgroundImages1[i]);
                    this.activity.templateImages1.add(this.activity.bgTemplate);
                }
                this.activity.categoryGrid.setVisibility(View.GONE);
                // A fresh GridItemAdapter wraps the refilled list, so grid positions match the
                // templateImages1 indices the item-grid listener reads.
                this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.templateImages1));
                this.activity.itemGrid.setVisibility(View.VISIBLE);
                this.activity.backButton.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                this.activity.templateImages1.clear();
                // Same build as position 2, from the second background arrays with category "1";
                // backgroundImages2 must be at least as long as backgroundPreviews2.
                for (i = 0; i < EditorConstants.backgroundPreviews2.length; i++) {
                    this.activity.bgTemplate = new ShapeItem();
                    this.activity.bgTemplate.setCategory("1");
                    this.activity.bgTemplate.setEnabled(true);
                    this.activity.bgTemplate.setPreview(EditorConstants.backgroundPreviews2[i]);
                    this.activity.bgTemplate.setResourceId(EditorConstants.backgroundImages2[i]);
                    this.activity.templateImages1.add(this.activity.bgTemplate);
                }
                this.activity.categoryGrid.setVisibility(View.GONE);
                this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.templateImages1));
                this.activity.itemGrid.setVisibility(View.VISIBLE);
                this.activity.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
