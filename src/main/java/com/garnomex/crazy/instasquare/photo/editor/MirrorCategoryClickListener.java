package com.garnomex.crazy.instasquare.photo.editor;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;

class MirrorCategoryClickListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final PhotoMirrorActivity activity;

    MirrorCategoryClickListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    /**
     * Index 0, 1 and 2 pick the first, second and third category tables, and any other index
     * leaves the option list cleared with the grids unchanged. The category id string equals the
     * index.
     */
    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> parent, View view, int index, long id) {
        activity.titleText = (TextView) view.findViewById(R.id.IDText);
        // The list is cleared first so it holds only the chosen category's items.
        activity.overlayOptionViews.clear();
        int index1;
        if (index == 0) {
            // Previews and images are read with the same index, so each images array must be at
            // least as long as its previews array or this throws. An empty previews array leaves
            // the item grid hidden.
            for (index1 = 0; index1 < EditorConstants.firstCategoryPreviews.length; index1++) {
                activity.overlayOptionView = new ShapeItem();
                activity.overlayOptionView.setCategoryId("0");
                activity.overlayOptionView.setEnabled(Boolean.valueOf(true));
                activity.overlayOptionView.setPreview(EditorConstants.firstCategoryPreviews[index1]);
                activity.overlayOptionView.setImageRes(EditorConstants.firstCategoryImages[index1]);
                activity.overlayOptionViews.add(activity.overlayOptionView);
                activity.categoryGrid.setVisibility(View.GONE);
                // Each pass sets a new adapter over the same list, so after the last pass the grid
                // shows every item. overlayOptionView is left pointing at the last item built.
                activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.overlayOptionViews));
                activity.itemGrid.setVisibility(View.VISIBLE);
                activity.backButton.setVisibility(View.VISIBLE);
                Log.e("1", "1");
            }
        } else {
            if (index == 1) {
                for (index1 = 0; index1 < EditorConstants.secondCategoryPreviews.length; index1++) {
                    activity.overlayOptionView = new ShapeItem();
                    activity.overlayOptionView.setCategoryId("1");
                    activity.overlayOptionView.setEnabled(Boolean.valueOf(true));
                    activity.overlayOptionView.setPreview(EditorConstants.secondCategoryPreviews[index1]);
                    activity.overlayOptionView.setImageRes(EditorConstants.secondCategoryImages[index1]);
                    activity.overlayOptionViews.add(activity.overlayOptionView);
                    activity.categoryGrid.setVisibility(View.GONE);
                    activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.overlayOptionViews));
                    activity.itemGrid.setVisibility(View.VISIBLE);
                    activity.backButton.setVisibility(View.VISIBLE);
                    Log.e("2", "2");
                }
            } else {
                if (index == 2) {
                    for (index1 = 0; index1 < EditorConstants.thirdCategoryPreviews.length; index1++) {
                        activity.overlayOptionView = new ShapeItem();
                        activity.overlayOptionView.setCategoryId("2");
                        activity.overlayOptionView.setEnabled(Boolean.valueOf(true));
                        activity.overlayOptionView.setPreview(EditorConstants.thirdCategoryPreviews[index1]);
                        activity.overlayOptionView.setImageRes(EditorConstants.thirdCategoryImages[index1]);
                        activity.overlayOptionViews.add(activity.overlayOptionView);
                        activity.categoryGrid.setVisibility(View.GONE);
                        activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.overlayOptionViews));
                        activity.itemGrid.setVisibility(View.VISIBLE);
                        activity.backButton.setVisibility(View.VISIBLE);
                        Log.e("2", "2");
                    }
                }
            }
        }
    }
}
