/*
 * Stand-in for androidx.core's ViewCompat (androidx.core:core), which no registry here serves and which Flexbox
 * 3.0.0 (the one version served) calls while it lays out: the platform's own answer, as on every SDK it runs on.
 */
package androidx.core.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
