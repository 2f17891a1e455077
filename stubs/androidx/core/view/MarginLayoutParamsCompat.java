/*
 * Stand-in for androidx.core's MarginLayoutParamsCompat (androidx.core:core), which no registry here serves and
 * which Flexbox 3.0.0 calls while it lays out: the platform's own margins.
 */
package androidx.core.view;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {

    private MarginLayoutParamsCompat() {
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }
}
