package com.garvotia.dinerapp.android.order.pastOrders.adapter.diff;

import android.support.v7.g.c_2;

import com.garvotia.dinerapp.android.order.pastOrders.PastOrderEntry;

import java.util.List;

/**
 * Diffs entries using the restaurant account id as identity, and compares every displayed field
 * for content equality.
 */
public class PastOrderDiffCallback extends c_2.a_2 {

    private final List<PastOrderEntry> oldItems;
    private final List<PastOrderEntry> newItems;

    public PastOrderDiffCallback(List<PastOrderEntry> oldItems, List<PastOrderEntry> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions outside either list are never treated as the same item.
        if (oldItemPosition < oldItems.size() && newItemPosition < newItems.size()) {
            PastOrderEntry oldItem = oldItems.get(oldItemPosition);
            PastOrderEntry newItem = newItems.get(newItemPosition);
            return oldItem.getRestaurant().getAccountId().equals(newItem.getRestaurant().getAccountId());
        }

        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PastOrderEntry oldItem = oldItems.get(oldItemPosition);
        PastOrderEntry newItem = newItems.get(newItemPosition);
        // Same restaurant with a different order id, text, status or timer value counts as changed
        // content, so the row is rebound.
        return oldItem.getRestaurant().getAccountId().equals(newItem.getRestaurant().getAccountId()) &&
            oldItem.getRestaurant().getName().equals(newItem.getRestaurant().getName()) &&
            oldItem.getRestaurant().getImageUrl().equals(newItem.getRestaurant().getImageUrl()) &&
            oldItem.getDetails().getOrderId().equals(newItem.getDetails().getOrderId()) &&
            oldItem.getDetails().getDescription().equals(newItem.getDetails().getDescription()) &&
            oldItem.getDetails().getStatus().equals(newItem.getDetails().getStatus()) &&
            oldItem.getTimer().getValue() == newItem.getTimer().getValue();
    }
}
