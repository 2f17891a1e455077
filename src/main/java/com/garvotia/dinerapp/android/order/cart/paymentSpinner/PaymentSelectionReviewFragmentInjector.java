/*
 * Nine static setters, each copying one dependency into the matching field of a
 * PaymentSelectionReviewFragment; the fields are assigned directly, so they must be visible to
 * this class within the package. The setters are independent of each other and check nothing, and
 * a field keeps whatever it held until its own setter runs, so all of them have to be called
 * before the fragment uses these helpers.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.CreditCardFormatter;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.utils.StringUtils2;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.paymentProcessors.points.AmexPayWithPointsPresenter;
import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;
import com.garvotia.dinerapp.android.utils.wallet.WalletPaymentRequester;

/**
 * Sets PaymentSelectionReviewFragment's own injected fields.
 */
public final class PaymentSelectionReviewFragmentInjector {

    /**
     * Calling a setter again simply replaces the object stored earlier; the same holds for every
     * setter below.
     */
    public static void injectAmexPayWithPointsPresenter(PaymentSelectionReviewFragment instance, AmexPayWithPointsPresenter amexPayWithPointsPresenter) {
        instance.amexPayWithPointsPresenter = amexPayWithPointsPresenter;
    }

    public static void injectVenmoPaymentHelper(PaymentSelectionReviewFragment instance, VenmoPaymentHelper venmoPaymentHelper) {
        instance.venmoPaymentHelper = venmoPaymentHelper;
    }

    public static void injectApiStringDecrypter(PaymentSelectionReviewFragment instance, ApiStringDecrypter apiStringDecrypter) {
        instance.apiStringDecrypter = apiStringDecrypter;
    }

    /**
     * The parameter is a StringUtils2 but lands in the field named stringUtils.
     */
    public static void injectStringUtils(PaymentSelectionReviewFragment instance, StringUtils2 stringUtils) {
        instance.stringUtils = stringUtils;
    }

    /**
     * The wallet requester is stored as given; nothing here ties it to the Venmo or points helpers
     * set above.
     */
    public static void injectWalletPaymentRequester(PaymentSelectionReviewFragment instance, WalletPaymentRequester walletPaymentRequester) {
        instance.walletPaymentRequester = walletPaymentRequester;
    }

    public static void injectFlagResolver(PaymentSelectionReviewFragment instance, FlagResolver flagResolver) {
        instance.flagResolver = flagResolver;
    }

    public static void injectAppPreferences(PaymentSelectionReviewFragment instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectPaymentAvailability(PaymentSelectionReviewFragment instance, PaymentAvailability paymentAvailability) {
        instance.paymentAvailability = paymentAvailability;
    }

    /**
     * Last of the nine setters; no setter here depends on another having run first.
     */
    public static void injectCreditCardFormatter(PaymentSelectionReviewFragment instance, CreditCardFormatter creditCardFormatter) {
        instance.creditCardFormatter = creditCardFormatter;
    }
}
