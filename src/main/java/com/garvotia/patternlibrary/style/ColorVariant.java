/*
 * Maps each colour variant to three colour resource IDs, one each for the default, focused and
 * pressed states, which callers read through public fields. The brand, status and social variants
 * follow a base, dark and darker pattern across those three states.
 */
package com.garvotia.patternlibrary.style;

import android.support.annotation.ColorRes;

import com.garvotia.patternlibrary.R;

/**
 * Colors
 */
public enum ColorVariant {
    NORMAL(
            R.color.ghs_color_interactive,
            R.color.ghs_color_interactive_dark,
            R.color.ghs_color_interactive_darker),
    /**
     * Focused and pressed share one resource here, unlike every other variant.
     */
    INVERTED(
            R.color.ghs_color_white,
            R.color.ghs_color_white_opacity_75,
            R.color.ghs_color_white_opacity_75),
    POSITIVE(
            R.color.ghs_color_success,
            R.color.ghs_color_success_dark,
            R.color.ghs_color_success_darker),
    NEGATIVE(
            R.color.ghs_color_warning,
            R.color.ghs_color_warning_dark,
            R.color.ghs_color_warning_darker),
    BRAND(
            R.color.ghs_color_primary,
            R.color.ghs_color_primary_dark,
            R.color.ghs_color_primary_darker),
    FACEBOOK(
            R.color.ghs_color_facebook,
            R.color.ghs_color_facebook_dark,
            R.color.ghs_color_facebook_darker),
    GOOGLE(
            R.color.ghs_color_google,
            R.color.ghs_color_google_dark,
            R.color.ghs_color_google_darker);

    /**
     * These hold colour resource IDs, not ARGB values; resolve them through resources before
     * painting.
     */
    public int colorDefault;
    public int colorFocused;
    public int colorPressed;

    /**
     * Arguments come in the order default, focused, pressed, and each constant above passes them
     * that way.
     */
    ColorVariant(
            @ColorRes int colorDefault,
            @ColorRes int colorFocused,
            @ColorRes int colorPressed
    ) {
        this.colorDefault = colorDefault;
        this.colorFocused = colorFocused;
        this.colorPressed = colorPressed;
    }
}
