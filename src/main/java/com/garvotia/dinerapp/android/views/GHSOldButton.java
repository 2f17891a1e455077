/*
 * A deprecated button that takes its font from the XML attributes through FontLoader and shows its
 * text exactly as given, without the all-caps transformation.
 */
package com.garvotia.dinerapp.android.views;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.garvotia.patternlibrary.typography.FontLoader;

@Deprecated
public class GHSOldButton extends AppCompatButton {

    public GHSOldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        FontLoader.applyFont(context, this, attrs);
        disableTransformation();
    }

    public void setFont(String fontName) {
        FontLoader.setFont(getContext(), this, fontName);
    }

    private void disableTransformation() {
        // On Lollipop and later, clearing the transformation method drops the button's default
        // all-caps text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTransformationMethod(null);
        }
    }
}
