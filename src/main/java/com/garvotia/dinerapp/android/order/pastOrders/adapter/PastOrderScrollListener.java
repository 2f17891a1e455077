/*
 * Watches a RecyclerView's scrolling and reports through OnSectionChangeListener which section of
 * the past-order list is near the bottom of the screen. attach is the public entry point; it needs
 * the adapter already set and a LinearLayoutManager. On each scroll it looks up a row in the
 * presenter's order list by layout position. It compares that row's order position with the last
 * reported section.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersPresenter;

/**
 * This is a scroll listener class which notifies the listener when a new section of the list becomes
 * visible.
 */
public class PastOrderScrollListener extends RecyclerView.OnScrollListener {

    public interface OnSectionChangeListener {
        void onSectionChanged(Integer section);
    }

    private final LinearLayoutManager layoutManager;
    private final OnSectionChangeListener listener;
    /**
     * Last section passed to the listener; it starts at 0 and is set to 1 on the first callback
     * that sees items.
     */
    private int currentSection;
    private boolean started;
    private final PastOrdersPresenter sectionModel;

    PastOrderScrollListener(LinearLayoutManager layoutManager, OnSectionChangeListener listener,
                            PastOrdersPresenter sectionModel) {

        this.layoutManager = layoutManager;
        this.listener = listener;
        this.sectionModel = sectionModel;
    }

    public static void attach(RecyclerView recycler, OnSectionChangeListener listener, PastOrdersPresenter sectionModel) {

        if (recycler.getAdapter() == null) {
            throw new IllegalStateException("You must attach this AFTER setting the RecyclerView adapter");
        }
        // Because of this cast, a layout manager that is not a LinearLayoutManager fails here with
        // ClassCastException.
        recycler.addOnScrollListener(new PastOrderScrollListener((LinearLayoutManager) recycler.getLayoutManager(), listener, sectionModel));
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int visibleItemCount = layoutManager.findLastCompletelyVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition();

        // The first callback with a nonzero getItemCount() reports section 1 once and sets started. Later
        // callbacks follow the bottom row instead.
        if (layoutManager.getItemCount() > 0 && !started) {
            currentSection = 1;
            notifySection(currentSection);
            started = true;
            return;
        }

        if (!started) return;

        // The index of the bottom-most item
        int lastVisibleItem =  firstVisibleItem + visibleItemCount - 1;

        // Skip positions outside the loaded rows
        if (lastVisibleItem <= -1 || sectionModel.getOrders().size() <= lastVisibleItem) {
            return;
        }

        // Layout positions index the presenter's list directly, so that list must line up one to
        // one with the adapter's items.
        PastOrderRow row = sectionModel.getOrders().get(lastVisibleItem);

        PastOrderItem orderItem = row.getOrder();

        // The listener fires only when the section differs from the last one, so scrolling within
        // one section sends nothing.
        if (currentSection != orderItem.position) {
            notifySection(orderItem.position);
        }
        currentSection = orderItem.position;
    }

    private void notifySection(int pos) {
        listener.onSectionChanged(pos);
    }
}
