/*
 * Loads a BraintreeFragment. loadFragment runs a PaymentTokenRequest, and when its listener fires,
 * the token builds the fragment, which is emitted on fragmentRelay as a Notifiable. At most one
 * token request is tracked, and a new request or cancelPendingRequest cancels the previous one.
 * Subscribers must already be on the relay when the fragment is emitted.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.points;

import android.app.Activity;

import com.braintreepayments.api.BraintreeFragment;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentTokenModel;
import com.garvotia.dinerapp.android.dataServices.payment.PaymentTokenRequest;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

/**
 * Responsible for loading the Braintree fragment. Requests a payment token asynchronously
 * and notifies listeners when the fragment is created.
 */

public class BraintreeFragmentLoader {

    /**
     * PublishSubject with no replay: a fragment emitted before anyone subscribes is not delivered
     * later.
     */
    private final io.reactivex.subjects.Subject<Notifiable<FragmentCreatedListener>> fragmentRelay = io.reactivex.subjects.PublishSubject.create();

    private PaymentTokenRequest tokenRequest;

    BraintreeFragmentLoader() {
    }

    /**
     * A previous request is cancelled and replaced, so at most one is tracked. The response
     * listener is set before execute so that the answer is handled.
     */
    void loadFragment(final Activity activity, final PaymentTokenRequest tokenRequest) {
        if (this.tokenRequest != null) {
            this.tokenRequest.cancel();
            this.tokenRequest = null;
        }
        this.tokenRequest = tokenRequest;
        tokenRequest.setResponseListener(model -> onTokenReceived(activity, model));
        tokenRequest.execute();
    }

    private void onTokenReceived(final Activity activity, final GHSIPaymentTokenModel token) {
        createFragmentFromToken(activity, token.getToken());
    }

    /**
     * If newInstance rejects the token with InvalidArgumentException, the exception is logged and
     * nothing is emitted, so subscribers get no callback.
     */
    private void createFragmentFromToken(final Activity activity, final String token) {
        try {
            final BraintreeFragment fragment = BraintreeFragment.newInstance(activity, token);
            fragmentRelay.onNext(fragmentListener -> notifyFragmentListener(fragment, fragmentListener));
        } catch (final com.braintreepayments.api.exceptions.InvalidArgumentException ex) {
            CrashReporter.logException(ex);
        }
    }

    private static void notifyFragmentListener(final BraintreeFragment fragment,
                                               final FragmentCreatedListener listener) {
        listener.onBraintreeFragmentCreated(fragment);
    }

    /**
     * Does nothing when no request is pending.
     */
    void cancelPendingRequest() {
        if (tokenRequest != null) {
            tokenRequest.cancel();
            tokenRequest = null;
        }
    }

    /**
     * Returns the Subject itself rather than a read-only Observable.
     */
    public io.reactivex.subjects.Subject<Notifiable<FragmentCreatedListener>> getFragmentRelay() {
        return fragmentRelay;
    }

    /**
     * Listener to be notified when a new BraintreeFragment is created.
     */
    public interface FragmentCreatedListener {
        void onBraintreeFragmentCreated(final BraintreeFragment fragment);
    }
}
