/*
 * Authorizes a Venmo account and records the vaulted payment as the cart's selected payment.
 * start() marks the flow as in progress and requests a tokenization key, and when the key arrives
 * Venmo authorization runs on the Braintree fragment. After the base class creates a payment
 * resource, the overridden fetchPayments refreshes payments with a loading indicator. On success
 * it stores the new payment id as the Venmo selection and then reports success. Each final notify
 * callback clears the in-progress flag and tells the listener.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Venmo;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IBraintreeTokenizationKeyDataModel;
import com.garvotia.dinerapp.android.dataServices.payment.GetPaymentsRequest;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;

/**
 * Helper class that starts Venmo authorization and processes the resulting payment.
 */
public class VenmoProcessor extends BraintreeProcessor {
    private final ApiStringDecrypter venmoHelper;
    /**
     * This is separate from the base class field of the same name, and it is the store the Venmo
     * selection is written to.
     */
    private final AppPreferences selectedPaymentStore;
    /**
     * True from start until notifySuccess, notifyError or notifyCancelled runs.
     */
    private boolean venmoInProgress;

    public VenmoProcessor(
        AppPreferences selectedPaymentStore,
        ApiStringDecrypter venmoHelper,
        Activity activity,
        PaymentProcessorListener listener) {

        super(activity, PaymentTokenEnum.VENMO, listener);

        this.venmoHelper = venmoHelper;
        this.selectedPaymentStore = selectedPaymentStore;
    }

    /**
     * Begin token request methods and register callbacks
     */
    public void start() {
        venmoInProgress = true;

        requestTokenizationKey();
    }

    @Override
    protected void onTokenizationKeyReceived(IBraintreeTokenizationKeyDataModel tokenizationKey) {
        // Captured before super runs, so the check below can tell whether super replaced the
        // fragment.
        BraintreeFragment previousFragment = braintreeFragment;
        super.onTokenizationKeyReceived(tokenizationKey);

        // Assumes a non-null key. Its profile id is handed to Venmo authorization on
        // braintreeFragment. When no fragment could be made for this key the failure is already
        // reported, and a fragment left from an earlier key has been removed: nothing is authorized.
        if (braintreeFragment == null
                || (braintreeFragment == previousFragment && braintreeFragment.getActivity() == null)) {
            return;
        }
        Venmo.authorizeAccount(braintreeFragment, false, tokenizationKey.getProfileId());
    }

    @Override
    protected void onTokenizationKeyFailed(ApiError error) {
        // This path calls the listener directly instead of notifyError, so venmoInProgress stays
        // true after a tokenization key failure.
        LogUtils.warn("Unable to retrieve the tokenization key.", "Token type: " + tokenType.toString().toLowerCase());
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    protected void fetchPayments(GHSIPaymentResourceCreatedDataModel paymentToken) {
        // Because this overrides the base refresh, handleResourceCreated in the base class reaches
        // this version. The show and hide callbacks turn the loading state on and off around the
        // request.
        paymentsTask = new GetPaymentsRequest(
                activity,
                () -> showProgress(),
                () -> hideProgress());

        // These lambdas bind to this class's private handlers rather than the base class's, since
        // private methods are not overridden.
        paymentsTask.setResponseListener(response -> handlePaymentsLoaded(paymentToken, response));
        paymentsTask.setErrorListener(error -> handlePaymentsError(error));

        paymentsTask.execute();
    }

    private void showProgress() {
        // An activity that is not a BaseActivity gets no loading indicator, but the request still
        // runs.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setLoading(true);
        }
    }

    private void hideProgress() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setLoading(false);
        }
    }

    private void handlePaymentsLoaded(final GHSIPaymentResourceCreatedDataModel paymentResponse, final GHSIGetPaymentsModel paymentsResponse) {
        String id = paymentResponse.getId();

        // An existing selection is updated in place so its other settings are kept, and a new
        // model is made only when none is stored.
        GHSSelectedPaymentModel cartPayment = selectedPaymentStore.getSelectedPayment();
        if (cartPayment == null) {
            cartPayment = new GHSSelectedPaymentModel();
        }

        // The Venmo selection is the created resource's id, not any entry from the refreshed
        // payments list.
        cartPayment.setVenmoSelected(id);
        selectedPaymentStore.setSelectedPayment(cartPayment);

        notifySuccess(paymentResponse);
    }

    private void handlePaymentsError(final ApiError originalError) {
        notifyError(originalError);
    }

    /**
     * Venmo authorization starts in onTokenizationKeyReceived, so this step has nothing to do.
     */
    @Override
    void startPayment() {}

    @Override
    void processNonce(PaymentMethodNonce nonce) {

    }

    @Override
    protected void notifySuccess(GHSIPaymentResourceCreatedDataModel response) {
        venmoInProgress = false;
        if (listener != null) {
            listener.onSuccess(response, GHSICartPaymentDataModel.PaymentTypes.VENMO_PAY);
        }
    }

    @Override
    protected void notifyError(ApiError error) {
        venmoInProgress = false;
        // Expects a non-null error, because its message is logged before the listener is told.
        LogUtils.error("Vaulting the payment failed.", error.getMessage());
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    protected void notifyCancelled() {
        venmoInProgress = false;
        LogUtils.info(logTag, "User canceled Venmo processing");
        if (listener != null) {
            listener.onCancelled(PaymentTokenEnum.VENMO);
        }
    }

    /**
     * Reports whether a Venmo flow is still between start and its final callback.
     */
    public boolean hasAuthorization() {
        return venmoInProgress;
    }

    private static final String logTag = "h";
}
