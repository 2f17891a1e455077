/*
 * Declares the callbacks that order screens raise: preorder, receipt, reorder and track, each
 * tagged with the PastOrdersSection it came from, along with dismiss, a message string and an
 * action text with its URL. NONE implements every method with an empty body, so it can be passed
 * where a listener is required but no reaction is wanted.
 */
package com.garvotia.dinerapp.android.account.utils.listeners;

import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;

public interface OrderActionsListener {

    void onDismiss();
    void onPreorder(GHSIPastOrderDataModel order, FutureOrderAvailability availability, String selectedTime, PastOrdersSection pastOrdersSection);
    void onReceipt(GHSIPastOrderDataModel order, PastOrdersSection pastOrdersSection);
    void onReorder(GHSIPastOrderDataModel order, PastOrdersSection pastOrdersSection);
    void onTrack(GHSIPastOrderDataModel order, PastOrdersSection pastOrdersSection);

    /**
     * These two carry only strings, with no order or section.
     */
    void onMessage(String message);
    void onAction(String actionText, String actionUrl);

    /**
     * As an interface field it is implicitly public, static and final, so one stateless instance
     * is shared by all users.
     */
    OrderActionsListener NONE = new OrderActionsListener() {

        @Override
        public void onDismiss() {
        }

        @Override
        public void onPreorder(GHSIPastOrderDataModel order, FutureOrderAvailability availability, String selectedTime, PastOrdersSection pastOrdersSection) {
        }

        @Override
        public void onReorder(GHSIPastOrderDataModel order, PastOrdersSection pastOrdersSection) {
        }

        @Override
        public void onTrack(GHSIPastOrderDataModel order, PastOrdersSection pastOrdersSection) {
        }

        @Override
        public void onReceipt(GHSIPastOrderDataModel order, PastOrdersSection pastOrdersSection) {
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onAction(String actionText, String actionUrl) {
        }
    };
}
