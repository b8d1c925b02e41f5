package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;
import com.jess.ui.TwoWayAdapterView;

class ShapeItemClickListener implements TwoWayAdapterView.OnItemClickListener{
    
    final PhotoShapesActivity activity;
    
    ShapeItemClickListener(PhotoShapesActivity shapesActivity)
    {
        this.activity = shapesActivity;
    }
    
    @Override
    public void onItemClick(TwoWayAdapterView<?> adapterView, View localView, int paramInt, long paramLong) {
        // paramInt indexes blurItems, the list the item grid's adapter was built on. The two stay
        // aligned only while that list is refilled together with a new adapter. intValue() unboxes
        // the resource id.
        this.activity.addResourceSticker(((ShapeItem)this.activity.blurItems.get(paramInt)).getResourceId().intValue());
    }
}
