/*
 * Handles taps in InstaSquareActivity's item grid. The tapped position indexes templateImages1,
 * the list that InstaSquareMenuListener refills, and only enabled items are used. It resets the
 * blur flags and clears blurImage. It then loads the item's resource through Picasso with an a_2
 * transformation built from blurStep, and hides the processing gears straight away.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

class InstaSquareItemClickListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final InstaSquareActivity activity;

    InstaSquareItemClickListener(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> parent, View v, int position, long id) {
        try {
            // Items whose isEnabled() is false are ignored.
            if (this.activity.templateImages1.get(position).isEnabled()) {
                this.activity.blurRadius = position;
                this.activity.isProcessing = true;
                this.activity.blurDone = false;
                this.activity.isBlurring = false;
                this.activity.blurImage.setImageDrawable(null);
                // blurStep is selectedIndex / 10 with a floor of 1; for example, 35 gives 3, while
                // 7 gives 0 and is raised to 1.
                this.activity.blurStep = this.activity.selectedIndex / 10;
                if (this.activity.blurStep == 0) {
                    this.activity.blurStep = 1;
                }
                // The seek bar is moved to selectedIndex, the same value the step was just derived
                // from.
                this.activity.blurSeekBar.setProgress(this.activity.selectedIndex);
                // Load the chosen item with the transformation, bypassing the memory cache
                RequestCreator request = Picasso.with(this.activity.getApplicationContext()).load(this.activity.templateImages1.get(position).getResourceId().intValue());
                request.transform(new a_2(this.activity.getApplicationContext(), this.activity.blurStep, this.activity.blurStep));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(this.activity.blurImage);
                // The gears and processLayout are cleared as soon as the load is queued, not when
                // Picasso finishes.
                this.activity.bigGear.clearAnimation();
                this.activity.smallGear.clearAnimation();
                this.activity.processLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
