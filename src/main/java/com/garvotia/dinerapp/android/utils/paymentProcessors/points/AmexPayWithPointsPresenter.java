/*
 * Drives a pay-with-points rewards panel. It gets a BraintreeFragment through
 * BraintreeFragmentLoader, asks for the rewards balance of a selected vaulted card, and turns that
 * balance into an AmexPayWithPointsAvailabilityModel that views receive through availabilityRelay.
 * User actions (convertCentsToPoints, applyPoints, removePoints, clampRewardsToTotal) change that
 * one shared model in place and store or clear a pending redemption through
 * AppPreferences.setLegacyState. applyRewardsForPayment later reads that redemption, submits it
 * and reports the outcome on resultRelay. Callers run load first, either fresh or with a Bundle
 * written by saveState, and stop clears the subscriptions held by the SchedulingBase.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.points;

import android.app.Activity;
import android.os.Bundle;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.models.AmericanExpressRewardsBalance;
import com.garvotia.payment.json.PointsRedemption;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.AmexRewardsPointsRedemptionModel;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel.PaymentTypes;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIVaultedCreditCardModel;
import com.garvotia.dinerapp.android.dataServices.payment.PaymentTokenRequest;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.paymentProcessors.points.model.AmexPayWithPointsAvailabilityModel;
import com.garvotia.dinerapp.android.utils.paymentProcessors.points.model.AmexRewardsModelFactory;
import com.garvotia.dinerapp.android.utils.stetho.StethoStub;
import com.garvotia.dinerapp.android.views.AmexPayWithPointsView;

import io.reactivex.Observable;

/**
 * Presenter responsible for managing interactions between the {@link AmexPayWithPointsView} and the Amex rewards APIs.
 * Handles asynchronous retrieval of rewards card eligibility and rewards application, and persists rewards data
 * across Android activity lifecycle events.
 */

public class AmexPayWithPointsPresenter {
    /**
     * Bundle keys shared by saveState and restoreState, so the two must agree on them.
     */
    private static final String KEY_SELECTED_PAYMENT_ID = "KEY_SELECTED_PAYMENT_ID";
    private static final String KEY_SELECTED_PAYMENT_TYPE = "KEY_SELECTED_PAYMENT_TYPE";
    private static final String KEY_CURRENT_AVAILABILITY = "KEY_CURRENT_AVAILABILITY";
    private static final String KEY_BRAINTREE_FRAGMENT = "KEY_BRAINTREE_FRAGMENT";

    /**
     * Currency code sent with each balance request made in applyPaymentMethod.
     */
    private static final String CURRENCY_ISO_CODE = "USD";

    private final AppPreferences dataManager;
    private final BraintreeFragmentLoader fragmentLoader;
    private final AmexRewardsModelFactory availabilityFactory;
    private final PointsPaymentHelper paymentProcessor;
    private final CrashLogger errorReporter;
    private final AnalyticsTracker stateManager;
    private final ApiClient requestFactory;
    private final SchedulingBase requestManager;

    /**
     * PublishSubject relays do not replay, so a subscriber added late sees nothing until the next
     * publishAvailability or result. Events are Notifiable callbacks, so each subscriber supplies
     * its own listener.
     */
    private final io.reactivex.subjects.Subject<Notifiable<AvailabilityListener>> availabilityRelay = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.Subject<Notifiable<RewardsResultListener>> resultRelay = io.reactivex.subjects.PublishSubject.create();

    /**
     * Mutable presenter state. availability is the one model that every user action edits in place
     * and then republishes.
     */
    private String selectedPaymentId;
    private PaymentTypes selectedPaymentType;
    private AmexPayWithPointsAvailabilityModel availability;
    private BraintreeFragment braintreeFragment;

