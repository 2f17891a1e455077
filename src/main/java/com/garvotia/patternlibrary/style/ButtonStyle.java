/*
 * Pairs each button style with a background colour resource and a bottom-line colour resource,
 * which callers read through public fields.
 */
package com.garvotia.patternlibrary.style;

import android.support.annotation.ColorRes;

import com.garvotia.patternlibrary.R;

/**
 * Button Styles
 */
public enum ButtonStyle {
    /**
     * Only BORDERED uses a bottom-line resource other than the transparent one.
     */
    BORDERED     (R.color.ghs_color_transparent, R.color.ghs_color_line_dark),
    TRANSPARENT  (R.color.ghs_color_transparent, R.color.ghs_color_transparent),
    FLAT         (R.color.ghs_color_black_opacity_8, R.color.ghs_color_transparent);

    /**
     * These hold colour resource IDs, not resolved colours; look them up through a Context before
     * use.
     */
    public int backgroundColor;
    public int bottomLineColor;

    ButtonStyle(
            @ColorRes int backgroundColor,
            @ColorRes int bottomLineColor
    ) {
        this.backgroundColor = backgroundColor;
        this.bottomLineColor = bottomLineColor;
    }
}
