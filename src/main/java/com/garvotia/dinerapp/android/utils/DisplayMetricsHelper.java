/*
 * Reports the screen width and height in pixels and the font scaling density, reading each from
 * the context's display metrics on every call rather than storing them.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;

public class DisplayMetricsHelper {

    private final Context context;

    DisplayMetricsHelper(Context context) {
        this.context = context;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public float getScaledDensity() {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }
}