    AmexPayWithPointsPresenter(final AppPreferences dataManager,
                               final BraintreeFragmentLoader fragmentLoader,
                               final AmexRewardsModelFactory availabilityFactory,
                               final PointsPaymentHelper paymentProcessor,
                               final CrashLogger errorReporter,
                               final AnalyticsTracker stateManager,
                               final ApiClient requestFactory,
                               final SchedulingBase requestManager) {
        this.dataManager = dataManager;
        this.fragmentLoader = fragmentLoader;
        this.availabilityFactory = availabilityFactory;
        this.paymentProcessor = paymentProcessor;
        this.errorReporter = errorReporter;
        this.stateManager = stateManager;
        this.requestFactory = requestFactory;
        this.requestManager = requestManager;
    }

    /**
     * Cancels any outstanding token request first, so no fragment is built from it after the state
     * has been saved.
     */
    public void saveState(final Bundle state) {
        fragmentLoader.cancelPendingRequest();
        state.putParcelable(KEY_CURRENT_AVAILABILITY, availability);
        state.putString(KEY_SELECTED_PAYMENT_ID, selectedPaymentId);
        // The type is saved by enum name and parsed back with valueOf in restoreState. A null type
        // is left out of the Bundle.
        if (selectedPaymentType != null) {
            state.putString(KEY_SELECTED_PAYMENT_TYPE, selectedPaymentType.name());
        }
        // The fragment is saved through the FragmentManager only while it is attached to an
        // activity. Otherwise nothing is stored, and restoreState reads null for it.
        if (braintreeFragment != null && braintreeFragment.getActivity() != null) {
            braintreeFragment.getActivity().getFragmentManager().putFragment(state, KEY_BRAINTREE_FRAGMENT, braintreeFragment);
        }
    }

    public Observable<Notifiable<AvailabilityListener>> getAvailabilityEvents() {
        return availabilityRelay;
    }

    public Observable<Notifiable<RewardsResultListener>> getResultRelay() {
        return resultRelay;
    }

    public void stop() {
        requestManager.clear();
    }

    /**
     * A null savedState means a fresh start, which requests a token and fragment. A restore reads
     * the fields back but makes no balance request here.
     */
    public void load(final Activity activity, final Bundle savedState) {
        if (savedState == null) {
            requestPaymentToken(activity);
        } else {
            restoreState(activity, savedState);
        }
    }

    /**
     * Nothing is loaded while a fragment is already attached to an activity, so repeated calls do
     * not start a second token request.
     */
    private void requestPaymentToken(final Activity activity) {
        if (braintreeFragment == null || braintreeFragment.getActivity() == null) {
            subscribeToFragmentStream();
            fragmentLoader.loadFragment(activity, new PaymentTokenRequest(PaymentTokenEnum.AMEX_EXPRESS, activity, null, null));
        }
    }

    /**
     * Hands onFragmentReady to the Notifiable emitted by the loader as the listener to call.
     */
    private void onFragmentCreated(final Notifiable<BraintreeFragmentLoader.FragmentCreatedListener> fragmentListener) throws Exception {
        fragmentListener.notify(this::onFragmentReady);
    }

    private void subscribeToFragmentStream() {
        // This must run before loadFragment: the loader relay is a PublishSubject, and a fragment
        // emitted before the subscription would be lost.
        fragmentLoader.getFragmentRelay().subscribe(this::onFragmentCreated);
    }

    /**
     * If no fragment existed when a selection was applied, no balance request was sent then. While
     * availability is null or reports loading, the stored selection is run again through
     * fetchAvailability.
     */
    private void onFragmentReady(final BraintreeFragment fragment) {
        this.braintreeFragment = fragment;
        attachFragmentListeners();
        if (availability == null || availability.isLoading()) {
            fetchAvailability(selectedPaymentId, selectedPaymentType);
        }
    }

