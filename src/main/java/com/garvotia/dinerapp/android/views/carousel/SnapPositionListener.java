/*
 * Scroll listener that asks a SnapHelper which view it would snap to and passes that view's layout
 * position to a PositionListener, either on every scroll step or once scrolling stops, as
 * NotifyMode selects.
 */
package com.garvotia.dinerapp.android.views.carousel;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Reports the adapter position of the view that snapHelper.findSnapView returns, only when that position
 * changes.
 */
public class SnapPositionListener extends RecyclerView.OnScrollListener {

    public enum NotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private final SnapHelper snapHelper;
    private final PositionListener listener;
    private final NotifyMode notifyMode;

    /**
     * Starts at -1 so the first snapped position found is always reported.
     */
    private int lastPosition = -1;

    SnapPositionListener(SnapHelper snapHelper, PositionListener listener, NotifyMode notifyMode) {
        this.snapHelper = snapHelper;
        this.listener = listener;
        // Null falls back to idle-only reports, which is what MapCarouselRecyclerView passes.
        this.notifyMode = notifyMode == null ? NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE : notifyMode;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if(notifyMode == NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPosition(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Reports during scrolling too; the lastPosition check limits calls to moments when the
        // snapped item changes.
        if(notifyMode == NotifyMode.NOTIFY_ON_SCROLL) {
            notifyPosition(recyclerView);
        }
    }

    private void notifyPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View view = snapHelper.findSnapView(layoutManager);

        // findSnapView gives null when there is nothing to snap to, e.g. an empty list, and then
        // no report is made.
        if(view != null) {
            int position = layoutManager.getPosition(view);

            if(lastPosition != position) {
                lastPosition = position;
                listener.onPositionChanged(position);
            }
        }
    }

    public interface PositionListener {
        void onPositionChanged(int position);
    }
}
