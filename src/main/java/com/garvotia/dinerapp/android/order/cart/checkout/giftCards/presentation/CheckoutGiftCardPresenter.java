/*
 * Drives the checkout gift card entry screen: views subscribe to two PublishSubjects and receive
 * Notifiable lambdas that act on them. applyGiftCard runs the association use case through
 * cartRepository with an ApplyGiftCardObserver. Its onSuccess picks one outcome, checking
 * isSelectable first, then a CASH payment type, then canApplyGiftCardsFromServer. On the
 * server-apply path the card is added with the add use case, and once AddedGiftCardObserver sees a
 * cart id, the apply use case runs for that cart. isSelectable and paymentType are set by
 * initialize and read by later results, so initialize must run before applyGiftCard.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel.PaymentTypes;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardNumberFormatter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardsPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardApplyUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAssociationUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAssociationUseCase.GiftCardAssociationResult;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public class CheckoutGiftCardPresenter {

    /**
     * Emits the formatted code from initialize. A PublishSubject does not replay, so a code view
     * must subscribe before initialize or the code is lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<GiftCardCodeView>> codeSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Carries loading, error and result updates for the gift card view. As with codeSubject,
     * anything emitted before a view subscribes is dropped.
     */
    private final io.reactivex.subjects.Subject<Notifiable<GiftCardView>> viewSubject = io.reactivex.subjects.PublishSubject.create();

    private final AnalyticsTracker analytics;
    private final ResourceProvider resources;
    private final SchedulingBase cartRepository;
    private final GiftCardNumberFormatter codeFormatter;
    private final GiftCardUseCase applyGiftCardUseCase;
    private final GiftCardApplyUseCase addGiftCardUseCase;
    private final GiftCardAssociationUseCase validateGiftCardUseCase;
    /**
     * Both fields keep their defaults, null and false, until initialize runs. onSuccess calls
     * equals on CASH rather than on this field, so a null paymentType simply fails that check
     * without throwing.
     */
    private PaymentTypes paymentType;
    private boolean isSelectable;

    CheckoutGiftCardPresenter(
            AnalyticsTracker analytics,
            ResourceProvider resources,
            SchedulingBase cartRepository,
            GiftCardNumberFormatter codeFormatter,
            GiftCardUseCase applyGiftCardUseCase,
            GiftCardApplyUseCase addGiftCardUseCase,
            GiftCardAssociationUseCase validateGiftCardUseCase) {
        this.analytics = analytics;
        this.resources = resources;
        this.cartRepository = cartRepository;
        this.codeFormatter = codeFormatter;
        this.applyGiftCardUseCase = applyGiftCardUseCase;
        this.addGiftCardUseCase = addGiftCardUseCase;
        this.validateGiftCardUseCase = validateGiftCardUseCase;
    }

    /**
     * Records one click event for the add-payment-details action, with a fixed feature area, flow
     * step and label.
     */
    void trackAddPaymentDetails() {
        analytics.trackClick(
                AnalyticsEvent2.create(
                        FeatureArea.CONVENIENCE_FEATURES,
                        FlowStep.GIFT_CARDS,
                        "edit info_add payment details_gift card"
                )
        );
    }

    /**
     * Only delegates to cartRepository.clear(); this presenter does nothing else to reload the
     * cart.
     */
    void reloadCart() {
        cartRepository.clear();
    }

    public io.reactivex.Observable<Notifiable<GiftCardView>> getViewSubject() {
        return viewSubject;
    }

    public io.reactivex.Observable<Notifiable<GiftCardCodeView>> getCodeSubject() {
        return codeSubject;
    }

    /**
     * Stores the selection mode and payment type used by later results. A non-blank code is passed
     * through codeFormatter and emitted; a blank code emits nothing.
     */
    public void initialize(boolean isSelectable, PaymentTypes paymentType, String giftCardCode) {
        this.isSelectable = isSelectable;
        this.paymentType = paymentType;

        if (StringUtils.isNotBlank(giftCardCode)) {
            String formattedGiftCardCode = codeFormatter.format(giftCardCode);
            codeSubject.onNext((Notifiable<GiftCardCodeView>) view -> showCode(formattedGiftCardCode, view));
        }
    }

    private static void showCode(String code, GiftCardCodeView view) {
        view.displayCode(code);
    }

    /**
     * Each call creates its own observer, so overlapping calls each send their own loading and
     * result updates to the view.
     */
    public void applyGiftCard(String code) {
        ApplyGiftCardObserver observer = new ApplyGiftCardObserver();
        cartRepository.subscribeSingle(validateGiftCardUseCase.execute(code), observer);
    }

    /*
     * Handles the association check for an entered gift card code and then either
     * applies the associated gift card or reports the result to the view.
     */
    private class ApplyGiftCardObserver extends MaybeObserverAdapter<polanski.option.Option<GiftCardAssociationResult>> {

        @Override
        protected void onStart() {
            // Turns the loading indicator on as soon as the association request starts; onError
            // and onSuccess both turn it off again.
            viewSubject.onNext((Notifiable<GiftCardView>) this::showSuccess);

        }

        private void showSuccess(GiftCardView view) {
            view.setLoading(true);
        }

        /**
         * Any error counts as a failed save for analytics and hides loading, but only an ApiError
         * is shown to the user. Other throwables produce no message.
         */
        @Override
        public void onError(Throwable throwable) {
            trackSave(false);

            viewSubject.onNext((Notifiable<GiftCardView>) this::showFailure);

            if (throwable instanceof ApiError) {
                ApiError apiError = (ApiError) throwable;

                viewSubject.onNext((Notifiable<GiftCardView>) view -> showError(apiError, view));
            }
        }

        private void showFailure(GiftCardView view) {
            view.setLoading(false);
        }

        private void showError(ApiError apiError, GiftCardView view) {
            view.showError(apiError);
        }

        /**
         * Loading is reset first for every outcome. An empty Option only records a failed save and
         * shows nothing else.
         */
        @Override
        public void onSuccess(polanski.option.Option<GiftCardAssociationResult> cartRepositoryAddressMapped) {
            viewSubject.onNext((Notifiable<GiftCardView>) this::resetLoading);

            if (!cartRepositoryAddressMapped.isSome()) {
                trackSave(false);

            } else {
                trackSave(true);

                // getUnsafe is reached only after isSome() returned true, so it never sees an
                // empty Option.
                GiftCardAssociationResult associationResult = polanski.option.OptionUnsafe.getUnsafe(cartRepositoryAddressMapped);

                // In selectable mode the result is shown directly. An unassociated card gives
                // success with the applied message; an associated card gives failure with the
                // already-applied message.
                if (isSelectable) {
                    boolean success = !associationResult.isGiftCardAssociated();
                    String message = getAppliedMessage(success);

                    viewSubject.onNext((Notifiable<GiftCardView>) view -> showResult(success, message, view));

                } else if (PaymentTypes.CASH.equals(paymentType)) {
                    // A CASH payment type blocks the card whatever the association result says,
                    // but only outside selectable mode, because the selectable branch is checked
                    // first.
                    viewSubject.onNext((Notifiable<GiftCardView>) GiftCardView::showCashNotAllowed);

                } else if (associationResult.canApplyGiftCardsFromServer()) {
                    // Apply the associated gift card to the cart
                    handleGiftCardLookup(associationResult);

                } else {
                    // Otherwise report whether the gift card was already associated
                    handleResponse(associationResult);
                }
            }
        }

        private void resetLoading(GiftCardView view) {
            view.setLoading(false);
        }

        private void showResult(boolean success, String message, GiftCardView view) {
            view.showResult(success, message);
        }

        /**
         * An associated card gets showResult(false) with the already-applied text; an unassociated
         * one calls the view's showAlreadyApplied.
         */
        private void handleResponse(GiftCardAssociationResult associationResult) {
            if (associationResult.isGiftCardAssociated()) {
                String message = getAppliedMessage(false);
                viewSubject.onNext((Notifiable<GiftCardView>) view -> showMessage(message, view));

            } else {
                viewSubject.onNext((Notifiable<GiftCardView>) GiftCardView::showAlreadyApplied);
            }
        }

        private void showMessage(String message, GiftCardView view) {
            view.showResult(false, message);
        }
    }

    /**
     * Records a gift card save event labelled successful or error. onError and both onSuccess
     * outcomes each call this exactly once per completed request.
     */
    private void trackSave(boolean isSuccessful) {
        OrderDetails orderDetails = OrderDetails.builder("gift cards", "gift card_save")
                .label(isSuccessful ? "successful" : "error")
                .build();

        analytics.trackAnalyticsEvent(orderDetails);
    }

    /**
     * Maps true to gift_card_applied and false to gift_card_already_applied. Every
     * showResult(false, ...) message in this class comes from the false case.
     */
    private String getAppliedMessage(boolean isGiftCardApplied) {
        return resources.getString(isGiftCardApplied
                ? R.string.gift_card_applied
                : R.string.gift_card_already_applied
        );
    }

    //--------------------------------------------------------------
    // Validate/Lookup Gift Card to Apply
    //--------------------------------------------------------------

    private void handleGiftCardLookup(GiftCardAssociationResult associationResult) {
        // An associated card gets the not-applied message, and nothing is applied.
        if (associationResult.isGiftCardAssociated()) {
            viewSubject.onNext((Notifiable<GiftCardView>) this::showNotApplied);
            return;
        }

        // A null associated card ends the flow with no view update; loading was already reset in
        // onSuccess.
        GHSIGiftCardDataModel giftCard = associationResult.getAssociatedGiftCard();

        if (giftCard != null) {
            // The card is added with zero amount due, zero amount applied and selected set to
            // true; no amounts come from here.
            float amountApplied = 0;
            float amountDue = 0;
            GiftCardItemModel itemModel = GiftCardItemModel.create(giftCard, amountDue, amountApplied, true);

            // AddedGiftCardObserver continues the flow once the add use case succeeds.
            cartRepository.subscribeSingle(addGiftCardUseCase.execute(itemModel), new CheckoutGiftCardPresenter.AddedGiftCardObserver());
        }
    }

    private void showNotApplied(GiftCardView view) {
        String message = getAppliedMessage(false);
        view.showResult(false, message);
    }

    /**
     * Runs applyGiftCardUseCase for the given cart id with isStashEnabled false. Its result goes
     * to a bare MaybeObserverAdapter, so nothing in this presenter reacts to it.
     */
    private void validateGiftCardCode(String cartId) {
        boolean isStashEnabled = false;
        GiftCardUseCase.ApplyRequest params = GiftCardUseCase.ApplyRequest.create(cartId, isStashEnabled);

        cartRepository.subscribeSingle(applyGiftCardUseCase.execute(params), new MaybeObserverAdapter<>());
    }

    //--------------------------------------------------------------
    // Accept newly added gift card
    //--------------------------------------------------------------

    private class AddedGiftCardObserver extends MaybeObserverAdapter<GiftCardsPresentationModel> {

        /**
         * Shows the applied message first. The cart apply step then starts only when the returned
         * cart and its id are both non-null.
         */
        @Override
        public void onSuccess(GiftCardsPresentationModel giftCardsPresentationModel) {
            String message = getAppliedMessage(true);
            viewSubject.onNext((Notifiable<GiftCardView>) view -> showAppliedMessage(message, view));

            GHSICartDataModel cart = giftCardsPresentationModel.getCart();
            if (cart != null && cart.getCartId() != null) {
                validateGiftCardCode(cart.getCartId());
            }
        }

        private void showAppliedMessage(String message, GiftCardView view) {
            view.showResult(true, message);
        }
    }

    //--------------------------------------------------------------
    // Field Validation
    //--------------------------------------------------------------

    boolean isCodeLengthValid(String editableGiftCardCode) {
        // Whitespace anywhere in the code is removed before counting, so "1234 5678" counts as 8
        // characters. A null argument throws from replaceAll.
        String codeStripped = editableGiftCardCode.replaceAll("\\s+", "");
        // The resource value is used as a lower bound: with a value of 8, any code with 8 or more
        // non-space characters passes.
        int codeMinLength = resources.getInteger(R.integer.max_characters_gift_card_without_space);
        return codeStripped.length() >= codeMinLength;
    }

    //--------------------------------------------------------------
    // Interfaces
    //--------------------------------------------------------------

    public interface GiftCardView {

        /**
         * Called with true when the association request starts, and with false on every completion
         * path of that request.
         */
        void setLoading(boolean isLoading);

        void showError(ApiError error);

        /**
         * isSuccess is true only for an unassociated card in selectable mode, or after the card
         * has been added through the server-apply path.
         */
        void showResult(boolean isSuccess, String message);

        void showAlreadyApplied();

        void showCashNotAllowed();
    }

    public interface GiftCardCodeView {

        /**
         * Receives the code after codeFormatter has formatted it.
         */
        void displayCode(String code);
    }
}
