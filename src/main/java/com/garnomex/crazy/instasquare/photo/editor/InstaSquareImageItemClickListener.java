/*
 * On a tap, shows the image resource of the item at that position in templateImages2 in the
 * activity's overlay image, only if that item is enabled; taps on disabled items do nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

class InstaSquareImageItemClickListener implements TwoWayAdapterView.OnItemClickListener{
    final InstaSquareActivity activity;
    InstaSquareImageItemClickListener(InstaSquareActivity theInstaSquareActivity){activity = theInstaSquareActivity;}
    @Override
    public void onItemClick(TwoWayAdapterView<?> adapterView, View view, int i, long l) {
        if (activity.templateImages2.get(i).isEnabled()) {
            activity.overlayImage.setImageResource(activity.templateImages2.get(i).getResourceId());
        }
    }
}
