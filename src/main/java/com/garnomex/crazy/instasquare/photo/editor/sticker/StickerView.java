/*
 * Draws one bitmap as a sticker through a Matrix, adding a white border and four corner handles in
 * edit mode. setBitmap resets the matrix, derives scale limits from the bitmap and screen width
 * and places the sticker; onDraw maps the corners through the matrix and moves the handle rects
 * onto them, and onTouchEvent hit-tests those rects as last drawn. A touch-down either acts at
 * once (delete, mirror, bring to front) or starts a drag or a rotate-and-scale, a second finger
 * switches to pinch scaling, and each move updates the matrix. An OperationListener hears of
 * deletes, selection and consumed touches.
 */
package com.garnomex.crazy.instasquare.photo.editor.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnomex.crazy.instasquare.photo.editor.R;

public class StickerView extends AppCompatImageView {
    private boolean rotating;
    private float lastX;
    private float lastY;
    private float lastRotation;
    private float lastDistance;
    private final long timestamp = 0;
    private float startPinchDistance;
    private final float touchSlop = 20.0f;
    private final float pinchSensitivity = 0.09f;
    /**
     * Pivot for pinch and rotate-handle scaling and rotation; it is set by updateCenter, not by
     * mapCenter.
     */
    private PointF center = new PointF();
    /**
     * Half the bitmap's diagonal in bitmap pixels, the reference length for the rotate-handle size
     * limits; e.g. a 300 x 400 bitmap gives 250.
     */
    private double halfDiagonal;
    private boolean pinching = false;
    private boolean dragging = false;
    private Matrix matrix = new Matrix();
    private Bitmap bitmap;
    private Bitmap topIcon;
    private Bitmap deleteIcon;
    private Bitmap resizeIcon;
    private Bitmap flipIcon;
    private Rect deleteRect;
    private Rect resizeRect;
    private Rect flipRect;
    private Rect rotateRect;
    private Paint borderPaint;
    private OperationListener listener;
    private boolean editable = true;
    private DisplayMetrics displayMetrics;
    private int screenWidth;
    private int screenHeight;
    /**
     * Defaults only; loadIconsAndScale replaces both limits from the bitmap and screen width
     * whenever a bitmap is set.
     */
    private float minScale = 0.5f;
    private float maxScale = 1.2f;
    /**
     * The bitmap's unscaled width, against which the pinch branch measures the current on-screen
     * width.
     */
    private float baseWidth = 0.0f;
    private int resizeWidth;
    private int resizeHeight;
    private int rotateWidth;
    private int rotateHeight;
    private int deleteWidth;
    private int deleteHeight;
    private int flipWidth;
    private int flipHeight;
    /**
     * While true, onTouchEvent changes nothing but still returns true, so touches are swallowed
     * rather than passed on.
     */
    private boolean touchBlocked = false;
    private boolean flipped = false;

    public StickerView(Context context) {
        super(context);
        init();
    }

