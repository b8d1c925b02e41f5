/*
 * Category-grid click handler for PhotoMirrorActivity's mirror options. Position 0 builds a
 * GalleryFinal CoreConfig and starts a pick with firstListener. Position 1 shows a dialog fragment
 * from a.a.a.a.c_2. Positions 2 and 3 fill the shared mirrorOptionViews list from EditorConstants
 * background arrays and switch to the item grid, where MirrorImageSelectListener reads that list
 * by the clicked position.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;

import com.jess.ui.TwoWayAdapterView;

class MirrorOptionClickListener implements TwoWayAdapterView.OnItemClickListener {
    final PhotoMirrorActivity activity;

    MirrorOptionClickListener(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // The clicked cell's IDText view is stored on every click, before any branch runs.
        this.activity.titleText = (TextView) view.findViewById(R.id.IDText);
        // Emptied on every click, even for positions 0 and 1, so after opening the picker or the
        // dialog the list holds nothing.
        this.activity.mirrorOptionViews.clear();
        if (position == 0) {
            // editorHelper is the image loader argument here. The built config is kept on the
            // activity as galleryPicker and registered with GalleryFinal before the pick call.
            CoreConfig.Builder builder = new CoreConfig.Builder(this.activity.getApplicationContext(), this.activity.editorHelper, this.activity.themeConfig);
            builder.a(this.activity.galleryConfig);
            builder.a(new PhotoOptions(false, true));
            this.activity.galleryPicker = builder.a();
            GalleryFinal.a(this.activity.galleryPicker);
            // The call gets the literal 150 together with the activity's galleryConfig, and
            // firstListener is the callback for this pick.
            GalleryFinal.a(150, this.activity.galleryConfig, this.activity.firstListener);
        } else if (position == 1) {
            DialogFragment newFragment = a.a.a.a.c_2.a(0, null, null, -16777216, true);
            // The style has to be set before show, because a DialogFragment applies its theme when
            // it creates the dialog.
            newFragment.setStyle(0, R.style.Theme_AppCompat_Light_Dialog);
            // Shown on the activity's fragment manager under the tag "d".
            newFragment.show(this.activity.getFragmentManager(), "d");
        } else if (position == 2) {
            // position is reused as the loop index. backgroundImages1 must be at least as long as
            // backgroundPreviews1, or the icon lookup throws.
            for (position = 0; position < EditorConstants.backgroundPreviews1.length; position++) {
                // Items are all created enabled, so MirrorImageSelectListener accepts a click on
                // any of them. With 4 previews the list ends with 4 items of category "0", using
                // resource ids from backgroundImages1[0] to [3].
                this.activity.mirrorOptionView = new ShapeItem();
                this.activity.mirrorOptionView.setCategory("0");
                this.activity.mirrorOptionView.setEnabled(Boolean.valueOf(true));
                this.activity.mirrorOptionView.setPreview(EditorConstants.backgroundPreviews1[position]);
                this.activity.mirrorOptionView.setResourceId(EditorConstants.backgroundImages1[position]);
                this.activity.mirrorOptionViews.add(this.activity.mirrorOptionView);
            }
            // Here the grid switch runs once after the loop, so an empty backgroundPreviews1 still
            // swaps in an empty item grid.
            this.activity.categoryGrid.setVisibility(View.GONE);
            this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.mirrorOptionViews));
            this.activity.itemGrid.setVisibility(View.VISIBLE);
            this.activity.backButton.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            // Same as set 1 but with category "1". The grid switch sits inside the loop, so an
            // empty backgroundPreviews2 leaves the category grid showing.
            for (position = 0; position < EditorConstants.backgroundPreviews2.length; position++) {
                this.activity.mirrorOptionView = new ShapeItem();
                this.activity.mirrorOptionView.setCategory("1");
                this.activity.mirrorOptionView.setEnabled(Boolean.valueOf(true));
                this.activity.mirrorOptionView.setPreview(EditorConstants.backgroundPreviews2[position]);
                this.activity.mirrorOptionView.setResourceId(EditorConstants.backgroundImages2[position]);
                this.activity.mirrorOptionViews.add(this.activity.mirrorOptionView);
                this.activity.categoryGrid.setVisibility(View.GONE);
                // The adapter is rebuilt on each pass; the last one, over the full list, is the
                // one that stays.
                this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.mirrorOptionViews));
                this.activity.itemGrid.setVisibility(View.VISIBLE);
                this.activity.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
