/*
 * Switches TextFormatActivity to its colour list. Any of fontGrid, gradientPanel and
 * bitmapRecycler that is visible slides out and is hidden, colorsRecycler slides in, and only the
 * colour tab's inner layout keeps the green selector background. Nothing happens when the colour
 * list is already visible.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class TextFormatTabListener2 implements View.OnClickListener{
    final TextFormatActivity activity;
    TextFormatTabListener2(TextFormatActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        try
        {
            if (activity.colorsRecycler.getVisibility() != View.VISIBLE)
            {
                if (activity.fontGrid.getVisibility() == View.VISIBLE)
                {
                    activity.fontGrid.startAnimation(activity.slideOutAnimation);
                    activity.fontGrid.setVisibility(View.GONE);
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

                activity.colorsRecycler.startAnimation(activity.slideInAnimation);
                activity.colorsRecycler.setVisibility(View.VISIBLE);

                activity.fontInnerLayout.setBackgroundResource(0);
                // The other three inner layouts get resource id 0, which clears their background,
                // so exactly one tab looks selected.
                activity.colorInnerLayout.setBackgroundResource(R.drawable.selector_collage_green);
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
