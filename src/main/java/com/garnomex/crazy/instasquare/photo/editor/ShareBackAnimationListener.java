/*
 * Animation listener that acts when the back-button animation ends. It returns to MainActivity
 * with CLEAR_TOP and SINGLE_TOP set and finishes the share screen.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.view.animation.Animation;

class ShareBackAnimationListener implements Animation.AnimationListener {
    final ShareBackClickListener holder;

    ShareBackAnimationListener(ShareBackClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intent backIntent = new Intent(holder.activity.getApplicationContext(), MainActivity.class);
        // CLEAR_TOP removes the activities above an existing MainActivity, and SINGLE_TOP reuses
        // that instance instead of creating a new one.
        backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        holder.activity.startActivity(backIntent);
        holder.activity.finish();
    }
}
