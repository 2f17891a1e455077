/*
 * Compares an old and a new list of PastOrderItem for DiffUtil, so a list can update only the rows
 * that changed. Identity comes from the restaurant id alone. Content also compares the restaurant
 * name and image, the details title, note and status, and the timer delay.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter.diff;

import android.support.v7.util.DiffUtil;

import com.garvotia.dinerapp.android.order.pastOrders.PastOrderItem;

import java.util.List;

public class PastOrderDiffCallback extends DiffUtil.Callback {

    private final List<PastOrderItem> oldItems;
    private final List<PastOrderItem> newItems;

    public PastOrderDiffCallback(List<PastOrderItem> oldItems, List<PastOrderItem> newItems) {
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
        // Out-of-range positions give false instead of throwing.
        if (oldItemPosition < oldItems.size() && newItemPosition < newItems.size()) {
            PastOrderItem oldItem = oldItems.get(oldItemPosition);
            PastOrderItem newItem = newItems.get(newItemPosition);
            // Two different orders from the same restaurant count as the same item, so DiffUtil
            // may pair them and treat the change as an update.
            return oldItem.getRestaurant().getRestaurantId().equals(newItem.getRestaurant().getRestaurantId());
        }

        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // No bounds check here; DiffUtil calls this only for pairs that areItemsTheSame accepted.
        PastOrderItem oldItem = oldItems.get(oldItemPosition);
        PastOrderItem newItem = newItems.get(newItemPosition);
        // Each getter result is compared with equals on the old item's value, so a null name,
        // image, title, note or status on the old item throws.
        return oldItem.getRestaurant().getRestaurantId().equals(newItem.getRestaurant().getRestaurantId()) &&
            oldItem.getRestaurant().getName().equals(newItem.getRestaurant().getName()) &&
            oldItem.getRestaurant().getImage().equals(newItem.getRestaurant().getImage()) &&
            oldItem.getDetails().getTitle().equals(newItem.getDetails().getTitle()) &&
            oldItem.getDetails().getNote().equals(newItem.getDetails().getNote()) &&
            oldItem.getDetails().getStatus().equals(newItem.getDetails().getStatus()) &&
            oldItem.getTimer().getDelayMillis() == newItem.getTimer().getDelayMillis();
    }
}
