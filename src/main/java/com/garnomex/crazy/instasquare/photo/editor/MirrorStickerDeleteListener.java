/*
 * Drops a deleted watermark sticker from the activity's stickers list, reaching the activity
 * through the listener that created the sticker. A sticker that is not in the list is ignored.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import com.garnomex.crazy.instasquare.photo.editor.sticker.WatermarkSticker;

class MirrorStickerDeleteListener implements WatermarkSticker.OnStickerDeleteListener {
    final MirrorStickerAddListener stickerHost;

    MirrorStickerDeleteListener(MirrorStickerAddListener host) {
        this.stickerHost = host;
    }

    @Override
    public void onDelete(WatermarkSticker sticker) {
        if (stickerHost.activity.stickers.contains(sticker)) {
            stickerHost.activity.stickers.remove(sticker);
        }
    }
}
