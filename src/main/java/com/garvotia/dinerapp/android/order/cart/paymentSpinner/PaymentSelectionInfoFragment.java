/*
 * Account-management version of the payment spinner. onCreate injects the preferences and Venmo
 * helper. onCreateView inflates the layout whose nested payment selector supplies the spinner.
 * After the base has built the options and adapter, selectDefaultPaymentOption moves the spinner
 * to the stored type. Each option's callback reads the stored selection, or a fresh one when none
 * is stored, changes it for its type and writes it back to AppPreferences.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.PaymentSelectionContentBinding;
import com.garvotia.dinerapp.android.databinding.PaymentSelectorInfoBinding;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.AmexPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.CashPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.CreditCardPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.GooglePayPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PayPalPaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PaymentSpinnerItem;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.VenmoPaymentSpinnerItem;
import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;
import com.garvotia.dinerapp.android.views.PaymentsSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The payment selector outside checkout (account management): the spinner lists the payment
 * types the cart allows and choosing one stores it, with the first saved account of that type,
 * as the selected payment. No payment flow is started here.
 */
public class PaymentSelectionInfoFragment extends PaymentSelectionFragment {

    /**
     * Used by createPaymentOptions to decide whether Venmo is offered.
     */
    @Inject
    VenmoPaymentHelper venmoPaymentHelper;
    /**
     * Source of the vaulted accounts, the Google Pay flag and the stored selection, and the place
     * where callbacks store the new selection.
     */
    @Inject
    AppPreferences appPreferences;

    private PaymentSelectorInfoBinding binding;

    public static PaymentSelectionInfoFragment newInstance() {
        Bundle args = new Bundle();
        // The base fragment reads this in onViewCreated to set the spinner's location.
        args.putSerializable(KEY_SPINNER_LOCATION, PaymentsSpinner.PaymentsLocation.ACCOUNT_MANAGEMENT);

        PaymentSelectionInfoFragment fragment = new PaymentSelectionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.action_bar_title_payment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before onViewCreated, because createPaymentOptions and the callbacks
        // use the injected fields.
        getDinerApplication().getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment framework adds the returned root to the container.
        binding = PaymentSelectorInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so paymentOptions and the adapter already exist.
        selectDefaultPaymentOption();
    }

    @Override
    protected PaymentSelectionContentBinding getPaymentBinding() {
        // The spinner lives in the nested payment selector binding.
        return binding.paymentSelector;
    }

    @Override
    protected PaymentSpinnerItem[] createPaymentOptions() {
        Set<GHSICartPaymentDataModel.PaymentTypes> allowedPaymentTypes = getAllowedPaymentTypes();
        // Options are added in a fixed order: credit card, Google Pay, PayPal, Venmo, cash, Amex.
        // For example, allowed {CASH, CREDIT_CARD} yields [credit card, cash], at positions 0 and
        // 1.
        List<PaymentSpinnerItem> options = new ArrayList<>();
        if (allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD)) {
            options.add(createCreditCardOption());
        }
        // Google Pay needs both the app's availability flag and the cart allowing ANDROID_PAY.
        if (appPreferences.isGooglePayAvailable() && allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY)) {
            options.add(createGooglePayOption());
        }
        if (allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS)) {
            options.add(createPayPalOption());
        }
        // Venmo is offered when the app can use it or the diner already has an account, and only
        // if the cart allows VENMO_PAY.
        if ((venmoPaymentHelper.isVenmoAvailable() || venmoPaymentHelper.hasVenmoAccount())
                && allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY)) {
            options.add(createVenmoOption());
        }
        if (allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.CASH)) {
            options.add(createCashOption());
        }
        if (allowedPaymentTypes.contains(GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS)) {
            options.add(createAmexOption());
        }
        return options.toArray(new PaymentSpinnerItem[0]);
    }

    @Override
    protected CreditCardPaymentSpinnerItem createCreditCardOption() {
        // Stores the first vaulted card's id, or null when there are no cards.
        return new CreditCardPaymentSpinnerItem(appPreferences, () -> {
            GHSIVaultedPayment card = first(appPreferences.getVaultedCards());
            GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
            selectedPayment.setSelectedCreditCardId(card != null ? card.getId() : null);
            appPreferences.setSelectedPayment(selectedPayment);
        });
    }

    @Override
    protected CashPaymentSpinnerItem createCashOption() {
        return new CashPaymentSpinnerItem(appPreferences, () -> {
            GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
            selectedPayment.setCashPaymentSelected();
            appPreferences.setSelectedPayment(selectedPayment);
        });
    }

    @Override
    protected GooglePayPaymentSpinnerItem createGooglePayOption() {
        return new GooglePayPaymentSpinnerItem(appPreferences, () -> {
            GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
            selectedPayment.setGooglePaySelected();
            appPreferences.setSelectedPayment(selectedPayment);
        });
    }

    @Override
    protected PayPalPaymentSpinnerItem createPayPalOption() {
        // Stores the first vaulted PayPal account's id, or null when there is none.
        return new PayPalPaymentSpinnerItem(appPreferences, () -> {
            GHSIVaultedPayment payPal = first(appPreferences.getVaultedPayPalAccounts());
            GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
            selectedPayment.setSelectedPayPalId(payPal != null ? payPal.getId() : null);
            appPreferences.setSelectedPayment(selectedPayment);
        });
    }

    @Override
    protected AmexPaymentSpinnerItem createAmexOption() {
        // Stores the first vaulted Amex payment's id, or null when there is none.
        return new AmexPaymentSpinnerItem(() -> {
            GHSIVaultedPayment amex = first(appPreferences.getVaultedAmexPayments());
            GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
            selectedPayment.setSelectedAmexId(amex != null ? amex.getId() : null);
            appPreferences.setSelectedPayment(selectedPayment);
        });
    }

    @Override
    protected VenmoPaymentSpinnerItem createVenmoOption() {
        return new VenmoPaymentSpinnerItem(appPreferences, () -> {
            // Venmo has a single vaulted account rather than a list.
            GHSIVaultedPayment venmo = appPreferences.getVaultedVenmo();
            GHSSelectedPaymentModel selectedPayment = getSelectedPayment();
            selectedPayment.setVenmoSelected(venmo != null ? venmo.getId() : null);
            appPreferences.setSelectedPayment(selectedPayment);
        });
    }

    /**
     * Shows the stored payment type when the spinner holds it, else the first option.
     */
    @Override
    public void selectDefaultPaymentOption() {
        // Finds the stored type's position, for example CASH in [credit card, cash] gives 1. An
        // absent or null stored type falls back to 0.
        GHSICartPaymentDataModel.PaymentTypes selectedType = getSelectedPayment().getSelectedPaymentType();
        int position = 0;
        for (int i = 0; i < paymentOptions.length; i++) {
            if (paymentOptions[i].getPaymentType() == selectedType) {
                position = i;
                break;
            }
        }
        // Goes through the same notification path as a choice made in the spinner.
        setSpinnerItem(position);
    }

    /**
     * A fresh model is used when none is stored, so callbacks never get null. It is saved only
     * when a callback writes it back.
     */
    private GHSSelectedPaymentModel getSelectedPayment() {
        GHSSelectedPaymentModel selectedPayment = appPreferences.getSelectedPayment();
        return selectedPayment != null ? selectedPayment : new GHSSelectedPaymentModel();
    }

    /**
     * Returns null for a null or empty list, else the first entry.
     */
    private static <T extends GHSIVaultedPayment> T first(List<T> payments) {
        return payments == null || payments.isEmpty() ? null : payments.get(0);
    }
}
