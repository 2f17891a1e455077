/*
 * Runs the server requests shared by the payment processors and turns their results into calls to
 * hooks that subclasses override. Each request is kept in its own field so onStop() can cancel it.
 * A created payment resource is followed by a payments refresh: if the refresh succeeds,
 * notifySuccess gets the created resource, and if it fails, notifyError gets the refresh error. If
 * creating the resource fails, the payments are refreshed anyway and the creation error is
 * reported. Token and tokenization-key failures with HTTP 503 are recoded as
 * payment-method-not-accepted before they reach onError or onTokenizationKeyFailed.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors;

import android.app.Activity;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentTokenModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IBraintreeTokenizationKeyDataModel;
import com.garvotia.dinerapp.android.dataServices.payment.BraintreeTokenizationKeyRequest;
import com.garvotia.dinerapp.android.dataServices.payment.CreatePaymentResourceRequest;
import com.garvotia.dinerapp.android.dataServices.payment.GetPaymentsRequest;
import com.garvotia.dinerapp.android.dataServices.payment.PaymentTokenRequest;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for payment processors: requests tokens, creates payment resources and refreshes the stored payments.
 */
public abstract class BasePaymentProcessor {

    protected Activity activity;
    protected PaymentProcessorListener listener;
    protected PaymentTokenEnum tokenType;
    /**
     * This class never assigns cartHelper, selectedPaymentStore or analyticsHelper, but
     * PaymentProcessorSetters can set them from outside.
     */
    protected ApiStringDecrypter cartHelper;
    protected GetPaymentsRequest paymentsTask;
    protected AppPreferences selectedPaymentStore;
    protected AnalyticsTracker analyticsHelper;
    private BraintreeTokenizationKeyRequest tokenizationKeyTask;
    private PaymentTokenRequest tokenTask;
    private CreatePaymentResourceRequest resourceTask;

    /**
     * The activity's application context must be a BaseApplication, or the cast throws
     * ClassCastException. Injection into this instance runs before activity, tokenType and
     * listener are assigned.
     */
    protected BasePaymentProcessor(Activity activity, PaymentTokenEnum tokenType, PaymentProcessorListener listener) {
        ((BaseApplication) activity.getApplicationContext()).getComponent().inject(this);

        this.activity = activity;
        this.tokenType = tokenType;
        this.listener = listener;
    }

    /**
     * Cancel any pending tasks.
     */
    public void onStop() {
        // Each task is cancelled and then set to null, so a second onStop() call, or one made
        // before any request, does nothing.
        if (tokenTask != null) {
            tokenTask.cancel();
            tokenTask = null;
        }

        if (tokenizationKeyTask != null) {
            tokenizationKeyTask.cancel();
            tokenizationKeyTask = null;
        }

        if (resourceTask != null) {
            resourceTask.cancel();
            resourceTask = null;
        }

        if (paymentsTask != null) {
            paymentsTask.cancel();
            paymentsTask = null;

        }
    }

    /**
     * Request a payment token for the current token type.
     */
    protected void requestPaymentToken() {
        // Only the latest token request is kept. If this runs again, onStop() reaches only the
        // newest one.
        tokenTask = new PaymentTokenRequest(
                tokenType,
                activity,
                null,
                null);

        // onTokenReceived and onError do nothing in this class, so a subclass must override them
        // to act on the result.
        tokenTask.setResponseListener(this::onTokenReceived);
        tokenTask.setErrorListener(error -> handleTokenError(error));

        tokenTask.execute();
    }

    private void handleTokenError(final ApiError originalError) {
        ApiError error = originalError;
        // For example, an error with ERROR_CODE_HTTP503 is rebuilt through toBuilder with
        // ERROR_CODE_PAYMENT_PAYMENT_METHOD_NOT_ACCEPTED. Any other code, or a null error, is
        // passed on unchanged.
        if (error != null && error.getErrorCode() == ErrorCode.ERROR_CODE_HTTP503) {
            error = error.toBuilder().setErrorCode(ErrorCode.ERROR_CODE_PAYMENT_PAYMENT_METHOD_NOT_ACCEPTED).build();
        }
        onError(error);
    }

    /**
     * Request the Braintree tokenization key.
     */
    protected void requestTokenizationKey() {
        // As with requestPaymentToken, only the newest tokenization key request is kept for
        // onStop() to cancel.
        tokenizationKeyTask = new BraintreeTokenizationKeyRequest(
                activity,
                null,
                null);

        tokenizationKeyTask.setResponseListener(this::onTokenizationKeyReceived);
        tokenizationKeyTask.setErrorListener((error -> handleTokenizationKeyError(error)));

        tokenizationKeyTask.execute();
    }

