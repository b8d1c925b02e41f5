/*
 * Moves one bounds rectangle of a MirrorView a fixed step per frame and bounces it between the
 * view edges. It reposts itself until frameIndex reaches frameCount. It reads and writes the
 * view's fields directly: frameIndex, direction and isAnimating are shared state, and
 * transformBounds[currentIndex] is changed in place.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.RectF;

class AutoScrollRunnable implements Runnable {
    final MirrorView scroller;

    AutoScrollRunnable(MirrorView mirror) {
        this.scroller = mirror;
    }

    @Override
    public void run() {
        scroller.frameIndex++;
        // Both offsets are taken before any reversal, so a flip of direction below only takes
        // effect on the next frame. With stepSize 2, direction 1, right at 99 and viewWidth 100,
        // the sum is 101, so direction becomes -1, yet this frame still moves by +2.
        float scrollX = scroller.stepSize * ((float) scroller.direction);
        float scrollY = scroller.stepSize * ((float) scroller.direction);
        RectF rect = scroller.transformBounds[scroller.currentIndex].getRectF();
        // Reverse the direction when the bounds would leave the view
        if (rect.width() < ((float) scroller.viewWidth)) {
            if (rect.right + scrollX >= ((float) scroller.viewWidth)) {
                scroller.direction = -1;
            }
            if (rect.left + scrollX <= 0.0f) {
                scroller.direction = 1;
            }
        } else {
            if (rect.bottom + scrollY >= ((float) scroller.viewHeight)) {
                scroller.direction = -1;
            }
            if (rect.top + scrollY <= 0.0f) {
                scroller.direction = 1;
            }
        }
        scroller.offsetBounds(rect, scrollX, scrollY);
        // The integer copy must be refreshed after the float rectangle moves, or it keeps the old
        // position.
        scroller.transformBounds[scroller.currentIndex].updateRounded();
        if (scroller.frameIndex >= scroller.frameCount) {
            scroller.isAnimating = false;
        }
        boolean runScroll = scroller.frameIndex < scroller.frameCount;
        if (!runScroll) {
            scroller.isAnimating = false;
        }
        if (runScroll) {
            // Reposting with frameDelay gives one step per delay until frameCount frames have run.
            scroller.postDelayed(this, scroller.frameDelay);
        }
        scroller.postInvalidate();
    }
}
