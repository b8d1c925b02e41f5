/*
 * Switches TextFormatActivity to its bitmap list. Any of fontGrid, colorsRecycler and
 * gradientPanel that is visible slides out and is hidden, bitmapRecycler slides in, and only the
 * bitmap tab's inner layout keeps the green selector background. Nothing happens when the bitmap
 * list is already showing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class TextFormatTabListener3 implements View.OnClickListener{
    final TextFormatActivity activity;
    TextFormatTabListener3(TextFormatActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        try
        {
            if (activity.bitmapRecycler.getVisibility() != View.VISIBLE)
            {
                if (activity.fontGrid.getVisibility() == View.VISIBLE)
                {
                    activity.fontGrid.startAnimation(activity.slideOutAnimation);
                    activity.fontGrid.setVisibility(View.GONE);
                }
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

                activity.bitmapRecycler.startAnimation(activity.slideInAnimation);
                activity.bitmapRecycler.setVisibility(View.VISIBLE);

                activity.fontInnerLayout.setBackgroundResource(0);
                activity.colorInnerLayout.setBackgroundResource(0);
                activity.gradientInnerLayout.setBackgroundResource(0);
                // The other three inner layouts were cleared with resource id 0 above, so only
                // this tab stays highlighted.
                activity.bitmapInnerLayout.setBackgroundResource(R.drawable.selector_collage_green);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
