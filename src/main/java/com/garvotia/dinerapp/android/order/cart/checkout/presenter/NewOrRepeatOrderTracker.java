/*
 * Reports three checkout properties (first-time versus repeat order, delivery zip, and corporate
 * order allocation) as one property map handed to AnalyticsTracker.trackProperties.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutBillData;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

public class NewOrRepeatOrderTracker implements CheckoutTracker {

    private final AnalyticsTracker analytics;

    NewOrRepeatOrderTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public void track(CheckoutBillData data) {
        String newOrRepeat = data.isFirstTimeOrder() ? "first-time order" : "repeat order";
        String zipCode = data.getDeliveryZip();
        String corpOrderApplied = data.getCorpOrderAllocation();
        // A new HashMap on each call keeps events independent, and HashMap accepts null values, so
        // a null zip or allocation string still goes into the map.
        Map<String, Object> metaData = new HashMap<>();
        metaData.put("New_Or_RepeatOrder", newOrRepeat);
        metaData.put("zipcode", zipCode);
        metaData.put("corporder_allocation_applied", corpOrderApplied);
        analytics.trackProperties(metaData);
    }

}
