/*
 * Produces styled text. applyTypeface and applyColor each wrap their input in a new
 * SpannableString with one span over its whole length, join merges non-blank terms with a
 * delimiter and keeps their spans, and toSpannable only wraps the text. Font and dimension lookups
 * go through the Context and colors through the ResourceProvider, both fixed at construction.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import com.garvotia.dinerapp.android.views.GHSTypefaceSpan;
import com.garvotia.patternlibrary.typography.FontLoader;

import java.util.Arrays;

/**
 * <p>
 * Utility class to collect formatting and spannable utilities in one place.
 * {@link com.garvotia.dinerapp.android.utils.StringUtils} is reserved for common String manipulation logic
 * </p>
 */
public class SpannableFormatter {

    private final Context context;
    private final ResourceProvider resourceProvider;

    SpannableFormatter(Context context, ResourceProvider resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    /**
     * font and size are resource ids: size is resolved to pixels, and font to the name passed to
     * FontLoader. The INCLUSIVE_INCLUSIVE flag lets text inserted at either edge take on the
     * typeface.
     */
    public CharSequence applyTypeface(String text, int font, int size) {
        int typefaceSize = context.getResources().getDimensionPixelSize(size);
        SpannableString spannable = new SpannableString(text);
        Typeface typeface = FontLoader.loadTypeface(context, context.getString(font));
        spannable.setSpan(new GHSTypefaceSpan(null, typeface, typefaceSize), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public CharSequence applyColor(CharSequence text, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(resourceProvider.getColor(color)), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public CharSequence join(CharSequence delimiter, CharSequence... terms) {
        return joinIterable(delimiter, Arrays.asList(terms));
    }

    private CharSequence joinIterable(CharSequence delimiter, Iterable<CharSequence> texts) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        // Blank terms are skipped entirely, so delimiters never double. For example, join(", ",
        // "a", "", "b") gives "a, b". The builder is copied into an immutable SpannedString before
        // it is returned.
        StringUtils.appendNonBlank(delimiter, texts, result);
        return new SpannedString(result);
    }

    public SpannableString toSpannable(CharSequence text) {
        return new SpannableString(text);
    }
}
