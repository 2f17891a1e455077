/*
 * An edit text that applies a font from its XML attributes through FontLoader and keeps that font
 * when the input type changes.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.garvotia.patternlibrary.typography.FontLoader;

public class GHSEditText extends AppCompatEditText {

    /**
     * Holds the font applied from the attributes; it is null when applyFont returns null.
     */
    private String fontName;

    public GHSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        fontName = FontLoader.applyFont(context, this, attrs);
    }

    public void setFont(String font) {
        FontLoader.setFont(getContext(), this, font);
    }

    @Override
    public void setInputType(int type) {
        // Changing the input type can reset the typeface, for example for password types, so the
        // attribute font is applied again afterwards.
        super.setInputType(type);
        if (fontName != null) {
            setFont(fontName);
        }
    }
}
