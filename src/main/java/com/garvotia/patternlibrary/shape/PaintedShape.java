/*
 * Wraps one anti-aliased Paint that subclasses draw with; each setter changes colour, stroke width
 * or style on that paint in place.
 */
package com.garvotia.patternlibrary.shape;

import android.graphics.Paint;

public abstract class PaintedShape {
    protected Paint paint = new Paint();

    PaintedShape() {
        paint.setAntiAlias(true);
    }

    public void setColor(int androidColor) {
        paint.setColor(androidColor);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

}
