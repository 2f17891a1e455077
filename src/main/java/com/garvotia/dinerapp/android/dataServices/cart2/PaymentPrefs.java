/*
 * Stores the diner's payment state in PreferenceCache: the selected and pending payment, vaulted
 * cards, PayPal, Venmo and generic vaulted payments, the allowed payment types, and a map from
 * PaymentTypeAndIdModel to Long. Every getter casts whatever PreferenceCache returns. List and map
 * getters replace a missing value with a new empty collection, while single-model getters pass the
 * value through unchanged. Only the selected payment also has a stream, read through CacheManager.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.PaymentTypeAndIdModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayment;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentPrefs {

    private final PreferenceCache store;
    private final CacheManager cache;

    PaymentPrefs(PreferenceCache store, CacheManager cache) {
        this.store = store;
        this.cache = cache;
    }

    public GHSSelectedPaymentModel getSelectedPayment() {
        return (GHSSelectedPaymentModel) store.getValue(PreferenceKeys.selectedPaymentModel);
    }

    /**
     * Uses the same key that setSelectedPayment writes through PreferenceCache. The stream,
     * though, comes from CacheManager's JSON store and emits an Option on the io scheduler.
     */
    public io.reactivex.Observable<polanski.option.Option<GHSSelectedPaymentModel>> getSelectedPaymentStream() {
        return cache.getValue(PreferenceKeys.selectedPaymentModel);
    }

    public void setSelectedPayment(GHSSelectedPaymentModel selectedPayment) {
        store.setValue(PreferenceKeys.selectedPaymentModel, selectedPayment);
    }

    public List<GHSIVaultedCreditCardModel> getVaultedCreditCards() {
        List<GHSIVaultedCreditCardModel> value = (List) store.getValue(PreferenceKeys.vaultedCC);
        // The fallback list is new on each call and is not saved, so adding to it persists
        // nothing. Pass the changed list to setVaultedCreditCards to keep it.
        return (value == null) ? new ArrayList<>() : value;
    }

    public void setVaultedCreditCards(List<GHSIVaultedCreditCardModel> vaultedCreditCards) {
        store.setValue(PreferenceKeys.vaultedCC, vaultedCreditCards);
    }

    public List<GHSICartPaymentDataModel.PaymentTypes> getPaymentTypes() {
        List<GHSICartPaymentDataModel.PaymentTypes> paymentTypes = (List) store.getValue(PreferenceKeys.paymentTypes);
        // Same fallback rule as the vaulted cards: an empty, unsaved ArrayList when nothing is
        // stored.
        return (paymentTypes == null) ? new ArrayList<>() : paymentTypes;
    }

    public void setPaymentTypes(List<GHSICartPaymentDataModel.PaymentTypes> types) {
        store.setValue(PreferenceKeys.paymentTypes, types);
    }

    public List<GHSIVaultedPayPalModel> getVaultedPayPal() {
        List<GHSIVaultedPayPalModel> PayPal = (List) store.getValue(PreferenceKeys.vaultedPayPals);
        return (PayPal == null) ? new ArrayList<>() : PayPal;
    }

    /**
     * Package-private, as are setVenmo and the get and set methods for vaulted and pending
     * payments, so only code in this package can change these values.
     */
    void setVaultedPayPal(List<GHSIVaultedPayPalModel> payPal) {
        store.setValue(PreferenceKeys.vaultedPayPals, payPal);
    }

    List<GHSIVaultedPayment> getVaultedPayments() {
        List<GHSIVaultedPayment> vaultedPayments = (List) store.getValue(PreferenceKeys.vaultedPayments);
        return (vaultedPayments == null) ? new ArrayList<>() : vaultedPayments;
    }

    void setVaultedPayments(List<GHSIVaultedPayment> payments) {
        store.setValue(PreferenceKeys.vaultedPayments, payments);
    }

    GHSSelectedPaymentModel getPendingPayment() {
        // Stored under its own key, separate from the selected payment, although both hold a
        // GHSSelectedPaymentModel.
        return (GHSSelectedPaymentModel) store.getValue(PreferenceKeys.pendingPayment);
    }

    void setPendingPayment(GHSSelectedPaymentModel pendingPayment) {
        store.setValue(PreferenceKeys.pendingPayment, pendingPayment);
    }

    public GHSIVaultedVenmoModel getVenmo() {
        // No fallback is applied here, unlike in the list and map getters.
        return (GHSIVaultedVenmoModel) store.getValue(PreferenceKeys.vaultedVenmo);
    }

    void setVenmo(GHSIVaultedVenmoModel venmo) {
        store.setValue(PreferenceKeys.vaultedVenmo, venmo);
    }

    public Map<PaymentTypeAndIdModel, Long> getPaymentTypeIdMap() {
        Map<PaymentTypeAndIdModel, Long> paymentIdMap = (Map) store.getValue(PreferenceKeys.paymentTypeIdMap);
        // The map keys are PaymentTypeAndIdModel objects, so after the map is read back, lookups
        // depend on that class's equals and hashCode. When nothing is stored, the result is a
        // fresh, unsaved HashMap.
        return (paymentIdMap == null) ? new HashMap<>() : paymentIdMap;
    }

    public void setPaymentTypeIdMap(Map<PaymentTypeAndIdModel, Long> paymentIdMap) {
        store.setValue(PreferenceKeys.paymentTypeIdMap, paymentIdMap);
    }

}
