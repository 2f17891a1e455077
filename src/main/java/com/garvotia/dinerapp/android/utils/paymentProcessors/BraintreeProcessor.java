/*
 * Shared base for Braintree payment methods, built on BasePaymentProcessor. When a client token or
 * tokenization key arrives, it first removes any BraintreeFragment already in the activity and
 * creates a new one from the token or key. It then registers nonce, error and cancel listeners and
 * calls the subclass's startPayment. A nonce is sent to createPaymentResource with the stored
 * payment id and then handed to processNonce. saveState and restoreState carry the payment id and
 * fragment across activity recreation, and canStartPayment decides whether a newly received token
 * may start a payment.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentTokenModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IBraintreeTokenizationKeyDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

public abstract class BraintreeProcessor extends BasePaymentProcessor {

    /**
     * Replaced whenever a token or key is received and in restoreState; registerCallbacks and
     * saveState read it.
     */
    BraintreeFragment braintreeFragment;
    /**
     * Set from a full client token or by restoreState; the tokenization key path leaves it
     * unchanged, possibly null, before it reaches createPaymentResource.
     */
    protected String paymentId;
    /**
     * Starts true. saveState sets it false once it has saved a fragment, and restoreState sets it
     * true again when a fragment comes back. While it is false, received tokens and keys are
     * ignored.
     */
    private boolean canStartPayment = true;

    BraintreeProcessor(Activity activity, PaymentTokenEnum tokenType, PaymentProcessorListener listener) {
        super(activity, tokenType, listener);
    }

    private void initFromToken(final Activity activity, GHSIPaymentTokenModel tokenModel) {
        paymentId = tokenModel.getPaymentId();

        // An invalid token is reported to the listener as an unknown error; no listeners are
        // registered and no payment starts.
        try {
            braintreeFragment = BraintreeFragment.newInstance(activity, tokenModel.getToken());
        } catch (com.braintreepayments.api.exceptions.InvalidArgumentException exception) {
            onTokenizationError(exception);
            return;
        }

        // Listeners go on the fragment before startPayment so the nonce, error or cancel that the
        // payment raises reaches this class.
        registerCallbacks();
        startPayment();
    }

    private void initFromTokenizationKey(final Activity activity, IBraintreeTokenizationKeyDataModel tokenModel) {
        try {
            braintreeFragment = BraintreeFragment.newInstance(activity, tokenModel.getBraintreeTokenizationKey());
        } catch (com.braintreepayments.api.exceptions.InvalidArgumentException exception) {
            onTokenizationError(exception);
            return;
        }

        registerCallbacks();
        startPayment();
    }

    // Registers the nonce, error and cancel listeners on the Braintree fragment.
    private void registerCallbacks() {
        braintreeFragment.addListener((PaymentMethodNonceCreatedListener) paymentMethodNonce -> onNonceReceived(paymentMethodNonce));

        braintreeFragment.addListener((com.braintreepayments.api.interfaces.BraintreeErrorListener) exception ->
                onTokenizationError(exception));

        braintreeFragment.addListener((com.braintreepayments.api.interfaces.BraintreeCancelListener) requestCode -> onRequestCancelled(requestCode));
    }

    abstract void startPayment();

    private void onNonceReceived(PaymentMethodNonce paymentMethodNonce) {
        // The payment resource is created before the subclass sees the nonce; the last argument is
        // false.
        createPaymentResource(paymentId, paymentMethodNonce.getNonce(), false);
        processNonce(paymentMethodNonce);
    }

    abstract void processNonce(PaymentMethodNonce paymentMethodNonce);

    private void onRequestCancelled(int requestCode) {
        notifyCancelled();
    }

    /**
     * Handles both invalid-token exceptions and Braintree errors. The exception goes to
     * CrashReporter, and the listener receives only a generic unknown-error code, not the
     * exception's details.
     */
    private void onTokenizationError(Exception exception) {
        CrashReporter.logException(exception);
        if (listener != null) {
            listener.onError(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN));
        }
    }

    @Override
    protected void onTokenReceived(GHSIPaymentTokenModel tokenModel) {
        if (canStartPayment) {
            removeExistingFragment();
            initFromToken(activity, tokenModel);
        }
    }

    @Override
    protected void onTokenizationKeyReceived(IBraintreeTokenizationKeyDataModel tokenizationKeyModel) {
        if (canStartPayment) {
            removeExistingFragment();
            initFromTokenizationKey(activity, tokenizationKeyModel);
        }
    }

    /**
     * Finds the previous fragment by the library's tag. executePendingTransactions makes the
     * removal finish before the caller creates the new fragment.
     */
    private void removeExistingFragment() {
        FragmentManager fragmentManager = activity.getFragmentManager();
        BraintreeFragment braintreeFragment = (BraintreeFragment) fragmentManager.findFragmentByTag(
                "com.braintreepayments.api.BraintreeFragment");
        if (braintreeFragment != null) {
            fragmentManager.beginTransaction()
                    .remove(braintreeFragment)
                    .commit();
            fragmentManager.executePendingTransactions();
        }
    }

    private static final String KEY_PAYMENT_ID = "KEY_PAYMENT_ID";
    private static final String KEY_BRAINTREE_FRAGMENT = "KEY_BRAINTREE_FRAGMENT";

    /**
     * Saves the payment id if it is set. If the fragment is still attached to an activity, it
     * saves the fragment too through putFragment and clears canStartPayment, so a token arriving
     * before restoreState is ignored.
     */
    public void saveState(Bundle outState) {
        if (paymentId != null) {
            outState.putString(KEY_PAYMENT_ID, paymentId);
        }
        if (braintreeFragment != null && braintreeFragment.getActivity() != null) {
            braintreeFragment.getActivity().getFragmentManager().putFragment(outState, KEY_BRAINTREE_FRAGMENT,
                    braintreeFragment);

            canStartPayment = false;
        }
    }

    /**
     * A missing payment id becomes null. When a fragment is restored, its listeners are registered
     * again and tokens may start payments again, but startPayment is not called here.
     */
    public void restoreState(Activity activity, Bundle bundle) {
        paymentId = bundle.getString(KEY_PAYMENT_ID);
        braintreeFragment = (BraintreeFragment) activity.getFragmentManager().getFragment(bundle,
                KEY_BRAINTREE_FRAGMENT);

        if (braintreeFragment != null) {
            canStartPayment = true;
            registerCallbacks();
        }
    }
}
