/*
 * Per-sticker operation listener for the shapes editor. onDelete acts on the sticker captured at
 * construction, while onSelected and onTouched act on the view passed in. onTouched takes edit
 * mode off the previous activeOverlay first, so through this path only one sticker is in edit mode
 * at a time.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import com.garnomex.crazy.instasquare.photo.editor.sticker.StickerView;

class PhotoShapesStickerListener implements StickerView.OperationListener {
    final PhotoShapesActivity activity;
    final StickerView sticker;

    PhotoShapesStickerListener(PhotoShapesActivity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public void onDelete() {
        activity.stickerViews.remove(sticker);
        activity.stickerLayer.removeView(sticker);
    }

    @Override
    public void onSelected(StickerView stickerView) {
        int position = activity.stickerViews.indexOf(stickerView);
        if (position == activity.stickerViews.size() - 1) {
            return;
        }
        StickerView movedSticker = activity.stickerViews.remove(position);
        activity.stickerViews.add(activity.stickerViews.size(), movedSticker);
    }

    @Override
    public void onTouched(StickerView stickerView) {
        if (activity.activeOverlay != null) {
            activity.activeOverlay.setInEdit(false);
        }
        activity.activeOverlay = stickerView;
        activity.activeOverlay.setInEdit(true);
    }
}