    /**
     * Listeners are attached to the restored fragment so that its balance and error callbacks
     * reach this presenter instance. The model comes back as a Parcelable.
     */
    private void restoreState(final Activity activity, final Bundle state) {
        braintreeFragment = (BraintreeFragment) activity.getFragmentManager().getFragment(state, KEY_BRAINTREE_FRAGMENT);
        attachFragmentListeners();
        availability = state.getParcelable(KEY_CURRENT_AVAILABILITY);
        selectedPaymentId = state.getString(KEY_SELECTED_PAYMENT_ID);
        String savedType = state.getString(KEY_SELECTED_PAYMENT_TYPE);
        if (savedType != null) {
            // valueOf throws IllegalArgumentException if the saved name matches no PaymentTypes
            // constant.
            selectedPaymentType = PaymentTypes.valueOf(savedType);
        }
    }

    /**
     * The casts give each method reference the listener interface it implements, because
     * addListener accepts several listener types.
     */
    private void attachFragmentListeners() {
        if (braintreeFragment != null) {
            braintreeFragment.addListener((com.braintreepayments.api.interfaces.AmericanExpressListener) this::onBalanceLoaded);
            braintreeFragment.addListener((com.braintreepayments.api.interfaces.BraintreeErrorListener) this::onRewardsError);
        }
    }

    /**
     * The same non-null id with a loaded, non-loading model just republishes, with no network
     * call. For example, picking card "c1" again after its balance arrived only publishes again. A
     * new id, a null id, no model or a loading model go through applyPaymentMethod.
     */
    public void fetchAvailability(final String id, final PaymentTypes type) {
        if (id != null && id.equals(selectedPaymentId) && availability != null && !availability.isLoading()) {
            selectedPaymentId = id;
            selectedPaymentType = type;
            publishAvailability();
        } else {
            applyPaymentMethod(id, type);
        }
    }

    private void applyPaymentMethod(final String id, final PaymentTypes type) {
        // The selection is stored even when it is ineligible, so the later checks in
        // fetchAvailability and onFragmentReady compare against it.
        selectedPaymentId = id;
        selectedPaymentType = type;
        // A null id or type hides the panel.
        if (id == null || type == null) {
            clearAvailability();
            return;
        }
        // findAmexCard also requires a non-empty nonce, which is what the balance request sends.
        final GHSIVaultedCreditCardModel card = findAmexCard(id);
        // Only credit card or AMEX_EXPRESS types with a matching vaulted card get past this check.
        // Everything else hides the panel.
        if (!isRewardsEligible(id, type) || card == null) {
            clearAvailability();
        } else {
            // The loading model is published first. The balance arrives later through
            // onBalanceLoaded or onRewardsError.
            setAvailabilityEligible();
            // With no fragment, no request is sent here; onFragmentReady repeats the selection
            // once a fragment arrives.
            if (braintreeFragment != null) {
                // Paired with StethoStub.release in both fragment callbacks.
                StethoStub.initialize();
                paymentProcessor.submitPoints(braintreeFragment, card.getNonce(), CURRENCY_ISO_CODE);
            }
        }
    }

    /**
     * Set the number of cents requested by the user to be applied as rewards.
     * @param cents the number of cents requested
     * @return the corresponding number of points, or 0 if no availability is loaded.
     */
    public long convertCentsToPoints(final int cents) {
        // The cents are stored on the model, which derives the points. With no model the input is
        // dropped.
        if (availability != null) {
            availability.setInputCents(cents);
            return availability.getInputPoints();
        }
        return 0;
    }

