/*
 * Adds a new watermark sticker for the tapped item. Other stickers lose focus first, then the
 * sticker fills the sticker layout and shows the item's decoded resource. It stays in stickers
 * until its delete callback removes it.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import com.garnomex.crazy.instasquare.photo.editor.sticker.WatermarkSticker;

class MirrorStickerAddListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {

    final PhotoMirrorActivity activity;

    MirrorStickerAddListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> parent, View view, int index, long id) {
        activity.clearStickerFocus();
        WatermarkSticker sticker = new WatermarkSticker(activity.getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.StickerLayout);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.StickerLayout);
        activity.stickerLayout.addView(sticker, params);
        // The position indexes overlayOptionViews, the list MirrorCategoryClickListener fills, so
        // that list must match what the item grid shows.
        sticker.setWaterMark(BitmapFactory.decodeResource(activity.getResources(), activity.overlayOptionViews.get(index).getResourceId()));
        activity.stickers.add(sticker);
        // Its delete callback takes it back out of stickers.
        sticker.setOnStickerDeleteListener(new MirrorStickerDeleteListener(this));
    }
}
