/*
 * A Picasso load callback that ends the busy state of a PhotoArtActivity. Success and failure run
 * the same four steps: stop both gear animations, hide the progress layout and enable the art list
 * again, so the screen is usable whatever the load outcome.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtLoadListener5 implements Callback{

    final PhotoArtActivity activity;

    PhotoArtLoadListener5(PhotoArtActivity photoArtActivity){
        activity = photoArtActivity;
    }

    @Override
    public void onSuccess(){
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);
    }

    @Override
    public void onError(){
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);

    }
}
