package com.garnomex.crazy.instasquare.photo.editor.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

/**
 * A StickerView that manages itself: setFocusable shows or hides its handles, and delete removes
 * it from its parent before the OnStickerDeleteListener is told.
 */
public class WatermarkSticker extends StickerView {
    private OnStickerDeleteListener deleteListener;

    public interface OnStickerDeleteListener {
        void onDelete(WatermarkSticker sticker);
    }

    public WatermarkSticker(Context context) {
        super(context);
        setOperationListener(new StickerOperationListener());
    }

    public void setWaterMark(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        setInEdit(focusable);
    }

    public void setOnStickerDeleteListener(OnStickerDeleteListener listener) {
        this.deleteListener = listener;
    }

    private class StickerOperationListener implements OperationListener {
        @Override
        public void onDelete() {
            ((ViewGroup) getParent()).removeView(WatermarkSticker.this);
            if (deleteListener != null) {
                deleteListener.onDelete(WatermarkSticker.this);
            }
        }

        @Override
        public void onSelected(StickerView stickerView) {
        }

        /**
         * A touch on the sticker shows its handles again. A touch beside it has already hidden
         * them, and passes on to the sticker below.
         */
        @Override
        public void onTouched(StickerView stickerView) {
            setInEdit(true);
        }
    }
}
