/*
 * Opens one of three sticker categories. A tap at position 0, 1 or 2 refills the activity's shared
 * templateImages3 list with enabled ShapeItems built from the matching thumbnail and image arrays
 * in EditorConstants. It then hides the category grid, shows the item grid on a new
 * GridItemAdapter over that list, and shows the back button. The list is cleared before any branch
 * runs, so any other position leaves it empty.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;
import com.jess.ui.TwoWayAdapterView;

class InstaSquareTabClickListener implements TwoWayAdapterView.OnItemClickListener {
    final InstaSquareActivity activity;
    InstaSquareTabClickListener(InstaSquareActivity theInstaSquareActivity){activity = theInstaSquareActivity;}
    @Override
    public void onItemClick(TwoWayAdapterView<?> adapterView, View view, int i, long l) {
        // Clearing first keeps items from a previously opened category from piling up with the new
        // ones.
        activity.templateImages3.clear();
        if (i == 0) {
            // Thumbnail and image arrays are read at the same index, so each image array must be
            // at least as long as its thumbnail array or this loop throws
            // ArrayIndexOutOfBoundsException.
            for (int aa = 0; aa < EditorConstants.firstCategoryThumbnails.length; aa++) {
                // textTemplate is reassigned on every pass, so after the loop it holds the
                // category's last item.
                activity.textTemplate = new ShapeItem();
                // The category is stored as a string that matches the tapped position, e.g. "0"
                // for position 0.
                activity.textTemplate.setCategory("0");
                activity.textTemplate.setEnabled(true);
                activity.textTemplate.setPreview(EditorConstants.firstCategoryThumbnails[aa]);
                activity.textTemplate.setResourceId(EditorConstants.firstCategoryImages[aa]);
                activity.templateImages3.add(activity.textTemplate);
            }
            activity.categoryGrid.setVisibility(View.GONE);
            activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.templateImages3));
            activity.itemGrid.setVisibility(View.VISIBLE);
            activity.backButton.setVisibility(View.VISIBLE);
        } else if (i == 1) {
            for (int aa = 0; aa < EditorConstants.secondCategoryThumbnails.length; aa++) {
                activity.textTemplate = new ShapeItem();
                activity.textTemplate.setCategory("1");
                activity.textTemplate.setEnabled(true);
                activity.textTemplate.setPreview(EditorConstants.secondCategoryThumbnails[aa]);
                activity.textTemplate.setResourceId(EditorConstants.secondCategoryImages[aa]);
                activity.templateImages3.add(activity.textTemplate);
            }
            activity.categoryGrid.setVisibility(View.GONE);
            activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.templateImages3));
            activity.itemGrid.setVisibility(View.VISIBLE);
            activity.backButton.setVisibility(View.VISIBLE);
        } else if (i == 2) {

            for (int aa = 0; aa < EditorConstants.thirdCategoryThumbnails.length; aa++) {
                activity.textTemplate = new ShapeItem();
                activity.textTemplate.setCategory("2");
                activity.textTemplate.setEnabled(true);
                activity.textTemplate.setPreview(EditorConstants.thirdCategoryThumbnails[aa]);
                activity.textTemplate.setResourceId(EditorConstants.thirdCategoryImages[aa]);
                activity.templateImages3.add(activity.textTemplate);
            }
            activity.categoryGrid.setVisibility(View.GONE);
            activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.templateImages3));
            activity.itemGrid.setVisibility(View.VISIBLE);
            activity.backButton.setVisibility(View.VISIBLE);
        }
    }
}
