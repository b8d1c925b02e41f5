/*
 * Removes a deleted watermark sticker from the activity's stickers list when it is there. A
 * sticker the list does not hold leaves the list unchanged.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import com.garnomex.crazy.instasquare.photo.editor.sticker.WatermarkSticker;

class MirrorStickerRemoveListener implements WatermarkSticker.OnStickerDeleteListener {
    final PhotoMirrorActivity activity;

    MirrorStickerRemoveListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(WatermarkSticker sticker) {
        if (activity.stickers.contains(sticker)) {
            activity.stickers.remove(sticker);
        }
    }
}
