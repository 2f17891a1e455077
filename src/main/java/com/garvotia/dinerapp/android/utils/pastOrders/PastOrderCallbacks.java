/*
 * Callback pair with one hook for a positive outcome and one for a negative one.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

public interface PastOrderCallbacks {
    void onPositive();
    void onNegative();

}
