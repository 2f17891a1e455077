/*
 * A check box that takes its font from the XML attributes through FontLoader when created and can
 * switch fonts by name later.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import com.garvotia.patternlibrary.typography.FontLoader;

public class GHSCheckBox extends AppCompatCheckBox {

    public GHSCheckBox(Context context, AttributeSet attrs) {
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
