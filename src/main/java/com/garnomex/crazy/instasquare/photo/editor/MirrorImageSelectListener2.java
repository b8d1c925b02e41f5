package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;

class MirrorImageSelectListener2 implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final PhotoMirrorActivity activity;

    MirrorImageSelectListener2(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    /**
     * Clicks on disabled items are ignored. The cast requires every entry of blurOptionViews to be
     * a ShapeItem at this index.
     */
    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> parent, View view, int index, long id) {
        if (((ShapeItem) activity.blurOptionViews.get(index)).isEnabled()) {
            activity.overlayImage.setImageResource(((ShapeItem) activity.blurOptionViews.get(index)).getImageRes());
        }
    }
}
