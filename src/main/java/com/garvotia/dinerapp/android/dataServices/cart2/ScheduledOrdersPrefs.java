/*
 * Persists a scheduled-orders flag and the list of ScheduledOrder through PreferenceCache's object
 * storage. Reads replace a missing flag with false and a missing list with an empty list.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrder;
import com.garvotia.dinerapp.android.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

/**
 * SharedPrefs for Scheduled Orders state.
 */
public class ScheduledOrdersPrefs {
    private final PreferenceCache store;

    ScheduledOrdersPrefs(PreferenceCache store) {
        this.store = store;
    }

    public boolean isFlagSet() {
        Boolean flagSet = (Boolean) store.getValue(PreferenceKeys.scheduledOrdersFlagSet);
        return flagSet == null ? false : flagSet;
    }

    public void setFlagSet(boolean isFlagSet) {
        // The boolean is boxed and stored through setValue, on the same object path as the list,
        // not through a boolean preference.
        store.setValue(PreferenceKeys.scheduledOrdersFlagSet, isFlagSet);
    }

    public List<ScheduledOrder> getScheduledOrders() {
        // Collections.emptyList() is the fallback, and it is immutable, so callers should copy the
        // result before adding to it.
        return ObjectUtils.firstNonNull(
                (List) store.getValue(PreferenceKeys.scheduledOrders),
                Collections.emptyList());
    }

    public void setScheduledOrders(List<ScheduledOrder> scheduledOrders) {
        store.setValue(PreferenceKeys.scheduledOrders, scheduledOrders);
    }
}
