/*
 * Stand-in for androidx.core's CompoundButtonCompat (androidx.core:core), which no registry here serves and which
 * Flexbox 3.0.0 calls to measure a compound button: the platform's own button drawable.
 */
package androidx.core.widget;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonCompat {

    private CompoundButtonCompat() {
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }
}
