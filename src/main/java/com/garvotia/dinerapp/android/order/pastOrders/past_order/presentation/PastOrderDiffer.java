/*
 * Compares rows of a past-orders list: one method orders rows by timestamp, and two decide whether
 * an old row and a new row are the same entry and hold the same content.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderItem;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRow;

public class PastOrderDiffer {

    public int compareByTimestamp(PastOrderRow oldRow, PastOrderRow newRow) {
        // The arguments are compared in reverse, so sorting puts newer timestamps first: old 100
        // and new 200 give 1, placing oldRow after newRow.
        return Long.compare(newRow.getTimestamp(), oldRow.getTimestamp());
    }

    boolean areItemsTheSame(PastOrderRow oldEntry, PastOrderRow newEntry) {
        // An expandable row never matches a plain order row.
        if (oldEntry.isExpandable() != newEntry.isExpandable()) {
            return false;
        }

        if (oldEntry.isExpandable()) {
            return oldEntry.getName().equals(newEntry.getName());
        } else {
            PastOrderItem oldItem = oldEntry.getOrder();
            PastOrderItem newItem = newEntry.getOrder();
            // Identity also needs the same position, so one order id at two positions counts as
            // two items.
            return oldItem.getOrderId().equals(newItem.getOrderId()) &&
                    oldItem.position == newItem.position;
        }
    }

    boolean areContentsTheSame(PastOrderRow oldEntry, PastOrderRow newEntry) {
        if (oldEntry.isExpandable() != newEntry.isExpandable()) {
            return false;
        }

        if (oldEntry.isExpandable()) {
            return oldEntry.getName().equals(newEntry.getName());
        } else {
            String oldItem = oldEntry.getOrder().getOrderId();
            String newItem = newEntry.getOrder().getOrderId();
            // Only the order id is checked here, so other changes to an order row do not count as
            // content changes.
            return oldItem.equals(newItem);
        }
    }
}
