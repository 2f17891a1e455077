/*
 * Keeps a persisted map from payment type-and-id keys to last-used epoch millis, and uses it to
 * preselect a payment. markPaymentUsed stamps the cart's first applied payment with the current
 * time, and forgetPayment deletes a key. Both read the map from PaymentPrefs, change it and write
 * it back whole. selectTopPayment then picks the newest entry and stores it as the selected
 * payment, but only while PaymentPrefs holds no selection, so it never replaces an existing
 * choice.
 */
package com.garvotia.dinerapp.android.order.cart;

import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.PaymentTypeAndIdModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel.PaymentTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class RecentPaymentTracker {
    private final PaymentPrefs paymentStore;

    RecentPaymentTracker(PaymentPrefs paymentStore) {
        this.paymentStore = paymentStore;
    }

    void selectTopPayment() {
        Map<PaymentTypeAndIdModel, Long> paymentMap = paymentStore.getPaymentTypeIdMap();
        if (paymentMap.isEmpty()) {
            return;
        }
        // Sort payments by most recently used
        final List<Map.Entry<PaymentTypeAndIdModel, Long>> list = new ArrayList<>(paymentMap.entrySet());
        // Newest first: for entries stamped 1000 and 2000, compareByRecency returns a positive
        // value for (1000, 2000), so 2000 sorts to index 0. Collections.sort is stable, so equal
        // timestamps keep the entry set's iteration order.
        Collections.sort(list, (o1, o2) -> compareByRecency(o1, o2));
        // Select the most recently used payment option
        PaymentTypeAndIdModel recentPayment = list.get(0).getKey();
        String recentPaymentId = recentPayment.paymentId();
        PaymentTypes paymentType = PaymentTypes.fromString(recentPayment.paymentType());
        // A type string that fromString does not recognise stops here without touching the
        // selection.
        if (paymentType == null) {
            return;
        }
        // Mark this as the user's selected payment if none is selected yet
        if (paymentStore.getSelectedPayment() == null) {
            GHSSelectedPaymentModel selectedPayment = new GHSSelectedPaymentModel();
            switch (paymentType) {
                case CREDIT_CARD:
                    selectedPayment.setSelectedCreditCardId(recentPaymentId);
                    break;
                case PAYPAL_EXPRESS:
                    selectedPayment.setSelectedPayPalId(recentPaymentId);
                    break;
                // Google Pay is selected without using the stored id.
                case ANDROID_PAY:
                    selectedPayment.setGooglePaySelected();
                    break;
                case VENMO_PAY:
                    selectedPayment.setVenmoSelected(recentPaymentId);
                    break;
                default:
                    // Any type outside the four handled cases leaves the selection unset rather
                    // than storing an empty model.
                    return;
            }
            paymentStore.setSelectedPayment(selectedPayment);
        }
    }

    /**
     * Reverses the natural Long order so that larger, newer timestamps come first. A null
     * timestamp would make compareTo throw during sorting.
     */
    private static int compareByRecency(Map.Entry<PaymentTypeAndIdModel, Long> o1, Map.Entry<PaymentTypeAndIdModel, Long> o2) {
        return o2.getValue().compareTo(o1.getValue());
    }

    public void markPaymentUsed(GHSICartDataModel cart, PaymentTypes paymentType) {
        Map<PaymentTypeAndIdModel, Long> paymentMap = paymentStore.getPaymentTypeIdMap();
        List<GHSICartPaymentDataModel> appliedOrdered = cart.getAppliedPayments(false);
        // A null or untracked paymentType short-circuits to false, so nothing is written. An empty
        // applied list also leaves the map as it is.
        if (!appliedOrdered.isEmpty() && isTrackedType(paymentType)) {
            // Only the first applied payment, in the order getAppliedPayments(false) returns, is
            // recorded, and the key's type string comes from the argument rather than from the
            // payment itself. Putting an equal key again replaces its timestamp, which moves a
            // reused payment back to the top.
            paymentMap.put(PaymentTypeAndIdModel.create(paymentType.toString(),
                    appliedOrdered.get(0).getPaymentId()),
                    new DateTime().getMillis());
            paymentStore.setPaymentTypeIdMap(paymentMap);
        }
    }

    public void forgetPayment(String paymentId, PaymentTypes paymentType) {
        Map<PaymentTypeAndIdModel, Long> paymentMap = paymentStore.getPaymentTypeIdMap();
        // paymentType must be non-null because its toString() forms the key, which has to match
        // the one markPaymentUsed built.
        PaymentTypeAndIdModel targetModel = PaymentTypeAndIdModel.create(paymentType.toString(), paymentId);
        // The map is written back only when a key was actually removed.
        if (paymentMap.containsKey(targetModel)) {
            paymentMap.remove(targetModel);
            paymentStore.setPaymentTypeIdMap(paymentMap);
        }
    }

    private boolean isTrackedType(PaymentTypes paymentType) {
        return PaymentTypes.CREDIT_CARD == paymentType
                || PaymentTypes.PAYPAL_EXPRESS == paymentType
                || PaymentTypes.ANDROID_PAY == paymentType
                || PaymentTypes.VENMO_PAY == paymentType;
    }

}