    /**
     * The checks run in order and the first match wins. Take 5000 cents available and 3000 due:
     * input 0 gives APPLIED_ZERO, and 6000 gives ERROR_DISABLED for exceeding the balance. Input
     * 4000 gives ERROR_DISABLED with EXCEEDS_ORDER_TOTAL and error cents of 3000. Input 2500 gives
     * APPLIED_POSITIVE when canCommitRewards holds. Every branch ends with a publish.
     */
    public void applyPoints() {
        if (availability == null) {
            return;
        }
        final int rewardsCents = availability.getInputCents();
        final long rewardsPoints = availability.getInputPoints();
        final int amountDue = getAmountDue();
        availability.clearPointsError();
        // Zero or negative input counts as applied with nothing to redeem, and any stored
        // redemption is cleared.
        if (rewardsCents <= 0) {
            availability.setDisplayState(AmexPayWithPointsView.DisplayState.APPLIED_ZERO);
            dataManager.setLegacyState(null);
        } else if (rewardsCents > availability.getAvailableCents()) {
            availability.setDisplayState(AmexPayWithPointsView.DisplayState.ERROR_DISABLED);
            availability.setTitleCents(availability.getAvailableCents());
            availability.setTitlePoints(availability.getAvailablePoints());
            dataManager.setLegacyState(null);
            stateManager.setPreference(false);
        } else if (rewardsCents > amountDue) {
            availability.setErrorType(AmexPayWithPointsView.ErrorType.EXCEEDS_ORDER_TOTAL);
            availability.setDisplayState(AmexPayWithPointsView.DisplayState.ERROR_DISABLED);
            availability.setErrorCents(amountDue);
            availability.setTitleCents(availability.getAvailableCents());
            availability.setTitlePoints(availability.getAvailablePoints());
            dataManager.setLegacyState(null);
            stateManager.setPreference(false);
        } else if (canCommitRewards()) {
            availability.setDisplayState(AmexPayWithPointsView.DisplayState.APPLIED_POSITIVE);
            availability.setTitleCents(rewardsCents);
            availability.setTitlePoints(rewardsPoints);
            commitAppliedRewards();
        } else {
            // Here the state is only logged. The display state keeps its previous value, apart
            // from the points error cleared above.
            reportInvalidState(selectedPaymentId, getCartId());
        }
        publishAvailability();
    }

    /**
     * Stores the redemption that applyRewardsForPayment later submits. The payment and cart ids
     * come from AppPreferences, not from selectedPaymentId.
     */
    private void commitAppliedRewards() {
        dataManager.setLegacyState(new AmexRewardsPointsRedemptionModel(
                availability.getInputCents(),
                availability.getInputPoints(),
                availability.getBraintreeRequestId(),
                availability.getCurrencyISOCode(),
                getSelectedPaymentId(),
                getCartId()));
        stateManager.setPreference(true);
    }

    private boolean canCommitRewards() {
        return availability != null
                && availability.getBraintreeRequestId() != null
                && availability.getCurrencyISOCode() != null
                && getSelectedPaymentId() != null
                && getCartId() != null;
    }

    private String getSelectedPaymentId() {
        GHSSelectedPaymentModel paymentData = dataManager.getSelectedPayment();
        if (paymentData != null) {
            return paymentData.getSelectedPaymentId();
        }
        return null;
    }

    private String getCartId() {
        GHSICartDataModel cartData = dataManager.getCart();
        if (cartData != null) {
            return cartData.getCartId();
        }
        return null;
    }

    /**
     * Logs through CrashLogger without throwing. The message includes the model's string form.
     */
    private void reportInvalidState(final String paymentId, final String cartId) {
        errorReporter.logException(new IllegalStateException(String.format(
                "Amex Pay With Points: rewards applied in invalid state: %s, %s, %s", availability,
                paymentId, cartId)));
    }

    /**
     * With rewards applied, this returns to UNAPPLIED and keeps the user's input cents. Otherwise
     * clearUnappliedRewards resets the input to the amount due.
     */
    public void removePoints() {
        if (hasAppliedRewards() && availability != null) {
            availability.clearPointsError();
            availability.setDisplayState(AmexPayWithPointsView.DisplayState.UNAPPLIED);
            availability.setTitleCents(availability.getAvailableCents());
            availability.setTitlePoints(availability.getAvailablePoints());
            dataManager.setLegacyState(null);
            publishAvailability();
        } else {
            clearUnappliedRewards();
        }
    }

