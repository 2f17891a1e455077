/*
 * Maps a boolean to View.VISIBLE or View.GONE, never to INVISIBLE.
 */
package com.garvotia.dinerapp.android.utils.clock;

import android.view.View;

public class VisibilityHelper {

    VisibilityHelper() {}

    public int toVisibility(boolean isVisible) {
        return isVisible ? View.VISIBLE : View.GONE;
    }
}
