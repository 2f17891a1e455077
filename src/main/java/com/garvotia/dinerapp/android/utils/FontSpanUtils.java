/*
 * Loads the typeface named by a string resource through FontLoader. It then applies that typeface
 * at the given size as one GHSTypefaceSpan covering the whole input string.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSTypefaceSpan;
import com.garvotia.patternlibrary.typography.FontLoader;

public class FontSpanUtils {

    /**
     * Applies the GHSTypefaceSpan to an input String
     */
    public static SpannableString applyGhsFont(Context context, String input, int fontSize){
        // The typeface is requested from FontLoader on each call, using the name held in the
        // string resource.
        Typeface font = FontLoader.loadTypeface(context, context.getString(R.string.ghs_font_ghsans));
        SpannableString spannableString = new SpannableString(input);
        spannableString.setSpan(new GHSTypefaceSpan(null, font, fontSize), 0, input.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
