/*
 * A text span that draws its range with a given Typeface object rather than looking one up by
 * family name, and can also set the text size.
 */
package com.garvotia.dinerapp.android.views;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class GHSTypefaceSpan extends TypefaceSpan {

    private Typeface typeface;
    /**
     * A size of -1 means the paint's existing text size is kept.
     */
    private int textSize;

    public GHSTypefaceSpan(String family, Typeface typeface) {
        this(family, typeface, -1);
    }

    public GHSTypefaceSpan(String family, Typeface typeface, int textSize) {
        super(family);
        this.typeface = typeface;
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Measuring and drawing apply the same typeface and size, so the measured width matches
        // what is drawn.
        ds.setTypeface(typeface);
        if (textSize != -1) {
            ds.setTextSize(textSize);
        }
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
        if (textSize != -1) {
            paint.setTextSize(textSize);
        }
    }
}
