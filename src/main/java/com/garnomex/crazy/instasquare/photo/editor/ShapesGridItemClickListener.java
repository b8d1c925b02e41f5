/*
 * Handles taps on PhotoShapesActivity's category grid by position. Position 0 reopens the gallery
 * pick and 1 shows a dialog fragment. Positions 2 and 3 fill stickerItems from one of two
 * background sets and swap the category grid for an item grid with a back button. Each tap first
 * stores the tapped cell's IDText view in titleText, even for positions above 3, which do nothing
 * else.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.app.DialogFragment;
import android.graphics.Color;
import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;
import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.jess.ui.TwoWayAdapterView;

class ShapesGridItemClickListener implements TwoWayAdapterView.OnItemClickListener {

    final PhotoShapesActivity activity;

    ShapesGridItemClickListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        activity.titleText = view.findViewById(R.id.IDText);

        // Configures the gallery the same way as the change-photo path in
        // ShapesDialogClickListener, but starts it with request code 150 and pickCallback.
        if (position == 0) {
            CoreConfig.Builder builder = new CoreConfig.Builder(activity.getApplicationContext(), activity.galleryImageLoader, activity.galleryTheme);
            builder.a(activity.galleryFunctionConfig);
            builder.a(new PhotoOptions(false, true));
            activity.galleryCoreConfig = builder.a();
            GalleryFinal.a(activity.galleryCoreConfig);
            GalleryFinal.a(150, activity.galleryFunctionConfig, activity.pickCallback);
        }

        else if (position == 1) {
            // The fragment comes from c_2.a, with Color.BLACK among its arguments, and is shown
            // under the tag "d".
            DialogFragment dialogFragment = a.a.a.a.c_2.a(0, null, null, Color.BLACK, true);
            dialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
            dialogFragment.show(activity.getFragmentManager(), "d");
        }

        else if (position == 2) {
            // Replaces the item list. The previews and images are read in step, so the images must be
            // at least as long as the previews.
            activity.stickerItems.clear();
            for (int i = 0; i < EditorConstants.backgroundPreviews1.length; i++) {
                // stickerElement is overwritten on each pass, so afterwards it holds the last item
                // added, or its earlier value if the preview array is empty.
                activity.stickerElement = new ShapeItem();
                activity.stickerElement.setCategory("0");
                activity.stickerElement.setEnabled(true);
                activity.stickerElement.setPreview(EditorConstants.backgroundPreviews1[i]);
                activity.stickerElement.setResourceId(EditorConstants.backgroundImages1[i]);
                activity.stickerItems.add(activity.stickerElement);
            }
            // An empty set still hides the category grid and shows an empty item grid with the
            // back button.
            activity.categoryGrid.setVisibility(View.GONE);
            // A new GridItemAdapter is built over the refilled list on each tap instead of reusing
            // the old adapter.
            activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.stickerItems));
            activity.itemGrid.setVisibility(View.VISIBLE);
            activity.backButton.setVisibility(View.VISIBLE);
        }

        else if (position == 3) {
            activity.stickerItems.clear();
            // Same as position 2 with type "1", reading the second set in step.
            for (int i = 0; i < EditorConstants.backgroundPreviews2.length; i++) {
                activity.stickerElement = new ShapeItem();
                activity.stickerElement.setCategory("1");
                activity.stickerElement.setEnabled(true);
                activity.stickerElement.setPreview(EditorConstants.backgroundPreviews2[i]);
                activity.stickerElement.setResourceId(EditorConstants.backgroundImages2[i]);
                activity.stickerItems.add(activity.stickerElement);
            }
            // Swaps the grids exactly as position 2 does.
            activity.categoryGrid.setVisibility(View.GONE);
            activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.stickerItems));
            activity.itemGrid.setVisibility(View.VISIBLE);
            activity.backButton.setVisibility(View.VISIBLE);
        }
    }
}
