package com.garvotia.dinerapp.android.utils;

import android.graphics.Bitmap;

/**
 * Scales bitmaps for drawing, with filtering so scaled logos stay smooth.
 */
public class BitmapScaler {

    private BitmapScaler() {
    }

    /** A new bitmap of the given size; the source is left as it is. */
    public static Bitmap scale(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
