/*
 * Holds a float rectangle and its integer-rounded copy, plus matrices, rectangles, an id and a
 * mode for one transformable region. getRectF returns the live rectangle, so a caller that moves
 * it must call updateRounded to keep the rounded copy in step, as AutoScrollRunnable does.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public class TransformBounds {
    Matrix displayMatrix;
    int id;
    Matrix inverseMatrix;
    RectF startRect;
    RectF endRect;
    Matrix matrix;
    int mode;
    private RectF rectF;
    private Rect roundedRect;
    RectF clipRect;
    RectF scaledRect;
    RectF target;

    public TransformBounds(int id, RectF rectF, RectF startRect, RectF endRect, Matrix matrix, int mode, RectF target){
        this.id = id;
        this.rectF = rectF;
        this.roundedRect = new Rect();
        // round sets each edge of the integer copy to the nearest whole number.
        rectF.round(roundedRect);
        this.startRect = startRect;
        this.endRect = endRect;
        this.matrix = matrix;
        this.mode = mode;
        this.target = target;
    }

    public Rect getRoundedRect() {
        return roundedRect;
    }

    public RectF getRectF() {
        return rectF;
    }

    public void updateRounded(){
        rectF.round(roundedRect);
    }
}
