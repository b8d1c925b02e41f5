/*
 * Waits for the bounce animation to finish, then returns to the home screen and closes the current
 * one.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.view.animation.Animation;

/**
 * Runs once the home icon's bounce ends: back to the existing MainActivity, dropping the screens
 * above it.
 */
class SingleShareAnimClickEndListener implements Animation.AnimationListener {
    final SingleShareAnimClickListener holder;

    SingleShareAnimClickEndListener(SingleShareAnimClickListener holder) {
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
        Intent homeIntent = new Intent(holder.activity.getApplicationContext(), MainActivity.class);
        // CLEAR_TOP removes the screens above an existing MainActivity, and SINGLE_TOP makes that
        // instance take the intent instead of being recreated.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        holder.activity.startActivity(homeIntent);
        holder.activity.finish();
    }
}
