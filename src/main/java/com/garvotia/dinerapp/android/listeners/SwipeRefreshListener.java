/*
 * Forwards a swipe-to-refresh gesture to RefreshCallback, together with the position fixed when
 * this listener was made.
 */
package com.garvotia.dinerapp.android.listeners;

import android.support.v4.widget.SwipeRefreshLayout;

@SuppressWarnings("unused")
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final RefreshCallback callback;
    final int position;

    public SwipeRefreshListener(final RefreshCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        // Sends the stored position on every refresh, whatever has changed since construction.
        callback.refreshPosition(position);
    }

    public interface RefreshCallback {
        void refreshPosition(int position);
    }

}
