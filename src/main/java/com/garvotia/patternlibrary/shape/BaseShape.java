/*
 * Shared state for a drawn shape: a colour value kept in borderWidth, a size with its derived
 * centre, and a callback that subclasses invoke when they change; NO_OP marks the default state.
 */
package com.garvotia.patternlibrary.shape;

import android.graphics.PointF;

import com.garvotia.patternlibrary.Callback;

public abstract class BaseShape {
    protected int borderWidth;
    protected int width;
    protected int height;
    protected PointF center;
    protected Callback state = Callback.NO_OP;

    public void setColor(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setSize(int sizeX, int sizeY) {
        this.width = sizeX;
        this.height = sizeY;
        // The centre is half the size in floats, e.g. 100 by 60 gives (50, 30); it stays null
        // until setSize is called.
        this.center = new PointF(width / 2f, height / 2f);
    }

    public void setCallback(Callback callback) {
        state = callback;
    }

    public boolean isDefaultState() {
        return state == Callback.NO_OP;
    }

    public void resetState() {
        state = Callback.NO_OP;
    }
}
