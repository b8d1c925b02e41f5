package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

/**
 * Handles a tap on a sticker item of PhotoShapesActivity. For enabled items it records the index
 * and sets imageChanged. It also clears colorSelected and blurApplied, resets the blur seek bar,
 * and reloads blurImage through Picasso from the item's drawable with an a_2 transformation. Last,
 * it stops both gear animations and hides the process layout.
 */
class ShapesItemClickListener implements TwoWayAdapterView.OnItemClickListener {
    final PhotoShapesActivity activity;

    ShapesItemClickListener(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int i, long l) {
        try {
            if (activity.stickerItems.get(i).isEnabled()) {
                // Disabled items change nothing, so lastOffset always points at the most recent
                // enabled tap.
                activity.lastOffset = i;
                activity.imageChanged = true;
                activity.colorSelected = false;
                activity.blurApplied = false;
                activity.blurImage.setImageDrawable(null);
                // blurStrength is divided by 10 in integer math and raised to at least 1. For
                // example, strength 45 gives 4, and strength 7 gives 0, which becomes 1.
                activity.blurRadius = activity.blurStrength / 10;
                if (activity.blurRadius == 0) {
                    activity.blurRadius = 1;
                }
                activity.blurSeekBar.setProgress(activity.blurStrength);


                RequestCreator request = Picasso.with(activity.getApplicationContext())
                        .load(activity.stickerItems.get(i).getResourceId()
                        );
                request.transform(new a_2(activity.getApplicationContext(), activity.blurRadius, activity.blurRadius));

                // NO_CACHE makes Picasso skip its memory cache for this request, so the
                // transformed image is produced fresh on each tap.
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(activity.blurImage);

                activity.bigGearImage.clearAnimation();
                activity.smallGearImage.clearAnimation();
                activity.processLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception is printed and leaves the remaining steps undone, which can keep the
            // process layout visible.
            e.printStackTrace();
        }
    }
}
