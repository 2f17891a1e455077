/*
 * Implements ResourceProvider over the Android resources of the Context given at construction, so
 * callers format text and read colors and sizes through the interface alone. The Context is the
 * only state, and each method reads through it at call time.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.Dimension;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.eat24.app.R;

import java.util.Locale;

public class ContextResourceProvider implements ResourceProvider {

    /**
     * Kept for the provider's whole life; every method resolves resources through it.
     */
    private final Context context;

    /**
     * Static shortcut that builds a provider straight from a Context instead of through the
     * factory; marked deprecated.
     */
    @Deprecated
    public static ContextResourceProvider create(Context context) {
        return new ContextResourceProvider(context);
    }

    /**
     * Package-private, so instances come from create or ContextResourceProviderFactory.
     */
    ContextResourceProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getString(@StringRes int resId) {
        return context.getString(resId);
    }

    @Override
    public boolean getBoolean(@BoolRes int resId) {
        return context.getResources().getBoolean(resId);
    }

    @Override
    public String getFormattedString(@StringRes int resId, Object... params) {
        // params fill the format specifiers of the string resource in order.
        return context.getString(resId, params);
    }

    @Override
    public String getQuantityString(@PluralsRes int resId, int quantity, Object... params) {
        // quantity selects the plural form by the current locale's rules, and params then fill
        // that form's format specifiers.
        return context.getResources().getQuantityString(resId, quantity, params);
    }

    @Override
    public String formatMiles(double miles) {
        // Locale.US keeps a dot as the decimal separator on any device locale, and %.1f keeps one
        // decimal place, so 3.14 becomes "3.1" before it fills the miles string.
        String distanceFormatted = String.format(Locale.US, "%.1f", miles);
        return context.getString(R.string.search_restaurant_distance_in_miles, distanceFormatted);
    }

    @Override
    @ColorInt
    public int getColor(@ColorRes int resId) {
        // ContextCompat resolves the color the same way on every API level.
        return ContextCompat.getColor(context, resId);
    }

    @Override
    public int parseColor(String hexColor) {
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException on an unknown string.
        return Color.parseColor(hexColor);
    }

    @Override
    @Dimension(unit = Dimension.PX)
    public float getDimension(@DimenRes int resId) {
        return context.getResources().getDimension(resId);
    }

    @Override
    @Dimension
    public int getDimensionPixelSize(@DimenRes int resId) {
        // Returns whole pixels, unlike getDimension, which returns the exact float.
        return context.getResources().getDimensionPixelSize(resId);
    }

    @Override
    public int getInteger(@IntegerRes int resId) {
        return context.getResources().getInteger(resId);
    }

    @Override
    public String getResourceEntryName(@IdRes int resId) {
        // Throws Resources.NotFoundException if the id has no resource.
        return context.getResources().getResourceEntryName(resId);
    }
}