    /**
     * Take a stored redemption of 2500 cents when the amount due drops to 2000. The panel becomes
     * ERROR_ENABLED, input and error cents become 2000, and the stored redemption is cleared. Any
     * other case refreshes the unapplied state.
     */
    public void clampRewardsToTotal() {
        final int amount = getAmountDue();
        if (hasAppliedRewards() && getPendingRewardsAmount() > amount && availability != null) {
            availability.setDisplayState(AmexPayWithPointsView.DisplayState.ERROR_ENABLED);
            availability.setErrorType(AmexPayWithPointsView.ErrorType.EXCEEDS_ORDER_TOTAL);
            availability.setTitleCents(availability.getAvailableCents());
            availability.setTitlePoints(availability.getAvailablePoints());
            availability.setInputCents(amount);
            availability.setErrorCents(amount);
            dataManager.setLegacyState(null);
            publishAvailability();
        } else {
            clearUnappliedRewards();
        }
    }

    /**
     * True only for an eligible type and id with a stored redemption whose payment id and order id
     * match.
     */
    public boolean isRewardsApplied(final PaymentTypes paymentType,
                                    final String paymentId,
                                    final String cartId) {
        return isRewardsEligible(paymentId, paymentType) && matchesPendingPayment(paymentId, cartId);
    }

    /**
     * paymentId and cartId must be non-null whenever a redemption is stored, because equals is
     * called on them.
     */
    private boolean matchesPendingPayment(final String paymentId, final String cartId) {
        final AmexRewardsPointsRedemptionModel pendingPayment = dataManager.getLegacyState();
        return pendingPayment != null
                && paymentId.equals(pendingPayment.getPaymentId())
                && cartId.equals(pendingPayment.getOrderId());
    }

    /**
     * Submits the stored redemption only when a fragment exists and the redemption matches.
     * Otherwise it logs and emits an unknown-error result.
     */
    public void applyRewardsForPayment(final PaymentTypes paymentType,
                                       final String paymentId,
                                       final String cartId) {
        AmexRewardsPointsRedemptionModel pendingPayment = dataManager.getLegacyState();
        if (braintreeFragment != null
                && pendingPayment != null
                && isRewardsApplied(paymentType, paymentId, cartId)) {
            submitRewards(pendingPayment);
        } else {
            reportInvalidState(paymentId, cartId);
            resultRelay.onNext(AmexPayWithPointsPresenter::reportPaymentError);
        }
    }

