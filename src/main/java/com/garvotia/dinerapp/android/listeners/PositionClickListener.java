/*
 * Turns a view click into a position-aware callback, passing the stored item position and the
 * clicked view to ItemClickCallback.
 */
package com.garvotia.dinerapp.android.listeners;

import android.view.View;

@SuppressWarnings("unused")
public final class PositionClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    /**
     * Fixed at construction; if the item later moves, clicks still report this value.
     */
    final int position;

    public PositionClickListener(final ItemClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

}
