/*
 * Operation listener bound to one StickerView that keeps the activity's stickerViews list and
 * stickerLayer in step. Delete removes this sticker from both, select moves the chosen sticker to
 * the end of the list, and touch makes it the activeOverlay in edit mode.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import com.garnomex.crazy.instasquare.photo.editor.sticker.StickerView;

class PhotoShapesStickerCallback implements StickerView.OperationListener {
    final PhotoShapesActivity activity;
    final StickerView sticker;

    PhotoShapesStickerCallback(PhotoShapesActivity activity, StickerView sticker) {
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
        // Example: with three stickers, selecting index 0 removes it and appends it, giving the
        // order 1, 2, 0. Selecting the last sticker returns early and leaves the list unchanged.
        int position = activity.stickerViews.indexOf(stickerView);
        if (position == activity.stickerViews.size() - 1) {
            return;
        }
        StickerView movedSticker = activity.stickerViews.remove(position);
        // Adding at size() appends, so the selected sticker ends up last; for example, A, B, C
        // with A selected becomes B, C, A.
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
