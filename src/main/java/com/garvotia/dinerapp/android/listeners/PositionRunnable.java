/*
 * Runnable that, when run, reports the position it was built with to its PositionCallback.
 */
package com.garvotia.dinerapp.android.listeners;

@SuppressWarnings("unused")
public final class PositionRunnable implements Runnable {

    final PositionCallback callback;
    /**
     * Captured once, so the value sent is the position at construction, not at run time.
     */
    final int position;

    public PositionRunnable(final PositionCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void run() {
        callback.notifyPosition(position);
    }

    public interface PositionCallback {
        void notifyPosition(int position);
    }

}
