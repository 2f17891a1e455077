package com.garvotia.dinerapp.android.widgets;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.HashMap;

/**
 * RecyclerView scroll/layout manager helper used to track impressions of RecyclerView children
 * as they become visible.  Use {@link ImpressionScrollListener#attach} for easy attachment of the
 * listener to your {@link android.support.v7.widget.RecyclerView}
 */
public class ImpressionScrollListener extends RecyclerView.OnScrollListener {

    public interface ImpressionListener {
        /**
         * Callback when a position becomes visible and is not yet marked as viewed.
         */
         void onImpressionViewed(int position, RecyclerView.ViewHolder holder);
    }

    private final ImpressionListener listener;
    private final LinearLayoutManager layoutManager;

    /**
     * Keyed by adapter position. A missing key means never seen, and false means reset, so the
     * position may fire again.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Boolean> viewedPositions = new HashMap<>();

    /**
     * Preferred way to attach an ImpressionScrollListener to a {@link android.support.v7.widget.RecyclerView}
     */
    public static void attach(RecyclerView recyclerView, ImpressionListener listener) {
        // The adapter must already be set. The layout manager is cast to LinearLayoutManager, so
        // any other kind throws ClassCastException.
        if (recyclerView.getAdapter() == null) {
            throw new IllegalStateException("You must attach this AFTER setting the RecyclerView adapter");
        }

        recyclerView.addOnScrollListener(new ImpressionScrollListener(
                (LinearLayoutManager) recyclerView.getLayoutManager(), listener));
    }

    public ImpressionScrollListener(LinearLayoutManager layoutManager, ImpressionListener listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        // A negative value skips the whole pass, including the resets below.
        if (firstVisibleItem < 0 || visibleItemCount < 0) {
            return;
        }
        int scrolledItemCount = layoutManager.getItemCount();

        // Checks each laid-out position, from the first visible one.
        for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
            // A position fires once and then stays marked until one of the resets below clears it.
            if (isUnviewed(i)) {
                viewedPositions.put(i, true);
                listener.onImpressionViewed(i, view.getChildViewHolder(layoutManager.findViewByPosition(i)));
            }
        }

        // Reset previously viewed item
        int previousPosition = previousPosition(firstVisibleItem);
        // Resets only the one position just before the window, so it can fire again when scrolled
        // back into view. With firstVisibleItem 5, position 4 is reset. With 0 it clamps to 0, and
        // nothing changes.
        if (previousPosition != firstVisibleItem) {
            viewedPositions.put(previousPosition, false);
        }

        // Reset next viewed item
        int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
        int nextPosition = nextPosition(lastVisibleItem, scrolledItemCount);
        // Same for the position after the window, capped at scrolledItemCount. With 9 and 20,
        // position 10 is reset. With 19 and 19, nothing changes.
        if (nextPosition != lastVisibleItem) {
            viewedPositions.put(nextPosition, false);
        }
    }

    private boolean isUnviewed(int position) {
        return !viewedPositions.containsKey(position) || !viewedPositions.get(position);
    }

    private int previousPosition(int firstVisibleItem) {
        return Math.max(firstVisibleItem - 1, 0);
    }

    private int nextPosition(int visibleItemCount, int scrolledItemCount) {
        return Math.min(visibleItemCount + 1, scrolledItemCount);
    }
}
