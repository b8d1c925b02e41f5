package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

class ShapeItemClickListener implements TwoWayAdapterView.OnItemClickListener{
    
    final PhotoShapesActivity activity;
    
    ShapeItemClickListener(PhotoShapesActivity shapesActivity)
    {
        this.activity = shapesActivity;
    }
    
    @Override
    public void onItemClick(TwoWayAdapterView<?> adapterView, View view, int position, long id) {
        // position indexes blurItems, the list the item grid's adapter was built on. The two stay
        // aligned only while that list is refilled together with a new adapter. intValue() unboxes
        // the resource id.
        this.activity.addResourceSticker(this.activity.blurItems.get(position).getResourceId().intValue());
    }
}
