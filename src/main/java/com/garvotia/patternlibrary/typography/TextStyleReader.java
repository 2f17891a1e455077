/*
 * Builds a TextStyle from a style resource by reading its text size, line spacing multiplier and
 * ghsFont values.
 */
package com.garvotia.patternlibrary.typography;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StyleRes;

import com.garvotia.patternlibrary.R;
import com.garvotia.patternlibrary.TextStyle;

public class TextStyleReader {
    public static float pxToDp(float pixel, Context context) {
        // Divides by densityDpi over 160, e.g. at 480 dpi the density is 3, so 48 px becomes 16.
        float density = context.getResources().getDisplayMetrics().densityDpi / 160f;

        return pixel / density;
    }

    public static TextStyle readTextStyle(Context context, @StyleRes int styleRes) {
        int[] attrs = {
                android.R.attr.textSize,
                android.R.attr.lineSpacingMultiplier,
                R.attr.ghsFont,
        };
        TypedArray styledAttributes = context.obtainStyledAttributes(styleRes, attrs);
        // Indices follow the order of attrs; missing values fall back to 0, or to null for the
        // font.
        float textSize = pxToDp(styledAttributes.getDimension(0, 0), context);
        float lineSpacingMultiplier = styledAttributes.getFloat(1, 0);
        String ghsFont = styledAttributes.getString(2);
        styledAttributes.recycle();
        return new TextStyle(ghsFont, textSize, lineSpacingMultiplier);
    }
}