    private void computeHalfDiagonal() {
        try {
            this.halfDiagonal = Math.hypot((double) this.bitmap.getWidth(), (double) this.bitmap.getHeight()) / 2.0d;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the bitmap's (0,0) and (width,height) corners through the matrix as x' = v[0]x + v[1]y
     * + v[2], y' = v[3]x + v[4]y + v[5] and writes their midpoint, the sticker's centre whatever
     * the rotation or mirror; e.g. a pure translation by (100,50) of a 200 x 100 bitmap gives
     * (200,100). Errors such as a missing bitmap are printed and leave outPoint unchanged.
     */
    private void mapCenter(PointF outPoint) {
        try {
            float[] values = new float[9];
            this.matrix.getValues(values);
            float topLeftX = (0.0f * values[0]) + (0.0f * values[1]) + values[2];
            float topLeftY = (0.0f * values[3]) + (0.0f * values[4]) + values[5];
            float bottomRightX = (values[0] * ((float) this.bitmap.getWidth())) + (((float) this.bitmap.getHeight()) * values[1]) + values[2];
            float bottomRightY = (values[3] * ((float) this.bitmap.getWidth())) + (((float) this.bitmap.getHeight()) * values[4]) + values[5];
            outPoint.set(((float) (((double) (topLeftX + bottomRightX)) / 2.0d)), ((float) (((double) (topLeftY + bottomRightY)) / 2.0d)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hit-tests the first pointer against the bottom-right handle widened by 20 px on every side,
     * so a handle spanning x 100 to 140 accepts touches from 80 to 160.
     */
    private boolean isOnResizeHandle(MotionEvent e) {
        Rect toFill = this.resizeRect;
        int left = toFill.left - 20;
        int top = toFill.top - 20;
        int right = toFill.right + 20;
        int bottom = toFill.bottom + 20;
        return e.getX(0) >= ((float) left) && e.getX(0) <= ((float) right) && e.getY(0) >= ((float) top) && e.getY(0) <= ((float) bottom);
    }

    /**
     * Inclusive bounds check of the first pointer against a rect placed by the last onDraw.
     */
    private boolean isTouchInRect(MotionEvent e, Rect rect) {
        int left = rect.left;
        int right = rect.right;
        int top = rect.top;
        int bottom = rect.bottom;
        return e.getX(0) >= ((float) left) && e.getX(0) <= ((float) right) && e.getY(0) >= ((float) top) && e.getY(0) <= ((float) bottom);
    }

    // The point is inside when the four triangles it forms with the sides (Heron's formula) add up to the quad's area.
    private boolean isPointInQuad(float[] x, float[] y, float px, float py) {
        double dist01 = Math.hypot((double) (x[0] - x[1]), (double) (y[0] - y[1]));
        double dist12 = Math.hypot((double) (x[1] - x[2]), (double) (y[1] - y[2]));
        double dist23 = Math.hypot((double) (x[3] - x[2]), (double) (y[3] - y[2]));
        double dist30 = Math.hypot((double) (x[0] - x[3]), (double) (y[0] - y[3]));
        double dp0 = Math.hypot((double) (px - x[0]), (double) (py - y[0]));
        double dp1 = Math.hypot((double) (px - x[1]), (double) (py - y[1]));
        double dp2 = Math.hypot((double) (px - x[2]), (double) (py - y[2]));
        double dp3 = Math.hypot((double) (px - x[3]), (double) (py - y[3]));
        double s1 = ((dist01 + dp0) + dp1) / 2.0d;
        double s2 = ((dist12 + dp1) + dp2) / 2.0d;
        double s3 = ((dist23 + dp2) + dp3) / 2.0d;
        double s4 = ((dist30 + dp3) + dp0) / 2.0d;
        // dist01 * dist12 equals the quad's area only for a rectangle, which uniform scaling,
        // rotation and mirroring preserve; the corners must be given in order around the edge.
        // Example: square (0,0)-(10,10) of area 100; point (5,5) forms four triangles of 25 each,
        // summing to 100, so inside; point (15,5) gives 25 + 25 + 25 + 75 = 150, so outside. The
        // 0.5 tolerance absorbs rounding.
        if (Math.abs((dist01 * dist12) - (Math.sqrt((s1 - dist01) * s1 * (s1 - dp0) * (s1 - dp1))
                + Math.sqrt((s2 - dist12) * s2 * (s2 - dp1) * (s2 - dp2))
                + Math.sqrt((s3 - dist23) * s3 * (s3 - dp2) * (s3 - dp3))
                + Math.sqrt((s4 - dist30) * s4 * (s4 - dp3) * (s4 - dp0)))) < 0.5d) {
            return true;
        }
        return false;
    }

    /**
     * Uses the stored center, so the result is only meaningful after updateCenter has run for the
     * current gesture.
     */
    private float distanceFromCenter(MotionEvent e) {
        return (float) Math.hypot((double) (e.getX(0) - this.center.x), (double) (e.getY(0) - this.center.y));
    }

    /**
     * Prepares the reusable handle rects, the 2 px anti-aliased white stroke for the border and
     * the screen size used for the scale limits.
     */
    private void init() {
        this.deleteRect = new Rect();
        this.resizeRect = new Rect();
        this.flipRect = new Rect();
        this.rotateRect = new Rect();
        this.borderPaint = new Paint();
        this.borderPaint.setColor(getResources().getColor(R.color.white));
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setDither(true);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(2.0f);
        this.displayMetrics = getResources().getDisplayMetrics();
        this.screenWidth = this.displayMetrics.widthPixels;
        this.screenHeight = this.displayMetrics.heightPixels;
    }

    /**
     * Sets the pivot to the midpoint between the sticker's mapped top-left corner and the first
     * pointer; from the bottom-right handle that midpoint lies near the sticker's middle, e.g.
     * top-left (100,100) and finger (300,260) give (200,180).
     */
    private void updateCenter(MotionEvent e) {
        try {
            float[] values = new float[9];
            this.matrix.getValues(values);
            float topLeftX = (0.0f * values[0]) + (0.0f * values[1]) + values[2];
            float topLeftY = (0.0f * values[3]) + (0.0f * values[4]) + values[5];
            this.center.set((topLeftX + e.getX(0)) / 2.0f, (topLeftY + e.getY(0)) / 2.0f);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Limits follow the bitmap's longer side L and screenWidth S: minScale = (S/8)/L, or 1 when L
     * is below S/8; maxScale = S/L, or 1 when L exceeds S. With S = 1080 (S/8 = 135 by integer
     * division) and a 600 x 400 bitmap, minScale = 0.225 and maxScale = 1.8. The handle icons are
     * then decoded and sized to 70%, truncated, so 60 px becomes 42.
     */
    private void loadIconsAndScale() {
        try {
            if (this.bitmap.getWidth() >= this.bitmap.getHeight()) {
                if (((float) this.bitmap.getWidth()) < ((float) (this.screenWidth / 8))) {
                    this.minScale = 1.0f;
                } else {
                    this.minScale = (((float) (this.screenWidth / 8)) * 1.0f) / ((float) this.bitmap.getWidth());
                }
                if (this.bitmap.getWidth() > this.screenWidth) {
                    this.maxScale = 1.0f;
                } else {
                    this.maxScale = ((float) this.screenWidth) * 1.0f;
                    this.maxScale /= (float) this.bitmap.getWidth();
                }
            } else {
                if (((float) this.bitmap.getHeight()) < ((float) (this.screenWidth / 8))) {
                    this.minScale = 1.0f;
                } else {
                    this.minScale = (((float) (this.screenWidth / 8)) * 1.0f) / ((float) this.bitmap.getHeight());
                }
                if (this.bitmap.getHeight() > this.screenWidth) {
                    this.maxScale = 1.0f;
                } else {
                    this.maxScale = ((float) this.screenWidth) * 1.0f;
                    this.maxScale /= (float) this.bitmap.getHeight();
                }
            }
            this.topIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_top_enable);
            this.deleteIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_delete);
            this.flipIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_flip);
            this.resizeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_resize);
            this.deleteWidth = (int) (0.7f * ((float) this.deleteIcon.getWidth()));
            this.deleteHeight = (int) (0.7f * ((float) this.deleteIcon.getHeight()));
            this.resizeWidth = (int) (0.7f * ((float) this.resizeIcon.getWidth()));
            this.resizeHeight = (int) (0.7f * ((float) this.resizeIcon.getHeight()));
            this.flipWidth = (int) (0.7f * ((float) this.flipIcon.getWidth()));
            this.flipHeight = (int) (0.7f * ((float) this.flipIcon.getHeight()));
            this.rotateWidth = (int) (0.7f * ((float) this.topIcon.getWidth()));
            this.rotateHeight = (int) (0.7f * ((float) this.topIcon.getHeight()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps all four bitmap corners and passes them in perimeter order (top-left, top-right,
     * bottom-right, bottom-left), which the triangle sum in isPointInQuad needs.
     */
    private boolean isTouchInside(MotionEvent e) {
        float[] values = new float[9];
        this.matrix.getValues(values);
        float topLeftX = (0.0f * values[0]) + (0.0f * values[1]) + values[2];
        float topLeftY = (0.0f * values[3]) + (0.0f * values[4]) + values[5];
        float topRightX = (values[0] * ((float) this.bitmap.getWidth())) + (0.0f * values[1]) + values[2];
        float topRightY = (((float) this.bitmap.getWidth()) * values[3]) + (0.0f * values[4]) + values[5];
        float bottomLeftX = (0.0f * values[0]) + (((float) this.bitmap.getHeight()) * values[1]) + values[2];
        float bottomLeftY = (0.0f * values[3]) + (((float) this.bitmap.getHeight()) * values[4]) + values[5];
        float bottomRightX = (((float) this.bitmap.getWidth()) * values[0]) + (((float) this.bitmap.getHeight()) * values[1]) + values[2];
        float bottomRightY = (((float) this.bitmap.getWidth()) * values[3]) + (((float) this.bitmap.getHeight()) * values[4]) + values[5];
        return isPointInQuad(new float[]{topLeftX, topRightX, bottomRightX, bottomLeftX}, new float[]{topLeftY, topRightY, bottomRightY, bottomLeftY}, e.getX(0), e.getY(0));
    }

    /**
     * Angle in degrees, from -180 to 180, of the first pointer as seen from the sticker's mapped
     * top-left corner rather than from center; e.g. corner (100,100) and finger (200,200) give 45.
     */
    private float angleFromCenter(MotionEvent e) {
        float[] values = new float[9];
        this.matrix.getValues(values);
        float result = ((float) Math.toDegrees(Math.atan2((double) (e.getY(0) - ((0.0f * values[3]) + (0.0f * values[4]) + values[5])), (double) (e.getX(0) - ((0.0f * values[0]) + (0.0f * values[1]) + values[2])))));
        return result;
    }

    /**
     * Spread between the first two pointers; any pointer count other than two yields 0, which the
     * move handler treats as no scaling.
     */
    private float pinchDistance(MotionEvent e) {
        if (e.getPointerCount() != 2) {
            return 0.0f;
        }
        float x = e.getX(0) - e.getX(1);
        float y = e.getY(0) - e.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a bitmap is set.
        if (this.bitmap != null) {
            float[] points = new float[9];
            this.matrix.getValues(points);
            float topLeftX = (0.0f * points[0]) + (0.0f * points[1]) + points[2];
            float topLeftY = (0.0f * points[3]) + (0.0f * points[4]) + points[5];
            float topRightX = (points[0] * ((float) this.bitmap.getWidth())) + (0.0f * points[1]) + points[2];
            float topRightY = (((float) this.bitmap.getWidth()) * points[3]) + (0.0f * points[4]) + points[5];
            float bottomLeftX = (0.0f * points[0]) + (((float) this.bitmap.getHeight()) * points[1]) + points[2];
            float bottomLeftY = (0.0f * points[3]) + (((float) this.bitmap.getHeight()) * points[4]) + points[5];
            float bottomRightX = (((float) this.bitmap.getWidth()) * points[0]) + (((float) this.bitmap.getHeight()) * points[1]) + points[2];
            float bottomRightY = (((float) this.bitmap.getWidth()) * points[3]) + (((float) this.bitmap.getHeight()) * points[4]) + points[5];
            canvas.save();
            canvas.drawBitmap(this.bitmap, this.matrix, null);
            // Each handle rect is centred on a mapped corner: delete on top-right, resize on
            // bottom-right, rotateRect on top-left and flipRect on bottom-left. The rects are
            // refreshed on every draw, even when not editable, so onTouchEvent still hit-tests
            // handle areas that are not shown.
            this.deleteRect.left = (int) (topRightX - ((float) (this.deleteWidth / 2)));
            Rect rect = this.deleteRect;
            rect.right = (int) (topRightX + ((float) (this.deleteWidth / 2)));
            rect = this.deleteRect;
            rect.top = (int) (topRightY - ((float) (this.deleteHeight / 2)));
            Rect rect2 = this.deleteRect;
            rect2.bottom = (int) (topRightY + ((float) (this.deleteHeight / 2)));
            rect = this.resizeRect;
            rect.left = (int) (bottomRightX - ((float) (this.resizeWidth / 2)));
            rect = this.resizeRect;
            rect.right = (int) (bottomRightX + ((float) (this.resizeWidth / 2)));
            rect = this.resizeRect;
            rect.top = (int) (bottomRightY - ((float) (this.resizeHeight / 2)));
            rect = this.resizeRect;
            rect.bottom = (int) (bottomRightY + ((float) (this.resizeHeight / 2)));
            rect = this.rotateRect;
            rect.left = (int) (topLeftX - ((float) (this.flipWidth / 2)));
            rect = this.rotateRect;
            rect.right = (int) (topLeftX + ((float) (this.flipWidth / 2)));
            rect = this.rotateRect;
            rect.top = (int) (topLeftY - ((float) (this.flipHeight / 2)));
            rect = this.rotateRect;
            rect.bottom = (int) (topLeftY + ((float) (this.flipHeight / 2)));
            rect = this.flipRect;
            rect.left = (int) (bottomLeftX - ((float) (this.rotateWidth / 2)));
            rect = this.flipRect;
            rect.right = (int) (bottomLeftX + ((float) (this.rotateWidth / 2)));
            rect = this.flipRect;
            rect.top = (int) (bottomLeftY - ((float) (this.rotateHeight / 2)));
            rect = this.flipRect;
            rect.bottom = (int) (bottomLeftY + ((float) (this.rotateHeight / 2)));
            // Border and handle icons appear only in edit mode; the bitmap itself is always drawn.
            if (this.editable) {
                canvas.drawLine(topLeftX, topLeftY, topRightX, topRightY, this.borderPaint);
                canvas.drawLine(topRightX, topRightY, bottomRightX, bottomRightY, this.borderPaint);
                canvas.drawLine(bottomLeftX, bottomLeftY, bottomRightX, bottomRightY, this.borderPaint);
                canvas.drawLine(bottomLeftX, bottomLeftY, topLeftX, topLeftY, this.borderPaint);
                canvas.drawBitmap(this.deleteIcon, null, this.deleteRect, null);
                canvas.drawBitmap(this.resizeIcon, null, this.resizeRect, null);
                canvas.drawBitmap(this.flipIcon, null, this.flipRect, null);
                canvas.drawBitmap(this.topIcon, null, this.rotateRect, null);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returned to the framework: true keeps the gesture's later events coming to this view,
        // and after a caught exception whatever value was reached is returned.
        boolean doSuper = true;
        try {
            // setenable(true) blocks all touch handling
            if (!this.touchBlocked) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // A second finger starts pinch mode only when the two fingers are more
                        // than 20 px apart, and either way ends drag and rotate mode so only one
                        // gesture drives the matrix.
                        if (pinchDistance(event) > 20.0f) {
                            this.startPinchDistance = pinchDistance(event);
                            this.pinching = true;
                            updateCenter(event);
                        } else {
                            this.pinching = false;
                        }
                        this.dragging = false;
                        this.rotating = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (this.pinching) {
                            float touchDistance = pinchDistance(event);
                            // The factor follows the spread since the pinch began, damped to 9%:
                            // start 200 px, now 300 px gives (1.5 - 1) * 0.09 + 1 = 1.045. Because
                            // startPinchDistance is not updated, each move event multiplies the
                            // matrix by the factor again; a spread under 20 px gives 1.
                            float scale = (touchDistance == 0.0f || touchDistance < 20.0f) ? 1.0f : ((touchDistance / this.startPinchDistance) - 1.0f) * 0.09f + 1.0f;
                            // The current width is the horizontal gap between the bottom-left and
                            // bottom-right handle rects from the last draw, times the factor,
                            // compared with baseWidth; e.g. gap 150, factor 0.96 and baseWidth 600
                            // give 0.24, above a minScale of 0.225, so shrinking proceeds.
                            float scaledWidth = ((float) Math.abs(this.flipRect.left - this.resizeRect.left)) * scale;
                            // Stop scaling once the sticker reaches its minimum or maximum size
                            if ((scaledWidth / this.baseWidth <= this.minScale && scale < 1.0f) || (scaledWidth / this.baseWidth >= this.maxScale && scale > 1.0f)) {
                                scale = 1.0f;
                            } else {
                                this.lastDistance = distanceFromCenter(event);
                            }
                            this.matrix.postScale(scale, scale, this.center.x, this.center.y);
                            invalidate();
                        } else if (this.rotating) {
                            // Rotates about center by twice the change in the finger's angle from
                            // the top-left corner, e.g. 30° to 35° turns the sticker 10°.
                            this.matrix.postRotate((angleFromCenter(event) - this.lastRotation) * 2.0f, this.center.x, this.center.y);
                            this.lastRotation = angleFromCenter(event);
                            // The ratio of the current to the previous distance from center scales
                            // the sticker with the finger, e.g. 100 to 110 gives 1.1. The distance
                            // over halfDiagonal is the size the finger asks for, kept between the
                            // minimum and maximum scale.
                            float scale = distanceFromCenter(event);
                            scale /= this.lastDistance;
                            if ((distanceFromCenter(event) / this.halfDiagonal <= this.minScale && scale < 1.0f) || (distanceFromCenter(event) / this.halfDiagonal >= this.maxScale && scale > 1.0f)) {
                                scale = 1.0f;
                            } else {
                                this.lastDistance = distanceFromCenter(event);
                            }
                            this.matrix.postScale(scale, scale, this.center.x, this.center.y);
                            invalidate();
                        } else if (this.dragging) {
                            // Moves the sticker by the finger's change since the last event, e.g.
                            // (100,100) to (110,95) translates by (10,-5).
                            float dx = event.getX(0);
                            float dy = event.getY(0);
                            this.matrix.postTranslate(dx - this.lastX, dy - this.lastY);
                            this.lastX = dx;
                            this.lastY = dy;
                            invalidate();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lifting or cancelling ends every mode; the next gesture starts again
                        // from ACTION_DOWN.
                        this.rotating = false;
                        this.dragging = false;
                        this.pinching = false;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Hit tests run in this order, so where regions overlap the earlier one
                        // wins: delete, the widened bottom-right handle, mirror, the top-left
                        // handle, then the sticker body. Delete only notifies the listener; the
                        // view does not remove itself.
                        if (isTouchInRect(event, this.deleteRect)) {
                            if (this.listener != null) {
                                this.listener.onDelete();
                            }
                        } else if (isOnResizeHandle(event)) {
                            this.rotating = true;
                            this.lastRotation = angleFromCenter(event);
                            // center must be set before lastDistance, since distanceFromCenter
                            // measures from it; lastRotation does not depend on center.
                            updateCenter(event);
                            this.lastDistance = distanceFromCenter(event);
                        } else if (isTouchInRect(event, this.flipRect)) {
                            PointF center = new PointF();
                            // Mirrors horizontally about the true centre from mapCenter so the
                            // sticker stays in place; flipped tracks the mirror state.
                            mapCenter(center);
                            this.matrix.postScale(-1.0f, 1.0f, center.x, center.y);
                            this.flipped = !this.flipped;
                            invalidate();
                        } else if (isTouchInRect(event, this.rotateRect)) {
                            // Raises this view above its siblings and reports it as selected.
                            bringToFront();
                            if (this.listener != null) {
                                this.listener.onSelected(this);
                            }
                        } else if (isTouchInside(event)) {
                            this.dragging = true;
                            this.lastX = event.getX(0);
                            this.lastY = event.getY(0);
                        } else {
                            // A touch outside the sticker and its handles leaves edit mode and
                            // returns false, so this view gets no more events of that gesture and
                            // the listener is not told.
                            doSuper = false;
                            setInEdit(false);
                            doSuper = false;
                        }
                        break;
                }
                // Every other handled event, including each move and lift, is reported through
                // onTouched.
                if (doSuper && this.listener != null) {
                    this.listener.onTouched(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doSuper;
    }

    @Override
    public void setImageResource(int resId) {
        try {
            // Decodes the resource and routes it through setBitmap, so the sticker is reset and
            // placed as for any new bitmap; ImageView's own drawable is not set.
            setBitmap(BitmapFactory.decodeResource(getResources(), resId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: halfDiagonal and the scale limits must come from the new bitmap before the
     * initial scale uses them. A null bitmap fails at getWidth, leaving the matrix reset and
     * nothing drawn.
     */
    public void setBitmap(Bitmap bitmap) {
        try {
            this.matrix.reset();
            this.bitmap = bitmap;
            computeHalfDiagonal();
            loadIconsAndScale();
            int cx = this.bitmap.getWidth();
            this.baseWidth = (float) cx;
            // Example: limits 0.225 and 1.8 give (0.225 + 1.8) / 4 ≈ 0.506, applied about the
            // bitmap's top-left corner. The sticker's top-left is then placed at screenWidth/4 on
            // both axes, e.g. 270 for 1080, whatever the bitmap's size.
            float scale = (this.minScale + this.maxScale) / 4.0f;
            this.matrix.postScale(scale, scale);
            int side = this.screenWidth;
            this.matrix.postTranslate((float) (side / 4), (float) (side / 4));
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also called from onTouchEvent with false when a touch lands outside the sticker.
     */
    public void setInEdit(boolean isInEdit) {
        try {
            this.editable = isInEdit;
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds a single listener; a later call replaces it, and null silences all callbacks.
     */
    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setenable(boolean blocked) {
        this.touchBlocked = blocked;
        invalidate();
    }

    /**
     * Callbacks from onTouchEvent: onDelete for a tap on the top-right handle, onSelected for the
     * top-left handle after the view is raised, and onTouched after each handled touch event.
     */
    public interface OperationListener {
        void onDelete();

        void onSelected(StickerView stickerView);

        void onTouched(StickerView stickerView);
    }
}
