/*
 * Drives the add-payment-method screen without touching Android views directly. Every UI change is
 * pushed into viewStateSubject as a Notifiable lambda over PaymentMethodView2, while save outcomes
 * and payment-option events go out on saveResultSubject and cardScanSubject. start() must run
 * first, because it records the fulfillment type and loads the spinner items that
 * onPaymentTypeSelected indexes into. The text-change and card-scan callbacks keep inputModel up
 * to date field by field, onPaymentResourceCreated reports the save result, and checkAddress picks
 * the next screen from the current address, the order type and feature flags. The subjects are
 * PublishSubjects, so they do not replay anything emitted before a subscriber attaches.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.CurrentAddressSource;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel.PaymentTypes;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import java.util.List;

public class PaymentMethodPresenter {

    private final ExpiryDateFormatter expiryFormatter;
    private final AnalyticsTracker analytics;
    private final PaymentOptionsHelper paymentOptionsLoader;
    private final ResourceProvider stringResources;
    private final FlagResolver featureFlags;
    private final CurrentAddressSource addressConfirmationManager;
    private final SchedulingBase addressRepository;
    private final AppPreferences userSession;
    private final AddressHelper addressValidator;
    private final FlowLabelerImpl trackingContext;

    // Setup in start call
    private FulfillmentType orderType;
    /**
     * Filled by start(); until then onPaymentTypeSelected throws a NullPointerException.
     */
    private List<PaymentMethodSpinnerModel> spinnerItems;
    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission, so the
     * view must subscribe before start() or bindInitialState() to see their updates.
     */
    private final io.reactivex.subjects.Subject<Notifiable<PaymentMethodView2>> viewStateSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.Subject<Notifiable<SaveResultListener>> saveResultSubject = io.reactivex.subjects.PublishSubject.create();
    private final io.reactivex.subjects.Subject<Notifiable<PaymentOptionListener>> cardScanSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Starts as EMPTY and is replaced, never mutated, by each input callback; bindInitialState
     * pushes it to the view.
     */
    private PaymentMethodInputModel inputModel = PaymentMethodInputModel.EMPTY;

    /**
     * Set to true in start() when the float-CTA flag is on, and never reset. The later visibility
     * and enabled updates read it.
     */
    private boolean floatCtaEnabled = false;

    PaymentMethodPresenter(ExpiryDateFormatter expiryFormatter, AnalyticsTracker analytics, PaymentOptionsHelper paymentOptionsLoader, ResourceProvider stringResources, FlagResolver featureFlags, CurrentAddressSource addressConfirmationManager, SchedulingBase addressRepository, AppPreferences userSession, AddressHelper addressValidator, FlowLabelerImpl trackingContext) {
        this.expiryFormatter = expiryFormatter;
        this.analytics = analytics;
        this.paymentOptionsLoader = paymentOptionsLoader;
        this.stringResources = stringResources;
        this.featureFlags = featureFlags;
        this.addressConfirmationManager = addressConfirmationManager;
        this.addressRepository = addressRepository;
        this.userSession = userSession;
        this.addressValidator = addressValidator;
        this.trackingContext = trackingContext;
    }

    void start(FulfillmentType orderType) {
        this.orderType = orderType;

        // With the flag on, floatCtaEnabled is latched to true and a close() request is emitted
        // before any other view update is queued.
        if (featureFlags.getBoolean(FeatureFlag.RESKINNED_INFO_COLLECTION_FLOAT_CTA)) {
            floatCtaEnabled = true;
            viewStateSubject.onNext((Notifiable<PaymentMethodView2>) PaymentMethodView2::close);
        }

        trackPaymentInfoEntry();
        // The spinner items must be loaded before the showSpinnerItems lambda below runs, because
        // that lambda reads the field at the moment the subscriber invokes it.
        spinnerItems = paymentOptionsLoader.getPaymentOptions();

        // Submit starts disabled, and onInputChanged re-enables it once all four fields are
        // non-empty. hideAdditionalInfo also disables the float CTA until onPaymentResourceCreated
        // restores it.
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) PaymentMethodPresenter::disableContinue);
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) this::showSpinnerItems);
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) PaymentMethodPresenter::hideAdditionalInfo);

        // Pickup orders get the review-order label. Any other type, including null, gets the
        // continue-to-address label.
        if (orderType == FulfillmentType.PICKUP) {
            viewStateSubject.onNext((Notifiable<PaymentMethodView2>) this::showReviewOrderLabel);
        } else {
            viewStateSubject.onNext((Notifiable<PaymentMethodView2>) this::showContinueToAddressLabel);
        }
    }

    private static void disableContinue(PaymentMethodView2 view) {
        view.setSubmitEnabled(false);
    }

    private void showSpinnerItems(PaymentMethodView2 view) {
        view.setSpinnerItems(spinnerItems);
    }

    private static void hideAdditionalInfo(PaymentMethodView2 view) {
        view.setFloatCtaEnabled(false);
    }

    private void showReviewOrderLabel(PaymentMethodView2 view) {
        view.setButtonText(stringResources.getString(R.string.payment_method_review_order));
    }

    private void showContinueToAddressLabel(PaymentMethodView2 view) {
        view.setButtonText(stringResources.getString(R.string.payment_method_continue_to_address));
    }

    io.reactivex.subjects.Subject<Notifiable<PaymentMethodView2>> getViewStateSubject() {
        return viewStateSubject;
    }

    io.reactivex.subjects.Subject<Notifiable<SaveResultListener>> getSaveResultSubject() {
        return saveResultSubject;
    }

    io.reactivex.subjects.Subject<Notifiable<PaymentOptionListener>> getCardScanSubject() {
        return cardScanSubject;
    }

    private void showFloatCta(PaymentMethodView2 view) {
        view.setFloatCtaVisible(floatCtaEnabled);
    }

    /**
     * Pushes the current float-CTA visibility and inputModel, so the view can be filled from
     * presenter state without running start() again.
     */
    void bindInitialState() {
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) this::showFloatCta);
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) this::showInputModel);
    }

    private void showInputModel(PaymentMethodView2 view) {
        view.setInputModel(inputModel);
    }

    /**
     * All four arguments must be non-null. Submit is enabled only when none of them is empty; for
     * example, cvc "" disables it. Only the cvc and postal code are stored here, because the card
     * number and expiry reach inputModel through their own change callbacks.
     */
    void onInputChanged(String cardNumber, String expiryDate, String cvc, String postalCode) {
        boolean isSubmitEnabled = !cardNumber.isEmpty() && !expiryDate.isEmpty() && !cvc.isEmpty() && !postalCode.isEmpty();
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) view -> setSubmitEnabled(isSubmitEnabled, view));
        inputModel = PaymentMethodInputModel.withSecurityDetails(inputModel, cvc, postalCode);
    }

    private static void setSubmitEnabled(boolean enabled, PaymentMethodView2 view) {
        view.setSubmitEnabled(enabled);
    }

    void onCardNumberChanged(CharSequence text) {
        // The model keeps the number with all whitespace removed, so "4111 1111" becomes
        // "41111111". The view instead gets the sanitizer's version of the raw text, or "" if the
        // sanitizer returns null.
        inputModel = inputModel.toBuilder().setCreditCardNumber(text.toString().replaceAll("\\s", "")).build();
        String sanitized = expiryFormatter.sanitizeInput(text.toString());
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) (PaymentMethodView2 view) -> PaymentMethodPresenter.showCardNumber(sanitized, view));
    }

    private static void showCardNumber(String cardNumber, PaymentMethodView2 view) {
        view.setCardNumber(cardNumber);
    }

    void onExpiryChanged(CharSequence text) {
        // Only a complete "MM / YY" entry of 7 characters updates the model: "08 / 27" gives month
        // "08" and year "2027". Shorter text leaves the previous expiry in place.
        if (text.length() == 7) {
            inputModel = PaymentMethodInputModel.withExpiration(inputModel, expiryFormatter.extractMonth(text), expiryFormatter.extractYear(text));
        }
        // The display text is reformatted on every change. Typing "08" becomes "08 / ", a
        // 3-character "082" becomes "08 / 2", and "08 /" left by a backspace becomes "08".
        final String expiryText = expiryFormatter.formatTypedExpiry(text.toString());
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) (view) -> PaymentMethodPresenter.showExpiration(expiryText, view));
    }

    private static void showExpiration(String expiryText, PaymentMethodView2 view) {
        view.setExpiration(expiryText);
    }

    void onCardScanned(CreditCardDetails card) {
        // The scanned expiry is rendered as "MM / YY" and then split back: month 8 and year 2027
        // give "08 / 27", which yields month "08" and year "2027".
        String expiryDate = expiryFormatter.formatFromCard(card);
        String number = expiryFormatter.sanitizeInput(card.getCardNumber());
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) view -> PaymentMethodPresenter.showScannedCard(number, expiryDate, card, view));
        // Unlike the view, the model takes the unsanitized card number. create() throws a
        // NullPointerException if the card number or the CVV is null, while a null postal code is
        // allowed.
        inputModel = PaymentMethodInputModel.create(card.getCardNumber(), expiryFormatter.extractMonth(expiryDate), expiryFormatter.extractYear(expiryDate), card.getCvv(), card.getPostalCode());
    }

    private static void showScannedCard(String number, String expiryDate, CreditCardDetails card, PaymentMethodView2 view) {
        view.setCardNumber(number);
        view.setExpiration(expiryDate);
        view.setSecurityCode(card.getCvv());
        view.setPostalCode(card.getPostalCode());
    }

    void onPaymentResourceCreated(GHSIPaymentResourceCreatedDataModel paymentResult, PaymentTypes types) {
        // Tracking runs first and does not depend on paymentResult.
        trackPaymentSuccess(types);

        // A missing result counts as a failure except for CASH and ANDROID_PAY. CREDIT_CARD with a
        // null result reports onSaveFailed, while CASH with a null result reports onSaved(null,
        // CASH).
        if (paymentResult == null && types != PaymentTypes.CASH && types != PaymentTypes.ANDROID_PAY) {
            saveResultSubject.onNext((Notifiable<SaveResultListener>) SaveResultListener::onSaveFailed);
        } else {
            final String paymentId = (paymentResult == null) ? null : paymentResult.getId();
            saveResultSubject.onNext((Notifiable<SaveResultListener>) listener -> PaymentMethodPresenter.notifySaved(paymentId, types, listener));
        }

        // Restores the float CTA's enabled state, which start() disabled, to the flag value.
        viewStateSubject.onNext((Notifiable<PaymentMethodView2>) this::applyCtaEnabled);
    }

    private static void notifySaved(String paymentId, PaymentTypes types, SaveResultListener saveResultListener) {
        saveResultListener.onSaved(paymentId, types);
    }

    private void applyCtaEnabled(PaymentMethodView2 view) {
        view.setFloatCtaEnabled(floatCtaEnabled);
    }

    void onPaymentTypeSelected(int position) {
        // position indexes the spinnerItems loaded by start(); an out-of-range position throws
        // IndexOutOfBoundsException.
        PaymentMethodSpinnerModel selected = spinnerItems.get(position);

        // Every type other than CREDIT_CARD first refreshes the float CTA's visibility.
        if (selected.getPaymentType() != PaymentTypes.CREDIT_CARD) {
            viewStateSubject.onNext((Notifiable<PaymentMethodView2>) this::showFloatCtaForSelection);
        }

        // CREDIT_CARD and any type without a case here produce no further events.
        switch (selected.getPaymentType()) {
            case PAYPAL_EXPRESS:
                selectStoredCard();
                break;
            case CASH:
                paymentOptionsLoader.selectCashPayment();
                cardScanSubject.onNext((Notifiable<PaymentOptionListener>) PaymentOptionListener::onCashSelected);
                break;
            case AMEX_EXPRESS:
                cardScanSubject.onNext((Notifiable<PaymentOptionListener>) PaymentOptionListener::onAmexSelected);
                break;
            case VENMO_PAY:
                paymentOptionsLoader.selectVenmoIfAvailable();
                cardScanSubject.onNext((Notifiable<PaymentOptionListener>) PaymentOptionListener::onVenmoSelected);
                break;
            case CREDIT_CARD:
                break;
            default:
        }
    }

    private void showFloatCtaForSelection(PaymentMethodView2 view) {
        view.setFloatCtaVisible(floatCtaEnabled);
    }

    private void selectStoredCard() {
        // A non-null nonce is captured and handed to the listener as a card token. A null nonce
        // instead shows the float CTA and asks the listener for a card scan.
        String paymentNonce = paymentOptionsLoader.selectFirstPayPal();

        if (paymentNonce != null) {
            cardScanSubject.onNext((Notifiable<PaymentOptionListener>) listener -> PaymentMethodPresenter.applyStoredCardToken(paymentNonce, listener));
        } else {
            viewStateSubject.onNext((Notifiable<PaymentMethodView2>) this::showFloatCtaForCardEntry);
            cardScanSubject.onNext((Notifiable<PaymentOptionListener>) PaymentOptionListener::onCardScanRequested);
        }
    }

    private static void applyStoredCardToken(String nonce, PaymentOptionListener cardScanListener) {
        cardScanListener.onCardTokenReceived(nonce);
    }

    private void showFloatCtaForCardEntry(PaymentMethodView2 view) {
        view.setFloatCtaVisible(floatCtaEnabled);
    }

    /**
     * A null type, or a type with no case here such as VENMO_PAY or AMEX_EXPRESS, tracks nothing.
     */
    private void trackPaymentSuccess(PaymentTypes paymentType) {
        if (paymentType != null) {
            switch (paymentType) {
                case CREDIT_CARD:
                    trackEvent("successful_creditcard");
                    break;
                case PAYPAL_EXPRESS:
                    trackEvent("successful_paypal");
                    break;
                case CASH:
                    trackEvent("successful_cash");
                    break;
                case ANDROID_PAY:
                    trackEvent("successful_androidpay");
                    break;
            }
        }
    }

    /**
     * All save events share the same category and action strings and differ only in the label.
     */
    private void trackEvent(String eventLabel) {
        analytics.trackAnalyticsEvent(OrderDetails.builder("user account settings", "payment_save")
                .setLabel(eventLabel)
                .build());
    }

    /**
     * Fired once per start() call, tagged with trackingContext as its flow labeler.
     */
    private void trackPaymentInfoEntry() {
        AnalyticsEvent2 analyticsEvent = AnalyticsEvent2.builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.ORDER_PROCESSING, "enter info_payment details")
                .setFlowLabeler(trackingContext)
                .build();

        analytics.trackClick(analyticsEvent);
    }

    /**
     * Only onSuccess is overridden, so navigation happens only when an address is emitted. The
     * address step is chosen only when the order is not pickup, normalizeAddress returns null and
     * dark mode is off. Otherwise the CHECKOUT_V2 flag, read at that moment, picks between
     * checkout v2 and the legacy entry.
     */
    void checkAddress() {
        addressRepository.subscribeSingle(addressConfirmationManager.execute(),
                new MaybeObserverAdapter<GHSIAddressDataModel>() {
                    @Override
                    public void onSuccess(GHSIAddressDataModel ghsiAddressDataModel) {
                        boolean darkModeEnabled = userSession.isDarkModeEnabled();
                        // Either a normalized address or the dark-mode setting is enough to skip
                        // the address step.
                        boolean lastOrderedFromCurrentAddress = addressValidator.normalizeAddress(ghsiAddressDataModel) != null || darkModeEnabled;
                        boolean shouldUpdateAddress = (orderType != FulfillmentType.PICKUP) && !lastOrderedFromCurrentAddress;
                        if (shouldUpdateAddress) {
                            viewStateSubject.onNext((Notifiable<PaymentMethodView2>) PaymentMethodView2::navigateToAddress);
                        } else {
                            if (featureFlags.getBoolean(FeatureFlag.CHECKOUT_V2)) {
                                viewStateSubject.onNext((Notifiable<PaymentMethodView2>) PaymentMethodView2::navigateToCheckoutV2);
                            } else {
                                viewStateSubject.onNext((Notifiable<PaymentMethodView2>) PaymentMethodView2::navigateToLegacyEntry);
                            }
                        }
                    }
                });
    }

    /**
     * Every call the presenter can make on the screen, delivered through viewStateSubject.
     */
    public interface PaymentMethodView2 {
        void setInputModel(PaymentMethodInputModel inputModel);

        void setCardNumber(String number);

        void setExpiration(String expiry);

        void setSecurityCode(String cvc);

        void setPostalCode(String postalCode);

        void setButtonText(String text);

        void setSpinnerItems(List<PaymentMethodSpinnerModel> spinnerItems);

        void setSubmitEnabled(boolean enabled);

        void navigateToAddress();

        void navigateToLegacyEntry();

        void navigateToCheckoutV2();

        void setFloatCtaVisible(boolean visible);

        void setFloatCtaEnabled(boolean enabled);

        void close();
    }

    /**
     * onSaved may receive a null resourceId for CASH or ANDROID_PAY when no resource was created.
     */
    public interface SaveResultListener {
        void onSaved(String resourceId, PaymentTypes paymentType);

        void onSaveFailed();
    }

    /**
     * Receives payment-option events through cardScanSubject.
     */
    public interface PaymentOptionListener {
        void onCashSelected();

        void onAmexSelected();

        void onVenmoSelected();

        void onCardScanRequested();

        void onCardTokenReceived(String nonce);
    }
}
