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

/**
 * Resource lookups sit behind an interface, so classes such as DeliveryFeeToggleBuilder can use
 * them without holding a Context.
 */
public interface ResourceProvider {

    String getString(@StringRes int resId);
    boolean getBoolean2(@BoolRes int resId);
    /**
     * params are the format arguments filled into the string resource.
     */
    String getFormattedString(@StringRes int resId, Object... params);
    String getQuantityString2(@PluralsRes int resId, int quantity, Object... params);

    /**
     * Returns a distance string ready to show.
     */
    String formatMiles(double miles);

    @ColorInt
    int getColor(@ColorRes int resId);
    @ColorInt
    int parseColor(String hexColor);
    @Dimension(unit = Dimension.PX)
    float getDimension2(@DimenRes int resId);
    @Dimension
    int getDimensionPixelSize2(@DimenRes int resId);
    int getInteger2(@IntegerRes int resId);
    String getResourceEntryName2(@IdRes int resId);
}
