/*
 * Item-grid click handler for PhotoMirrorActivity. It looks up the clicked position in
 * mirrorOptionViews and, only if that item is enabled, shows its resource id as the background
 * image.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

class MirrorImageSelectListener implements TwoWayAdapterView.OnItemClickListener {
    final PhotoMirrorActivity activity;

    MirrorImageSelectListener(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // position must be a valid index into mirrorOptionViews, the list
        // MirrorOptionClickListener fills.
        if (this.activity.mirrorOptionViews.get(position).isEnabled().booleanValue()) {
            this.activity.backgroundImage.setImageDrawable(null);
            this.activity.backgroundImage.setImageResource(this.activity.mirrorOptionViews.get(position).getResourceId().intValue());
        }
    }
}
