/*
 * A toggle button that takes its font from the XML attributes through FontLoader when created and
 * can switch fonts by name later.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.garvotia.patternlibrary.typography.FontLoader;

public class GHSToggleButton extends ToggleButton {

    public GHSToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontLoader.applyFont(context, this, attrs);
    }

    /**
     * Applies a font by name after construction.
     */
    public void setFont(String fontName) {
        FontLoader.setFont(getContext(), this, fontName);
    }
}
