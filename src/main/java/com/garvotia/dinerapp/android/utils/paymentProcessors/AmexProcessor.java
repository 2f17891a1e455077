/*
 * Runs an Amex Express Checkout payment on top of BasePaymentProcessor. start requests a payment
 * token, and onTokenReceived keeps its payment id and launches the Amex checkout activity with the
 * token as requestId. The hosting activity must forward its result to onActivityResult. A
 * successful checkout sends the nonce and encrypted data to createPaymentResource. The
 * fetchPayments override then reloads the user's payments and reports success only if the new
 * resource's id is among the Amex entries. Success also stores that id as the selected payment;
 * errors and cancellations go to the PaymentProcessorListener when one is set.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors;

import americanexpress.expresscheckoutlib.AECNewActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGetPaymentsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentTokenModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedPayment;
import com.garvotia.dinerapp.android.dataServices.payment.GetPaymentsRequest;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;

import java.util.HashMap;

public class AmexProcessor extends BasePaymentProcessor {

    private static final String TAG = "a";

    public interface AmexPaymentListener {
        void onAmexPaymentCreated();
    }

    /**
     * Optional; told about a successful checkout before the payment resource is created.
     */
    private com.garvotia.dinerapp.android.utils.paymentProcessors.AmexProcessor.AmexPaymentListener amexPaymentListener;

    /**
     * Bundle key under which saveState stores paymentTokenId and restoreState reads it back.
     */
    private static final String SAVED_STATE_ID = "com.garvotia.dinerapp.android.utils.paymentProcessors.AmexProcessor.paymentTokenId";

    /**
     * Set from the token response and read by handleResult; it is the only value saveState writes.
     */
    private String paymentTokenId;

    public AmexProcessor(Activity activity, PaymentProcessorListener listener, AmexPaymentListener amexPaymentListener) {
        super(activity, PaymentTokenEnum.AMEX_EXPRESS, listener);
        this.amexPaymentListener = amexPaymentListener;
    }

    public void start() {
        requestPaymentToken();
    }

    @Override
    protected void onTokenReceived(GHSIPaymentTokenModel tokenResponse) {
        // Stored before launching, so handleResult has the id to pass to createPaymentResource
        // when checkout returns through onActivityResult.
        paymentTokenId = tokenResponse.getPaymentId();
        launchAmexCheckout(tokenResponse.getToken());
        analyticsHelper.trackAmexCheckoutLaunched();
    }

    @Override
    protected void onError(ApiError error) {
        LogUtils.error("Unable to retrieve the client token.", "Token type: " + tokenType.toString().toLowerCase());

        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * Only a resultCode of 202 with non-null data is examined. There, a TransStatus of 2 is
     * success; a missing extra defaults to 1, which is not. Failing that, a ReturnVal of "Checkout
     * Cancelled" is a cancellation, and anything else is an unknown error. Any other resultCode is
     * treated as a cancellation.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 202) {
            if (data != null) {
                int resultStatus = data.getIntExtra("TransStatus", 1);

                // Analytics and the Amex listener are notified before handleResult starts creating
                // the payment resource.
                if (resultStatus == 2) {
                    analyticsHelper.trackAmexCheckoutResult(true);
                    if (amexPaymentListener != null) {
                        amexPaymentListener.onAmexPaymentCreated();
                    }
                    handleResult(data);
                    return;
                } else if ("Checkout Cancelled".equals(data.getStringExtra("ReturnVal"))) {
                    notifyCancelled();
                } else {
                    analyticsHelper.trackAmexCheckoutResult(false);
                    if (listener != null) {
                        listener.onError(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN));
                    }
                }
            }
        } else {
            notifyCancelled();
        }
    }

    /**
     * The nonce is passed as its own argument and the encrypted data as the aec_enc_data metadata
     * entry, together with the payment id kept from the token response; the last flag is false.
     */
    private void handleResult(Intent data) {
        String encData = data.getStringExtra("enc_data");
        String nonce = data.getStringExtra("nonce");
        HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("aec_enc_data", encData);

        createPaymentResource(paymentTokenId, nonce, metadata, false);
    }

    @Override
    protected void fetchPayments(final GHSIPaymentResourceCreatedDataModel paymentResource) {
        // Each call replaces paymentsTask. The response handler captures paymentResource so its id
        // can be compared with the loaded list. A request error goes straight to notifyError
        // through fallbackToPayments.
        paymentsTask = new GetPaymentsRequest(activity, null, null);
        paymentsTask.setResponseListener(paymentsResponse -> handlePaymentsLoaded(paymentResource, paymentsResponse));
        paymentsTask.setErrorListener(this::fallbackToPayments);
        paymentsTask.execute();
    }

    /**
     * Linear search of the Amex list for the created resource's id. A null list or no match
     * reports a payment failure. Example: resource id X with Amex ids [Y, X] succeeds at the
     * second entry.
     */
    private void handlePaymentsLoaded(GHSIPaymentResourceCreatedDataModel paymentResource, GHSIGetPaymentsModel payments) {
        String paymentId = paymentResource.getId();

        boolean isPaymentPersisted = false;

        if (payments.getAmex() != null) {
            for (GHSIVaultedPayment amex : payments.getAmex()) {
                if (amex.getId().equals(paymentId)) {
                    isPaymentPersisted = true;
                    break;
                }
            }
        }

        if (isPaymentPersisted) {
            notifySuccess(paymentResource);
        } else {
            notifyError(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_PAYMENT_FAILURE));
        }
    }

    private void fallbackToPayments(ApiError error) {
        notifyError(error);
    }

    /**
     * A null paymentResource skips updating the selected payment but is still passed to the
     * listener.
     */
    @Override
    protected void notifySuccess(GHSIPaymentResourceCreatedDataModel paymentResource) {
        if (paymentResource != null) {
            handleResourceCreated(paymentResource);
        }

        if (listener != null) {
            listener.onSuccess(paymentResource, GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS);
        }
    }

    /**
     * Reuses the stored selected payment or starts a new one, and changes the store only when the
     * resource has an id; setSelectedPaymentMethod and setSelectedPayment both receive the same
     * object.
     */
    private void handleResourceCreated(GHSIPaymentResourceCreatedDataModel paymentResource) {
        GHSSelectedPaymentModel selectedPayment = selectedPaymentStore.getSelectedPayment();
        if (selectedPayment == null) {
            selectedPayment = new GHSSelectedPaymentModel();
        }

        if (paymentResource.getId() != null) {
            selectedPayment.setSelectedAmexId(paymentResource.getId());
            selectedPaymentStore.setSelectedPaymentMethod(selectedPayment);
            selectedPaymentStore.setSelectedPayment(selectedPayment);
        }
    }

    @Override
    protected void notifyError(ApiError error) {
        LogUtils.error("Vaulting the payment failed.", error.getMessage());

        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    protected void notifyCancelled() {
        LogUtils.info(TAG, "User canceled Amex processing");

        if (listener != null) {
            listener.onCancelled(PaymentTokenEnum.AMEX_EXPRESS);
        }
    }

    /**
     * The client id and key are read from string resources through cartHelper.decrypt, while the
     * environment and client name are plain string resources. The token string is sent as
     * requestId. The result returns through the host activity with request code 3245.
     */
    private void launchAmexCheckout(String requestId) {
        Intent amexIntent = new Intent(activity, AECNewActivity.class);
        String clientId = cartHelper.decrypt(R.string.amex_client_id);
        String clientKey = cartHelper.decrypt(R.string.amex_client_key);
        String amexEnv = activity.getString(R.string.amex_env);

        amexIntent.putExtra("clientId", clientId);
        amexIntent.putExtra("client_key", clientKey);
        amexIntent.putExtra("requestId", requestId);
        amexIntent.putExtra("clientEnv", amexEnv);
        amexIntent.putExtra("clientName", activity.getString(R.string.amex_client_name));

        activity.startActivityForResult(amexIntent, 3245);
    }

    /**
     * Stores paymentTokenId even when it is null.
     */
    public void saveState(Bundle outState) {
        outState.putString(SAVED_STATE_ID, paymentTokenId);
    }

    /**
     * Keeps an id that is already set and adopts the saved one only when there is none, so a token
     * received after recreation is not overwritten.
     */
    public void restoreState(Bundle savedInstanceState) {
        String persistedTokenId = savedInstanceState.getString(SAVED_STATE_ID);

        if (paymentTokenId == null && persistedTokenId != null) {
            paymentTokenId = persistedTokenId;
        }
    }
}
