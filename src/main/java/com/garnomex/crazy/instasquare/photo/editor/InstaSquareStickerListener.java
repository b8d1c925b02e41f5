/*
 * Ties one sticker's delete, select and touch events to the activity's state. Delete removes it
 * from stickerViews and the layout, select moves it to the list's end, and touch hands edit mode
 * to it alone.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import com.garnomex.crazy.instasquare.photo.editor.sticker.StickerView;

class InstaSquareStickerListener implements StickerView.OperationListener {
    final InstaSquareActivity activity;
    final StickerView sticker;

    InstaSquareStickerListener(InstaSquareActivity activity, StickerView sticker) {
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
        // If the sticker is last, the order stays. Otherwise, with [A, B, C] and B selected, B
        // leaves index 1 and is appended, giving [A, C, B].
        if (foundIndex == activity.stickerViews.size() - 1) {
            return;
        }
        StickerView removed = activity.stickerViews.remove(foundIndex);
        activity.stickerViews.add(activity.stickerViews.size(), removed);
    }

    @Override
    public void onTouched(StickerView sticker) {
        // Clearing the old sticker's edit mode before switching leaves only the touched sticker
        // editable.
        if (activity.currentSticker != null) {
            activity.currentSticker.setInEdit(false);
        }
        activity.currentSticker = sticker;
        activity.currentSticker.setInEdit(true);
    }
}
