/*
 * Keeps the activity's sticker list and edit state in step with one sticker. Deleting drops it
 * from the list and the layout, selecting moves it to the end of stickerViews, and touching makes
 * it the only sticker in edit mode.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import com.garnomex.crazy.instasquare.photo.editor.sticker.StickerView;

class InstaSquareStickerCallback implements StickerView.OperationListener {
    final InstaSquareActivity activity;
    final StickerView sticker;

    InstaSquareStickerCallback(InstaSquareActivity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public void onDelete() {
        activity.stickerViews.remove(sticker);
        activity.stickerLayout.removeView(sticker);
    }

    @Override
    public void onSelected(StickerView sticker) {
        int foundIndex = activity.stickerViews.indexOf(sticker);
        // A sticker that is already last needs no move. With [A, B, C] and A selected, A is
        // removed from index 0 and appended, giving [B, C, A].
        if (foundIndex == activity.stickerViews.size() - 1) {
            return;
        }
        StickerView removed = activity.stickerViews.remove(foundIndex);
        activity.stickerViews.add(activity.stickerViews.size(), removed);
    }

    @Override
    public void onTouched(StickerView sticker) {
        // Turning off the previous sticker first keeps at most one sticker in edit mode.
        if (activity.currentSticker != null) {
            activity.currentSticker.setInEdit(false);
        }
        activity.currentSticker = sticker;
        activity.currentSticker.setInEdit(true);
    }
}
