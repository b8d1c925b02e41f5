/*
 * Ends edit mode on the activity's current sticker when a view is clicked; with no sticker
 * selected, the click does nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class InstaSquareDismissListener implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareDismissListener(InstaSquareActivity instaSquareActivity) {
        this.activity = instaSquareActivity;
    }

    public void onClick(View v) {
        if (this.activity.currentSticker != null) {
            this.activity.currentSticker.setInEdit(false);
        }
    }
}
