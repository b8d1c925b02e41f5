/*
 * Finishes RateActivity when the attached view is clicked.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class RateCloseListener implements View.OnClickListener{
    final RateActivity activity;
    RateCloseListener(RateActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
