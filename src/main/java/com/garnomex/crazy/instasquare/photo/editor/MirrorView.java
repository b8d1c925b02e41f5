package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the source mirrored in one of 9 modes: 0 left half to the right, 1 right half to the left,
 * 2 top half to the bottom, 3 bottom half to the top, 4-7 the top-left, top-right, bottom-left or
 * bottom-right quarter to all four corners, 8 the whole picture flipped. Each mode is one
 * TransformBounds: rectF is the part of the source shown (it pans), startRect where it is drawn as
 * is, endRect where matrix draws its mirror, mode the number of copies and target the area rectF
 * stays in. The source is cropped to width x height first, so all of them are in view pixels.
 */
public class MirrorView extends View {
    int frameIndex, frameCount = 60, direction = 1, currentIndex;
    int viewWidth, viewHeight;
    float stepSize;
    long frameDelay = 25;
    boolean isAnimating;
    TransformBounds[] transformBounds;
    private Bitmap bitmap;
    private boolean isClick;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public MirrorView(Context context, int width, int height, Bitmap src, int mode) {
        super(context);
        this.viewWidth = width;
        this.viewHeight = height;
        this.currentIndex = mode;
        createBounds();
        setBitmap(src);
    }

    private void createBounds() {
        float w = viewWidth, h = viewHeight;
        RectF left = new RectF(0, 0, w / 2, h), right = new RectF(w / 2, 0, w, h);
        RectF top = new RectF(0, 0, w, h / 2), bottom = new RectF(0, h / 2, w, h);
        RectF topLeft = new RectF(0, 0, w / 2, h / 2), topRight = new RectF(w / 2, 0, w, h / 2);
        RectF bottomLeft = new RectF(0, h / 2, w / 2, h), bottomRight = new RectF(w / 2, h / 2, w, h);
        RectF full = new RectF(0, 0, w, h);
        Matrix flipX = new Matrix();
        flipX.setScale(-1.0f, 1.0f, w / 2, 0);
        Matrix flipY = new Matrix();
        flipY.setScale(1.0f, -1.0f, 0, h / 2);
        transformBounds = new TransformBounds[]{
                bounds(0, left, right, flipX, 2), bounds(1, right, left, flipX, 2),
                bounds(2, top, bottom, flipY, 2), bounds(3, bottom, top, flipY, 2),
                bounds(4, topLeft, topRight, flipX, 4), bounds(5, topRight, topLeft, flipX, 4),
                bounds(6, bottomLeft, bottomRight, flipX, 4), bounds(7, bottomRight, bottomLeft, flipX, 4),
                bounds(8, full, full, flipX, 1)};
    }

    private TransformBounds bounds(int id, RectF startRect, RectF endRect, Matrix matrix, int copies) {
        return new TransformBounds(id, new RectF(startRect), startRect, endRect, matrix, copies,
                new RectF(0, 0, viewWidth, viewHeight));
    }

    public void setBitmap(Bitmap src) {
        // Scaled to cover width x height and centred, the rest is cropped.
        float scale = Math.max(viewWidth / (float) src.getWidth(), viewHeight / (float) src.getHeight());
        Matrix fit = new Matrix();
        fit.setScale(scale, scale);
        fit.postTranslate((viewWidth - src.getWidth() * scale) / 2, (viewHeight - src.getHeight() * scale) / 2);
        bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawBitmap(src, fit, paint);
        invalidate();
    }

    public void setIsClick(boolean isClick) {
        this.isClick = isClick;
    }

    public void setCurrentModeIndex(int mode) {
        currentIndex = mode;
    }

    public int getCurrentModeIndex() {
        return currentIndex;
    }

    /**
     * Intro: the shown part runs to the far edge and back in frameCount frames.
     */
    public void start() {
        RectF rect = transformBounds[currentIndex].getRectF();
        boolean horizontal = rect.width() < viewWidth;
        float travel = horizontal ? viewWidth - rect.width() : viewHeight - rect.height();
        stepSize = travel * 2 / frameCount;
        direction = (horizontal ? rect.left : rect.top) > 0 ? -1 : 1;
        frameIndex = 0;
        isAnimating = true;
        post(new AutoScrollRunnable(this));
    }

    /**
     * Moves rect by dx, dy, kept inside the current mode's target.
     */
    void offsetBounds(RectF rect, float dx, float dy) {
        RectF area = transformBounds[currentIndex].target;
        rect.offset(dx, dy);
        rect.offset(Math.max(0, area.left - rect.left) + Math.min(0, area.right - rect.right),
                Math.max(0, area.top - rect.top) + Math.min(0, area.bottom - rect.bottom));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(viewWidth, widthMeasureSpec), resolveSize(viewHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TransformBounds bounds = transformBounds[currentIndex];
        canvas.save();
        // Drawn at width x height and scaled to the size the layout gave the view.
        canvas.scale(getWidth() / (float) viewWidth, getHeight() / (float) viewHeight);
        drawCopies(canvas, bounds);
        if (bounds.mode == 4) {
            // The finished half is mirrored once more, onto the other half.
            canvas.scale(1.0f, -1.0f, 0, viewHeight / 2f);
            drawCopies(canvas, bounds);
        }
        canvas.restore();
    }

    private void drawCopies(Canvas canvas, TransformBounds bounds) {
        if (bounds.mode != 1) {
            canvas.drawBitmap(bitmap, bounds.getRoundedRect(), bounds.startRect, paint);
        }
        canvas.save();
        canvas.concat(bounds.matrix);
        canvas.drawBitmap(bitmap, bounds.getRoundedRect(), bounds.startRect, paint);
        canvas.restore();
    }

    /**
     * Touches are consumed, so a touch listener's gesture detector sees each gesture to its end.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
