/*
 * Maps each inset size to a style resource ID that callers apply.
 */
package com.garvotia.patternlibrary.style;

import android.support.annotation.StyleRes;

import com.garvotia.patternlibrary.R;

public enum InsetSize {
    LARGE(R.style.ghs_squished_inset_4),
    SMALL(R.style.ghs_square_inset_3);
    public final int style;

    InsetSize(@StyleRes int style) {
        this.style = style;
    }
}
