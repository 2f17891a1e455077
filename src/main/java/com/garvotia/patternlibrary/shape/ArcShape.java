/*
 * Stores one arc's bounds and angles, then strokes it onto a canvas with the paint inherited from
 * PaintedShape.
 */
package com.garvotia.patternlibrary.shape;

import android.graphics.Canvas;
import android.graphics.RectF;

public class ArcShape extends PaintedShape {
    private RectF arcBounds;
    private float startAngle;
    private float sweepAngle;

    public void setBounds(RectF bounds) {
        arcBounds = bounds;
    }

    public void setStartAngle(float levelInPercent) {
        startAngle = levelInPercent;
    }

    public void setSweepAngle(float degrees) {
        sweepAngle = degrees;
    }

    public void draw(Canvas canvas) {
        // Passing false for useCenter draws only the curve, not a wedge to the centre.
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }
}
