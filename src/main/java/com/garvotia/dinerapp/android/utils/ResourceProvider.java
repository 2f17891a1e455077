/*
 * Resource access behind an interface: strings, plurals, booleans, colors, dimensions, integers
 * and entry names. DeliveryFeeToggleBuilder builds its text through it. ContextResourceProvider
 * implements it over a Context.
 */
package com.garvotia.dinerapp.android.utils;

import android.support.annotation.BoolRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.Dimension;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;

public interface ResourceProvider {

    String getString(@StringRes int resId);
    boolean getBoolean(@BoolRes int resId);
    String getFormattedString(@StringRes int resId, Object... params);
    String getQuantityString(@PluralsRes int resId, int quantity, Object... params);

    /**
     * Formats a distance in miles into a display string.
     */
    String formatMiles(double miles);

    @ColorInt
    int getColor(@ColorRes int resId);
    @ColorInt
    int parseColor(String hexColor);
    @Dimension(unit = Dimension.PX)
    float getDimension(@DimenRes int resId);
    @Dimension
    int getDimensionPixelSize(@DimenRes int resId);
    int getInteger(@IntegerRes int resId);
    String getResourceEntryName(@IdRes int resId);
}
