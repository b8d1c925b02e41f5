/*
 * Turns a tap on a grid item into a sticker by passing the resource id at that position in
 * templateImages3 to addResourceSticker, so positions must line up with that list.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

class InstaSquareItemClickListener2 implements TwoWayAdapterView.OnItemClickListener{
    final InstaSquareActivity activity;
    InstaSquareItemClickListener2(InstaSquareActivity theInstaSquareActivity){activity = theInstaSquareActivity;}
    @Override
    public void onItemClick(TwoWayAdapterView<?> adapterView, View view, int i, long l) {
        activity.addResourceSticker(activity.templateImages3.get(i).getResourceId());
    }
}
