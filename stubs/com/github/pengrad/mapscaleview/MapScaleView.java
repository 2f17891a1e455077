/*
 * Stand-in for MapScaleView (com.github.pengrad:mapscaleview), which no registry here serves: a map's distance
 * scale. It shows the length of a 100-pixel bar, in metres or kilometres, at the given zoom and latitude.
 */
package com.github.pengrad.mapscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MapScaleView extends TextView {
    /** Ground metres per pixel at zoom 0 on the equator, for 256-pixel tiles. */
    private static final double EQUATOR_METRES_PER_PIXEL = 156543.03392;
    private static final int BAR_PIXELS = 100;

    public MapScaleView(Context context) {
        super(context);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateScale(float zoom, double latitude) {
        double metres = EQUATOR_METRES_PER_PIXEL * Math.cos(Math.toRadians(latitude)) / Math.pow(2, zoom) * BAR_PIXELS
                / getResources().getDisplayMetrics().density;
        setText(metres >= 1000 ? String.format("%.1f km", metres / 1000) : String.format("%d m", Math.round(metres)));
    }
}