    private static void reportPaymentError(final RewardsResultListener listener) {
        listener.onError(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN));
    }

    /**
     * Builds a PointsRedemption from the stored model and sends it through ApiClient.sendRating
     * with the payment id. SchedulingBase holds the subscription, so stop clears it.
     */
    private void submitRewards(final AmexRewardsPointsRedemptionModel rewards) {
        final PointsRedemption redemption = PointsRedemption.create(
                rewards.getBraintreeRequestId(),
                rewards.getCurrencyAmount(),
                rewards.getCurrencyIsoCode(),
                rewards.getOrderId(),
                rewards.getPoints()).build();
        requestManager.subscribeCompletable(requestFactory.sendRating(rewards.getPaymentId(), redemption), new CompletableObserverAdapter() {
            @Override
            public void onComplete() {
                // The redemption is marked submitted and saved back before listeners get
                // onSuccess.
                rewards.setSubmitted(true);
                dataManager.setLegacyState(rewards);
                resultRelay.onNext(RewardsResultListener::onSuccess);
            }

            @Override
            public void onError(final Throwable throwable) {
                // The throwable becomes an ApiError inside the emitted callback.
                resultRelay.onNext((listener) -> listener.onError(ApiError.fromThrowable(throwable)));
            }
        });
    }

    /**
     * Acts only when nothing is applied. The input is prefilled with the amount due, so 3000 cents
     * due gives an input of 3000.
     */
    private void clearUnappliedRewards() {
        if (!hasAppliedRewards() && availability != null) {
            availability.clearPointsError();
            availability.setDisplayState(AmexPayWithPointsView.DisplayState.UNAPPLIED);
            availability.setTitleCents(availability.getAvailableCents());
            availability.setTitlePoints(availability.getAvailablePoints());
            availability.setInputCents(getAmountDue());
            dataManager.setLegacyState(null);
            publishAvailability();
        }
    }

    /**
     * Error states count as not applied; only APPLIED_ZERO and APPLIED_POSITIVE do.
     */
    private boolean hasAppliedRewards() {
        return availability != null && (availability.getDisplayState() == AmexPayWithPointsView.DisplayState.APPLIED_ZERO
                || availability.getDisplayState() == AmexPayWithPointsView.DisplayState.APPLIED_POSITIVE);
    }

    /**
     * A null model publishes nothing. The listener reads the availability field when it is
     * notified, so it sees whatever model is current at that moment.
     */
    private void publishAvailability() {
        if (availability != null) {
            availabilityRelay.onNext(this::notifyAvailability);
        }
    }

    private void notifyAvailability(final AvailabilityListener listener) {
        listener.onAvailabilityChanged(availability);
    }

    /**
     * Called by the fragment on errors. It logs the error and hides the panel.
     */
    void onRewardsError(final Exception error) {
        StethoStub.release();
        errorReporter.logException(error);
        clearAvailability();
    }

    /**
     * Replaces the previous model with one built from the balance and the current amount due.
     */
    void onBalanceLoaded(final AmericanExpressRewardsBalance balance) {
        StethoStub.release();
        final int amountDue = getAmountDue();
        availability = availabilityFactory.createModel(balance, amountDue);
        publishAvailability();
    }

    private int getAmountDue() {
        final GHSICartDataModel cart = dataManager.getCart();
        // Without a cart the amount due is 0, so any positive input fails the order-total check in
        // applyPoints.
        return cart != null ? cart.getAmountDueCents() : 0;
    }

    /**
     * Cents of the stored redemption, or 0 when none is stored.
     */
    private int getPendingRewardsAmount() {
        final AmexRewardsPointsRedemptionModel rewards = dataManager.getLegacyState();
        return rewards != null ? rewards.getCurrencyAmountCents() : 0;
    }

    /**
     * Returns true if the specified payment account is eligible for payment with rewards. Only credit card and
     * Amex Express accounts with a non-empty id are eligible.
     * @param id        the payment account id to check
     * @param type      the payment account type to check
     * @return          true if the payment account is eligible for rewards payments
     */
    private boolean isRewardsEligible(final String id, final PaymentTypes type) {
        return type != null && (type == PaymentTypes.CREDIT_CARD || type == PaymentTypes.AMEX_EXPRESS) && id != null && !id.isEmpty();
    }

    /**
     * Clears any stored redemption and shows the shared HIDDEN model.
     */
    private void clearAvailability() {
        dataManager.setLegacyState(null);
        availability = AmexPayWithPointsAvailabilityModel.HIDDEN;
        publishAvailability();
    }

    /**
     * Clears any stored redemption and shows the shared LOADING model while the balance request
     * runs.
     */
    private void setAvailabilityEligible() {
        dataManager.setLegacyState(null);
        availability = AmexPayWithPointsAvailabilityModel.LOADING;
        publishAvailability();
    }

    /**
     * Scans the vaulted cards in order and returns the first one whose lowercased type equals the
     * literal, whose id matches and whose nonce is non-empty. Returns null when none matches.
     */
    private GHSIVaultedCreditCardModel findAmexCard(final String paymentId) {
        for (GHSIVaultedCreditCardModel card : dataManager.getVaultedCards()) {
            if (card.getCreditCardType() != null
                    && "american express".equals(card.getCreditCardType().toLowerCase())
                    && paymentId.equals(card.getId())
                    && card.getNonce() != null && !card.getNonce().isEmpty()) {
                return card;
            }
        }
        return null;
    }

    /**
     * Listener that is notified of availability changes.
     */
    public interface AvailabilityListener {
        void onAvailabilityChanged(final AmexPayWithPointsAvailabilityModel availability);
    }

    /**
     * Listener that is notified of the result of submitting rewards.
     */
    public interface RewardsResultListener {
        void onSuccess();

        /**
         * Receives either an ApiError for the unknown error code or one built from the thrown
         * exception.
         */
        void onError(final ApiError error);
    }
}
