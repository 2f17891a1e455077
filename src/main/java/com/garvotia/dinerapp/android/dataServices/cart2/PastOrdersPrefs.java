/*
 * Reads and writes the list of RestaurantOrderGroup through PreferenceCache under
 * PreferenceKeys.pastOrders.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.order.pastOrders.RestaurantOrderGroup;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import java.util.List;

public class PastOrdersPrefs {

    private final PreferenceCache store;
    private final CrashLogger errorReporter;

    PastOrdersPrefs(PreferenceCache store, CrashLogger errorReporter) {
        this.store = store;
        this.errorReporter = errorReporter;
    }

    public List<RestaurantOrderGroup> getPastOrders() {
        // Any RuntimeException from the read or from the List cast is logged to CrashLogger and
        // turned into null. Callers must therefore handle null instead of catching an exception.
        try {
            return (List) store.getValue(PreferenceKeys.pastOrders);
        } catch (RuntimeException e) {
            errorReporter.logException(e);
            return null;
        }
    }

    public void setPastOrders(List<RestaurantOrderGroup> pastOrders) {
        store.setValue(PreferenceKeys.pastOrders, pastOrders);
    }

}
