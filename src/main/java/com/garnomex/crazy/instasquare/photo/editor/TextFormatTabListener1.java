/*
 * Switches TextFormatActivity to its font grid. The four panels fontGrid, colorsRecycler,
 * gradientPanel and bitmapRecycler are shown one at a time: each other panel that is visible
 * slides out and is hidden, the font grid slides in, and only the font tab's inner layout gets the
 * green selector background. A click while the font grid is already visible does nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class TextFormatTabListener1 implements View.OnClickListener{
    final TextFormatActivity activity;
    TextFormatTabListener1(TextFormatActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        try
        {
            if (activity.fontGrid.getVisibility() != View.VISIBLE)
            {
                if (activity.colorsRecycler.getVisibility() == View.VISIBLE)
                {
                    activity.colorsRecycler.startAnimation(activity.slideOutAnimation);
                    activity.colorsRecycler.setVisibility(View.GONE);
                }
                if (activity.gradientPanel.getVisibility() == View.VISIBLE)
                {
                    activity.gradientPanel.startAnimation(activity.slideOutAnimation);
                    activity.gradientPanel.setVisibility(View.GONE);
                }
                if (activity.bitmapRecycler.getVisibility() == View.VISIBLE)
                {
                    activity.bitmapRecycler.startAnimation(activity.slideOutAnimation);
                    activity.bitmapRecycler.setVisibility(View.GONE);
                }

                activity.fontGrid.startAnimation(activity.slideInAnimation);
                activity.fontGrid.setVisibility(View.VISIBLE);

                // Resource id 0 removes a background, so of the four tabs only the font tab stays
                // highlighted.
                activity.fontInnerLayout.setBackgroundResource(R.drawable.selector_collage_green);
                activity.colorInnerLayout.setBackgroundResource(0);
                activity.gradientInnerLayout.setBackgroundResource(0);
                activity.bitmapInnerLayout.setBackgroundResource(0);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
