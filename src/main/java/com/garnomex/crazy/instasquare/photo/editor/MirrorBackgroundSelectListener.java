package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.widget.TextView;

import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;

import com.jess.ui.TwoWayAdapterView;

/**
 * Handles the background category grid. Position 0 sets the overlay to R.drawable.none, and 1 and
 * 2 fill the item grid from EditorConstants sets C and D.
 */
class MirrorBackgroundSelectListener implements TwoWayAdapterView.OnItemClickListener {
    final PhotoMirrorActivity activity;

    MirrorBackgroundSelectListener(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        this.activity.titleText = (TextView) view.findViewById(R.id.IDText);
        // Cleared on every tap, so after position 0 the list stays empty.
        this.activity.blurOptionViews.clear();
        if (position == 0) {
            this.activity.overlayImage.setImageResource(R.drawable.none);
        } else if (position == 1) {
            // position is reused as the loop index, and iconsSetC must be at least as long as
            // titlesSetC. The grid switch is inside the loop, so an empty set leaves the category
            // grid showing.
            for (position = 0; position < EditorConstants.titlesSetC.length; position++) {
                this.activity.blurOptionView = new ShapeItem();
                this.activity.blurOptionView.setCategory("0");
                this.activity.blurOptionView.setEditable(Boolean.valueOf(true));
                this.activity.blurOptionView.setTitle(EditorConstants.titlesSetC[position]);
                this.activity.blurOptionView.setIconResource(EditorConstants.iconsSetC[position]);
                this.activity.blurOptionViews.add(this.activity.blurOptionView);
                this.activity.categoryGrid.setVisibility(8);
                this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurOptionViews));
                this.activity.itemGrid.setVisibility(0);
                this.activity.backButton.setVisibility(0);
            }
        } else if (position == 2) {
            // Same as set C but with category "1". iconsSetD must be at least as long as
            // titlesSetD.
            for (position = 0; position < EditorConstants.titlesSetD.length; position++) {
                this.activity.blurOptionView = new ShapeItem();
                this.activity.blurOptionView.setCategory("1");
                this.activity.blurOptionView.setEditable(Boolean.valueOf(true));
                this.activity.blurOptionView.setTitle(EditorConstants.titlesSetD[position]);
                this.activity.blurOptionView.setIconResource(EditorConstants.iconsSetD[position]);
                this.activity.blurOptionViews.add(this.activity.blurOptionView);
                this.activity.categoryGrid.setVisibility(8);
                this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurOptionViews));
                this.activity.itemGrid.setVisibility(0);
                this.activity.backButton.setVisibility(0);
            }
        }
    }
}
