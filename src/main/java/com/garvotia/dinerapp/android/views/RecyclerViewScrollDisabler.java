/*
 * Prepares a RecyclerView for embedding: turns off nested scrolling, focus in touch mode and its
 * marking as a scroll container.
 */
package com.garvotia.dinerapp.android.views;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewScrollDisabler {
    public static void disableScrolling(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setScrollContainer(false);
    }
}
