/*
 * Plays the shared bounce animation on the tapped menu item, then sets a new end listener that
 * carries the tapped index. This replaces any earlier listener, so the end callback goes to the
 * latest tap.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;

    MainItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        view.startAnimation(activity.bounceAnimation);
        activity.bounceAnimation.setAnimationListener(new MenuAnimationEndListener(this, index));
    }
}
