/*
 * Declares the callbacks a past-orders screen implements: reorder an order from a given section,
 * show a plain alert or one tied to a fulfillment type, and take a picked date and time.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;

interface PastOrderActionHandler {
    void reorder(GHSIPastOrderDataModel order, PastOrdersSection section);
    void showAlert(String title, String message);
    void showAlertWithAction(String title, String message, FulfillmentType orderType);
    void onTimeSelected(DateTimePickerArgs selectedDateTimeResult);
}
