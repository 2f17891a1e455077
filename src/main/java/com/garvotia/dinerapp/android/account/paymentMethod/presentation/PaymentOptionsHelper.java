/*
 * Manages the checkout payment choice and builds the list of payment methods shown in a spinner.
 * The three select methods all follow one pattern: read the stored GHSSelectedPaymentModel from
 * PaymentPrefs (or start a fresh one when none is stored), mark one option, then write it back.
 * getPaymentOptions asks CartBillComparator for the allowed payment types and adds each option in
 * a fixed order. An option is added only when its type is allowed and any extra gate passes:
 * notifications setting for Google Pay, Venmo availability, and the AMEX_EXPRESS_CHECKOUT flag.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayPalModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedVenmoModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.CartBillComparator;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class PaymentOptionsHelper {

    private final AppPreferences dataService;
    private final VenmoPaymentHelper featureToggles;
    private final FlagResolver preferences;
    private final ResourceProvider resources;
    private final PaymentPrefs paymentSelection;
    private final CartBillComparator paymentTypesProvider;

    PaymentOptionsHelper(AppPreferences dataService, VenmoPaymentHelper featureToggles, FlagResolver preferences, ResourceProvider resources, PaymentPrefs paymentSelection, CartBillComparator paymentTypesProvider) {
        this.dataService = dataService;
        this.featureToggles = featureToggles;
        this.preferences = preferences;
        this.resources = resources;
        this.paymentSelection = paymentSelection;
        this.paymentTypesProvider = paymentTypesProvider;
    }
    //select the vaulted venmo account, if there is one
    void selectVenmoIfAvailable() {
        GHSSelectedPaymentModel payment = paymentSelection.getSelectedPayment();
        if (payment == null) {
            payment = new GHSSelectedPaymentModel();
        }
        GHSIVaultedVenmoModel venmoModel = paymentSelection.getVenmo();
        if (venmoModel != null) {
            payment.setVenmoSelected(venmoModel.getId());
            paymentSelection.setSelectedPayment(payment);
        }
    }

    void selectCashPayment() {
        GHSSelectedPaymentModel payment = paymentSelection.getSelectedPayment();
        if (payment == null) {
            payment = new GHSSelectedPaymentModel();
        }
        // Cash needs no id, so unlike the Venmo and PayPal paths this always writes a selection,
        // even one newly created.
        payment.setCashPaymentSelected();
        paymentSelection.setSelectedPayment(payment);
    }

    /**
     * Selects the first vaulted PayPal account and returns its id. For an empty list it returns
     * null and leaves the stored selection untouched. Callers must handle the null.
     */
    String selectFirstPayPal() {
        List<GHSIVaultedPayPalModel> paypals = paymentSelection.getVaultedPayPal();
        if (!paypals.isEmpty()) {
            GHSSelectedPaymentModel payment = paymentSelection.getSelectedPayment();
            if (payment == null) {
                payment = new GHSSelectedPaymentModel();
            }
            payment.setSelectedPayPalId(paypals.get(0).getId());
            paymentSelection.setSelectedPayment(payment);
            return paypals.get(0).getId();
        }
        return null;
    }

    //build list of payment options that are available for spinner
    List<PaymentMethodSpinnerModel> getPaymentOptions() {
        LinkedList<PaymentMethodSpinnerModel> list = new LinkedList<>();
        Set<GHSICartPaymentDataModel.PaymentTypes> possible = getAvailablePaymentTypes();
        // Credit card is added unconditionally and first, so the list always holds at least one
        // entry.
        list.add(PaymentMethodSpinnerModel.create(GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD, resources.getString(R.string.payment_credit_card_sentence_case), R.drawable.credit_card));
        // Google Pay is gated on dataService.isNotificationsEnabled() as well as on the allowed
        // type set.
        if (dataService.isNotificationsEnabled() && possible.contains(GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY)) {
            list.add(PaymentMethodSpinnerModel.create(GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY, resources.getString(R.string.payment_google_pay), R.drawable.icon_googlepay));
        }
        if (possible.contains(GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS)) {
            list.add(PaymentMethodSpinnerModel.create(GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS, resources.getString(R.string.payment_paypal), R.drawable.paypal));
        }
        if (featureToggles.isVenmoAvailable() && possible.contains(GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY)) {
            list.add(PaymentMethodSpinnerModel.create(GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY, resources.getString(R.string.payment_venmo), R.drawable.iconvenmo));
        }
        if (possible.contains(GHSICartPaymentDataModel.PaymentTypes.CASH)) {
            list.add(PaymentMethodSpinnerModel.create(GHSICartPaymentDataModel.PaymentTypes.CASH, resources.getString(R.string.payment_cash), R.drawable.cash));
        }
        // Example: if the allowed types are {CASH, PAYPAL_EXPRESS}, the result is credit card,
        // PayPal, cash. Entry order follows these if-blocks, not the set's iteration order.
        if (preferences.getBoolean(FeatureFlag.AMEX_EXPRESS_CHECKOUT) && possible.contains(GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS)) {
            list.add(PaymentMethodSpinnerModel.create(GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS, resources.getString(R.string.payment_info_amex), R.drawable.amex_express_checkout));
        }

        return list;
    }

    /**
     * Turns a null result into an empty set so the contains checks above never meet null. An empty
     * result yields only the credit card entry. A non-empty result is returned as is.
     */
    private Set<GHSICartPaymentDataModel.PaymentTypes> getAvailablePaymentTypes() {
        Set<GHSICartPaymentDataModel.PaymentTypes> result = paymentTypesProvider.resolvePaymentTypes(true);
        if (result == null || result.isEmpty()) {
            return new HashSet<>();
        } else {
            return result;
        }
    }
}
