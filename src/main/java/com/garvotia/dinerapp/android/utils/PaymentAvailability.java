package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel.PaymentTypes;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PaymentSpinnerItem;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Utility to find out whether the user has a selected payment method
 *
 */
public class PaymentAvailability {

    /**
     * Types checked by hasSupportedPaymentType. CASH is left out and is only the last fallback in
     * hasPaymentMethod.
     */
    private static final List<PaymentTypes> supportedTypes = Arrays.asList(
        PaymentTypes.CREDIT_CARD,
        PaymentTypes.PAYPAL_EXPRESS,
        PaymentTypes.ANDROID_PAY,
        PaymentTypes.VENMO_PAY);

    private final ScheduledOrdersPrefs cart;
    private final AppPreferences androidPay;
    private final PaymentPrefs paymentMethods;
    private final CartBillComparator paymentOptions;

    PaymentAvailability(ScheduledOrdersPrefs ripCart, AppPreferences context, PaymentPrefs paymentMethods, CartBillComparator paymentOptions) {
        cart = ripCart;
        androidPay = context;
        this.paymentMethods = paymentMethods;
        this.paymentOptions = paymentOptions;
    }

    /**
     *
     * @return true if the user has a selected payment method, false otherwise
     */
    public boolean hasPaymentMethod() {
        // Order matters. The flag and canPayWithEvent(true) win first, then any saved supported
        // type. After that, canPayWithEvent(false) blocks the cash fallback.
        if (cart.isFlagSet()) {
            return true;
        }

        if (paymentOptions.canPayWithEvent(true)) {
            return true;
        }

        // if the user has a payment method saved, that takes precedence
        if (hasSupportedPaymentType()) {
            return true;
        }

        // Reached only when no supported type is available. True here returns false even if cash
        // is selected.
        if (paymentOptions.canPayWithEvent(false)) {
            return false;
        }

        // otherwise, allow it if cash is the selected payment
        return isTypeAvailable(PaymentTypes.CASH);
    }

    /**
     *
     * @return true if user has one of the supported payment methods, false otherwise
     */
    public boolean hasSupportedPaymentType() {
        // A null set means no supported type.
        Set<PaymentTypes> event = paymentOptions.resolvePaymentTypes(true);
        if (event == null) {
            return false;
        }

        for (PaymentTypes supportedType : supportedTypes) {
            if (event.contains(supportedType) && isTypeAvailable(supportedType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return false if no item is given, otherwise whether the item's payment type is available
     */
    public boolean isAvailable(PaymentSpinnerItem paymentSpinner) {
        if (paymentSpinner == null) {
            return false;
        }
        return isTypeAvailable(paymentSpinner.getPaymentType());
    }

    /**
     * Checks whether the given payment type is available.
     *
     * @param type one of the payment options (CREDIT_CARD, ANDROID_PAY, VENMO_PAY, etc)
     * @return true if the given payment type is available.
     */
    private boolean isTypeAvailable(PaymentTypes type) {
        // CREDIT_CARD and PAYPAL_EXPRESS need at least one vaulted entry. ANDROID_PAY follows
        // androidPay.isNotificationsEnabled(). Any type not listed is unavailable.
        switch (type) {
            case CASH:
                // CASH counts only when it is the selected payment; no selection gives false.
                GHSSelectedPaymentModel selectedPayment = paymentMethods.getSelectedPayment();
                if (selectedPayment == null) {
                    return false;
                }

                return selectedPayment.getSelectedPaymentType() == PaymentTypes.CASH;
            case CREDIT_CARD:
                return !paymentMethods.getVaultedCreditCards().isEmpty();
            case ANDROID_PAY:
                return androidPay.isNotificationsEnabled();
            case PAYPAL_EXPRESS:
                return !paymentMethods.getVaultedPayPal().isEmpty();
            case VENMO_PAY:
                return paymentMethods.getVenmo() != null;
            default:
                return false;
        }
    }
}
