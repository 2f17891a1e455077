/*
 * Shrinks a point to 90% of its width and 45% of its height, truncating toward zero, so 1080 x
 * 1920 becomes 972 x 864; the input point is left unchanged.
 */
package com.garvotia.dinerapp.android.utils;

import android.graphics.Point;

public class ScaledSizeCalculator {

    private static final float UNDERSCAN_WIDTH_PERCENT = 0.9f;
    private static final float UNDERSCAN_HEIGHT_PERCENT = 0.45f;

    ScaledSizeCalculator() {
    }

    public Point scalePoint(Point point) {
        Point ret = new Point();

        ret.x = Float.valueOf(point.x * UNDERSCAN_WIDTH_PERCENT).intValue();
        ret.y = Float.valueOf(point.y * UNDERSCAN_HEIGHT_PERCENT).intValue();

        return ret;
    }
}
