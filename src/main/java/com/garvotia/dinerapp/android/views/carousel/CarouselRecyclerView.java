/*
 * A horizontal carousel list that sizes and spaces its items through two decorations and reports
 * impressions to an ImpressionListener. setup wires the adapter, listener and scroll tracking.
 * After setup, any scroll of the window calls checkVisibleImpression, which logs once per reset
 * when part of the list is on screen. A ScrollListener also logs after each user drag settles,
 * reporting the snapped item's position that it keeps in listener.
 */
package com.garvotia.dinerapp.android.views.carousel;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class CarouselRecyclerView extends RecyclerView implements LifecycleObserver {

    public interface ImpressionListener {

        /**
         * Default used until setup replaces it, so impression calls never reach a null listener.
         */
        ImpressionListener NO_OP = ImpressionListener::logNothing;

        void logCarouselImpression(int position, Adapter adapter);

        /**
         * Called only after the visibility impression, not after the drag impression from
         * ScrollListener.
         */
        default void onImpressionLogged() {
        }

        static void logNothing(int position, Adapter adapter) {
            // No Op
        }
    }

    private ImpressionListener listener2;
    /**
     * Set once a visibility impression fires; cleared by resetImpression, forced on by
     * suppressImpression.
     */
    private boolean impressionLogged;
    private final ViewTreeObserver.OnScrollChangedListener windowScrollListener = this::checkVisibleImpression;
    /**
     * Becomes true in setup; until then onAttachedToWindow registers no window scroll listener.
     */
    private boolean windowScrollTracking;
    /**
     * Adapter position passed to logCarouselImpression; reset to 0 by setup and updated by
     * ScrollListener from the snapped view.
     */
    private int listener;

    private final LinearLayoutManager layoutManager;
    private final ItemWidthDecoration itemWidthDecoration;
    private final SpacingDecoration spacingDecoration;

    public CarouselRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        listener2 = ImpressionListener.NO_OP;

        layoutManager = new LinearLayoutManager(getContext(), HORIZONTAL, false);
        // Starts with fixed widths off; enableFixedWidths turns them on.
        itemWidthDecoration = new ItemWidthDecoration(getContext().getResources(), false);
        spacingDecoration = new SpacingDecoration(getContext().getResources());

        addItemDecoration(itemWidthDecoration);
        addItemDecoration(spacingDecoration);

        setLayoutManager(layoutManager);
    }

    /**
     * Clearing all scroll listeners before adding a ScrollListener keeps repeated calls from
     * stacking them, and also drops listeners added elsewhere. The window scroll listener is
     * removed before being added so the root view's observer holds it once. Each call registers a
     * new data observer that keeps both decorations' item counts in step with the adapter.
     */
    public void setup(ImpressionListener listener2, Adapter adapter, boolean trackScroll) {
        setAdapter(adapter);

        this.listener2 = listener2;

        if(trackScroll) {
            clearOnScrollListeners();
            addOnScrollListener(new ScrollListener());
        }

        listener = 0;

        windowScrollTracking = true;
        getRootView().getViewTreeObserver().removeOnScrollChangedListener(windowScrollListener);
        getRootView().getViewTreeObserver().addOnScrollChangedListener(windowScrollListener);

        itemWidthDecoration.setLayoutMode(adapter.getItemCount());
        spacingDecoration.setItemCount(adapter.getItemCount());

        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                itemWidthDecoration.setLayoutMode(adapter.getItemCount());
                spacingDecoration.setItemCount(adapter.getItemCount());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A reattached view can have a new ViewTreeObserver, so the listener is registered there
        // again, removed first to avoid a duplicate.
        if(windowScrollTracking) {
            getViewTreeObserver().removeOnScrollChangedListener(windowScrollListener);
            getViewTreeObserver().addOnScrollChangedListener(windowScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(windowScrollListener);
        super.onDetachedFromWindow();
    }

    public void attachSnapHelper() {
        // Attaching a SnapHelper throws if an OnFlingListener is already set, so an existing one
        // is kept.
        if(getOnFlingListener() == null) {
            new PagerSnapHelper().attachToRecyclerView(this);
        }
    }

    public void enableFixedWidths() {
        itemWidthDecoration.setWidthEnabled(true);
        invalidate();
    }

    public void setInnerSpacingRatio(float ratio) {
        spacingDecoration.setSpacingRatio(ratio);
        invalidate();
    }

    public void scrollToStart() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Re-arms the one-time impression and logs right away if the list is already on screen.
     */
    public void resetImpression() {
        impressionLogged = false;
        checkVisibleImpression();
    }

    public void suppressImpression() {
        impressionLogged = true;
    }

    private void checkVisibleImpression() {
        if(!impressionLogged) {
            // getGlobalVisibleRect returns false when no part of the view is on screen, so an
            // off-screen carousel logs nothing.
            if(getGlobalVisibleRect(new Rect())) {
                impressionLogged = true;
                logImpression();
                listener2.onImpressionLogged();
            }
        }
    }

    public void logImpression() {
        if(getAdapter() != null) {
            listener2.logCarouselImpression(listener, getAdapter());
        }
    }

    class ScrollListener extends OnScrollListener {

        private boolean dragging;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Only a drag followed by idle logs; a scroll that never enters the dragging state
            // does not. This path ignores impressionLogged, so every settled drag logs.
            if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dragging = true;
            } else if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                if(dragging) {
                    logImpression();
                    dragging = false;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            OnFlingListener onFlingListener = recyclerView.getOnFlingListener();

            // The fling listener is cast to SnapHelper, matching what attachSnapHelper installs;
            // with no fling listener the position stays 0.
            if(onFlingListener != null) {
                View targetView = ((SnapHelper) onFlingListener).findSnapView(recyclerView.getLayoutManager());
                listener = recyclerView.getChildAdapterPosition(targetView);
            }
        }
    }
}