    private void handleTokenizationKeyError(final ApiError originalError) {
        ApiError error = originalError;
        // This is the same 503 recoding as handleTokenError, but the result goes to
        // onTokenizationKeyFailed instead of onError.
        if (error != null && error.getErrorCode() == ErrorCode.ERROR_CODE_HTTP503) {
            error = error.toBuilder().setErrorCode(ErrorCode.ERROR_CODE_PAYMENT_PAYMENT_METHOD_NOT_ACCEPTED).build();
        }
        onTokenizationKeyFailed(error);
    }

    /**
     * Create a payments resource for the provided nonce.
     *
     * @param nonce nonce to create a resource for
     */
    protected void createPaymentResource(String nonce, String udid, boolean rememberMe) {
        // A new empty HashMap is made for each call, so no extra parameters are sent and no map is
        // shared between requests.
        createPaymentResource(nonce, udid, new HashMap<>(), rememberMe);
    }

    /**
     * Create a payments resource for the provided nonce.
     *
     * @param nonce nonce to create a resource for
     * @param params additional parameters to send along with the payment request
     */
    protected void createPaymentResource(String nonce, String udid, Map<String, Object> params, boolean rememberMe) {
        // tokenType from the constructor tells the request which kind of payment the nonce belongs
        // to.
        resourceTask = new CreatePaymentResourceRequest(nonce, udid, params, rememberMe, tokenType, activity, null, null);
        // Success and failure both lead to a payments refresh: success goes through fetchPayments
        // and failure through fallbackToPayments.
        resourceTask.setResponseListener(response -> handleResourceCreated(response));
        resourceTask.setErrorListener(error -> handleResourceError(error));

        resourceTask.execute();
    }

    protected abstract void notifySuccess(GHSIPaymentResourceCreatedDataModel response);

    protected abstract void notifyError(ApiError error);

    /**
     * Nothing in this class calls notifyCancelled, so only subclasses trigger it.
     */
    protected abstract void notifyCancelled();

    protected void onError(ApiError error) {

    }

    protected void onTokenReceived(GHSIPaymentTokenModel tokenResponse) {

    }

    protected void onTokenizationKeyReceived(IBraintreeTokenizationKeyDataModel tokenizationKey) {

    }

    protected void onTokenizationKeyFailed(ApiError error) {

    }

    private void handleResourceCreated(final GHSIPaymentResourceCreatedDataModel paymentResponse) {
        // fetchPayments can be overridden, so a subclass's version runs here, and VenmoProcessor
        // uses this to store the selection.
        fetchPayments(paymentResponse);
    }

    private void handleResourceError(final ApiError originalError) {
        fallbackToPayments(originalError);
    }

    /**
     * Fetch payments from the server.
     *
     * This method calls {@link #notifyError} or {@link #notifySuccess} depending on the result of the request.
     *
     * @param paymentResponse the created payment resource
     */
    protected void fetchPayments(GHSIPaymentResourceCreatedDataModel paymentResponse) {
        // The two nulls sit where VenmoProcessor passes its show and hide progress callbacks.
        paymentsTask = new GetPaymentsRequest(activity, null, null);
        paymentsTask.setResponseListener(response -> handlePaymentsLoaded(paymentResponse, response));
        paymentsTask.setErrorListener(error -> handlePaymentsError(error));

        paymentsTask.execute();
    }

    private void handlePaymentsLoaded(GHSIPaymentResourceCreatedDataModel paymentResponse, GHSIGetPaymentsModel paymentsResponse) {
        // The loaded payments list is ignored, and the listener gets the resource created earlier.
        notifySuccess(paymentResponse);
    }

    private void handlePaymentsError(final ApiError error) {
        notifyError(error);
    }

    // Refreshes the payments, then reports the original error whatever the result.
    private void fallbackToPayments(final ApiError originalError) {
        // Reuses paymentsTask so onStop() also stops this refresh.
        paymentsTask = new GetPaymentsRequest(activity, null, null);
        paymentsTask.setResponseListener(response -> handleFallbackPayments(originalError, response));
        paymentsTask.setErrorListener(error -> handleFallbackError(originalError, error));

        paymentsTask.execute();
    }

    private void handleFallbackPayments(final ApiError originalError, GHSIGetPaymentsModel paymentResponse) {
        // The refresh result is discarded, so the caller learns only that creating the resource
        // failed.
        notifyError(originalError);
    }

    private void handleFallbackError(final ApiError originalError, final ApiError requestError) {
        // The refresh error is dropped, and the original creation error is reported instead.
        notifyError(originalError);
    }

    /**
     * Receives the final outcome of a processor: onSuccess carries the cart payment type, and
     * onCancelled carries the token type.
     */
    public interface PaymentProcessorListener {
        void onSuccess(GHSIPaymentResourceCreatedDataModel paymentResponse, GHSICartPaymentDataModel.PaymentTypes type);
        void onError(ApiError error);
        void onCancelled(PaymentTokenEnum type);
    }
}
