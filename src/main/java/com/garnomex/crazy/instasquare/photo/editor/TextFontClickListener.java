/*
 * Applies the font tapped in TextFormatActivity's font grid to the preview text, loading it from
 * the asset file named at the same index in fontFileNames.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class  TextFontClickListener implements AdapterView.OnItemClickListener {
    final TextFormatActivity activity;
    TextFontClickListener(TextFormatActivity activity){this.activity=activity;}

    @Override
    public void onItemClick(AdapterView<?> adapter, View parentView, int position, long id) {
        try
        {
            // The selection is marked before the font loads, so the grid highlights it even if
            // loading then fails and the exception is only printed.
            activity.fontAdapter.setSelectedPosition(position);
            activity.fontAdapter.notifyDataSetChanged();

            Typeface face = Typeface.createFromAsset(activity.getApplicationContext().getAssets(), activity.fontFileNames[position]);
            if(face!=null)
            {
                activity.previewText.setTypeface(face, Typeface.NORMAL);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
