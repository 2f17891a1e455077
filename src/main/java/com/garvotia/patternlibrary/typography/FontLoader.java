/*
 * Reads the ghsFont attribute from a view's XML attributes and sets the matching typeface, loaded
 * from the fonts asset folder. Loaded typefaces are kept in a static map keyed by name, so later
 * requests for the same name reuse the stored one. setFont logs a load failure instead of
 * throwing. Both entry points do nothing while the view is in edit mode.
 */
package com.garvotia.patternlibrary.typography;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.garvotia.patternlibrary.R;

import java.util.HashMap;

public class FontLoader {
    private static final String logTag = "a";
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static String applyFont(Context context, TextView view, AttributeSet attrs) {
        String ghsFont = null;

        // In edit mode this returns null without reading any attributes.
        if (!view.isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontUtils);
            ghsFont = a.getString(R.styleable.FontUtils_ghsFont);
            if (ghsFont != null) {
                FontLoader.setFont(context, view, ghsFont);
            }
            // Recycled after reading so the TypedArray goes back to the pool.
            a.recycle();
        }

        return ghsFont;
    }

    public static void setFont(Context context, TextView view, String ghsFont) {
        if (!view.isInEditMode()) {
            try {
                Typeface customFont = loadTypeface(context, ghsFont);
                if (customFont != null) {
                    view.setTypeface(customFont);
                }
            } catch (Exception e1) {
                Log.e(logTag, e1.getMessage());
            }
        }
    }

    public static Typeface loadTypeface(Context context, String typefaceName) {
        Typeface customFont = typefaceCache.get(typefaceName);
        if (customFont == null) {
            // A name such as x.ttf loads the asset at fonts/x.ttf; it is cached only if creation
            // succeeds.
            customFont = Typeface.createFromAsset(context.getAssets(), "fonts/" + typefaceName);
            typefaceCache.put(typefaceName, customFont);
        }

        return customFont;
    }
}
