/*
 * Drives the checkout gift-card screen. It loads the saved cards and either a remaining balance or
 * an applied total through a SchedulingBase, applies or removes single cards on click, and sends
 * the collected choices in one batch when apply is pressed. Every outcome is published as a
 * Notifiable on one of two PublishSubjects, one for the card list and one for error dialogs, so
 * the subscriber runs each update against its own view. The inner observers share the
 * selectedCards map and the showBalance, paymentType and cardsApplied flags. setShowBalance and
 * setPaymentType should run before load and onViewAttached, because both branch on those flags
 * when called.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardAction;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardException;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardsPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardMapConverter;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardRemainingBalanceSource;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardListSource;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardAppliedTotalSource;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardApplyUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain.GiftCardCartLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Presenter for the checkout gift card screen. It keeps the cards whose apply or remove succeeded
 * but were not yet sent through GiftCardMapConverter. View and error-dialog updates are Notifiable
 * callbacks that receive the view, so no view reference is stored here.
 */
public class GiftCardsPresenter {

    /**
     * Log tag passed to logger.debug when loading the card list fails.
     */
    static final String TAG = "j";

    // use case dependencies
    private final GiftCardListSource getCardsUseCase;
    /**
     * Used by loadBalance only when showBalance is true.
     */
    private final GiftCardRemainingBalanceSource getBalanceUseCase;
    /**
     * Used by loadBalance when showBalance is false.
     */
    private final GiftCardAppliedTotalSource getTotalValueUseCase;
    private final GiftCardApplyUseCase applyGiftCardUseCase;
    /**
     * Its execute(item) runs when a card that is already selected is clicked, paired with
     * GiftCardAction.DELETE.
     */
    private final GiftCardCartLoader removeGiftCardUseCase;
    /**
     * Receives the whole selectedCards map from onApplyClicked.
     */
    private final GiftCardMapConverter applyCardsUseCase;

    private final ClickstreamTracker clickstreamTracker;
    private final AnalyticsTracker analyticsTracker;
    private final ResourceProvider stringResolver;
    private final TagLogger logger;

    /**
     * Subscribes every Single and Completable started here; dispose calls its clear.
     */
    private final SchedulingBase useCaseRunner;

    /**
     * Compared against CASH in isCashPayment and pushed to the view by onViewAttached; it stays
     * null until setPaymentType runs, and null counts as non-cash.
     */
    private GHSICartPaymentDataModel.PaymentTypes paymentType;
    /**
     * Chooses between the balance and total sources in loadBalance, picks the branch in
     * onViewAttached, and is passed as showDates to showCards.
     */
    private boolean showBalance;
    /**
     * Set true after any successful apply or remove and by onPaymentTypeChanged, and never set
     * back to false here, so the apply button stays enabled and visible even when selectedCards
     * empties again.
     */
    private boolean cardsApplied;

    /**
     * Insertion-ordered, so GiftCardMapConverter gets cards in the order they were first toggled. It
     * relies on GiftCardItemModel equality to find entries.
     */
    private final Map<GiftCardItemModel, GiftCardAction> selectedCards = new LinkedHashMap<>();
    /**
     * A PublishSubject replays nothing, so states emitted before anyone subscribes, for example by
     * load, are dropped; subscribe first.
     */
    private final io.reactivex.subjects.Subject<Notifiable<GiftCardsView>> viewStates = io.reactivex.subjects.PublishSubject.create();
    /**
     * Kept apart from viewStates so dialogs can go to a different receiver than the card list.
     */
    private final io.reactivex.subjects.Subject<Notifiable<ErrorDialogView>> errorStates = io.reactivex.subjects.PublishSubject.create();

    GiftCardsPresenter(AnalyticsTracker analyticsTracker,
                              ResourceProvider stringResolver,
                              TagLogger logger,
                              SchedulingBase useCaseRunner,
                              GiftCardListSource getCardsUseCase,
                              GiftCardApplyUseCase applyGiftCardUseCase,
                              GiftCardCartLoader removeGiftCardUseCase,
                              GiftCardMapConverter applyCardsUseCase,
                              GiftCardRemainingBalanceSource getBalanceUseCase,
                              GiftCardAppliedTotalSource getTotalValueUseCase,
                              ClickstreamTracker clickstreamTracker) {
        this.analyticsTracker = analyticsTracker;
        this.stringResolver = stringResolver;
        this.logger = logger;
        this.useCaseRunner = useCaseRunner;
        this.getCardsUseCase = getCardsUseCase;
        this.applyGiftCardUseCase = applyGiftCardUseCase;
        this.removeGiftCardUseCase = removeGiftCardUseCase;
        this.applyCardsUseCase = applyCardsUseCase;
        this.getBalanceUseCase = getBalanceUseCase;
        this.getTotalValueUseCase = getTotalValueUseCase;
        this.clickstreamTracker = clickstreamTracker;
    }

    Observable<Notifiable<GiftCardsView>> viewStates() {
        return viewStates;
    }

    Observable<Notifiable<ErrorDialogView>> errorStates() {
        return errorStates;
    }

    /**
     * Logs the screen event, then starts the card request and the balance request without waiting
     * for either, so the list and the balance text may arrive in any order.
     */
    public void load() {
        analyticsTracker.trackClick(AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES, FlowStep.GIFT_CARDS, "saved gift cards"));
        loadCards();
        loadBalance();
    }

    private void loadCards() {
        useCaseRunner.subscribeSingle(getCardsUseCase.execute(), new LoadCardsObserver());
    }

    /**
     * Example: with showBalance true, BalanceObserver renders the remaining balance; with it
     * false, TotalValueObserver renders the applied total through its own string resource.
     */
    private void loadBalance() {
        if (showBalance) {
            useCaseRunner.subscribeSingle(getBalanceUseCase.execute(), new BalanceObserver());
        } else {
            useCaseRunner.subscribeSingle(getTotalValueUseCase.execute(), new TotalValueObserver());
        }
    }

    /**
     * Reads showBalance at call time, so a later setShowBalance does not redo this step.
     */
    void onViewAttached() {
        if (showBalance) {
            viewStates.onNext(view -> applyPaymentType(view));
        } else {
            viewStates.onNext(GiftCardsView::clearCards);
        }
    }

    private void applyPaymentType(GiftCardsView view) {
        view.setPaymentType(paymentType);
    }

    /**
     * cardsApplied is set before the reload so that the re-rendered list gets an enabled apply
     * button even with an empty selection.
     */
    void onPaymentTypeChanged() {
        cardsApplied = true;
        loadCards();
        loadBalance();
    }

    /**
     * Only emits a view state; no request is started here.
     */
    void onSubmitClicked() {
        viewStates.onNext(view -> showSubmitting(view));
    }

    private static void showSubmitting(GiftCardsView view) {
        view.setApplyVisible(true);
        view.setLoading(true);
    }

    /**
     * Logs the click, then hands the view the nav_gift_cards string id together with the built URL
     * through showError.
     */
    void onBuyGiftCardClicked() {
        clickstreamTracker.trackImpressionClicked("cta", null, "buy gift card", new HashMap<>());
        final String url = buildGiftCardUrl();
        viewStates.onNext(view -> navigateToGiftCards(url, view));
    }

    private static void navigateToGiftCards(String url, GiftCardsView view) {
        view.showError(R.string.nav_gift_cards, url);
    }

    /**
     * Concatenates base then path; for example a base "A/" and a path "b" give "A/b".
     */
    private String buildGiftCardUrl() {
        return String.format("%s%s",
                stringResolver.getString(R.string.external_url_base),
                stringResolver.getString(R.string.external_url_gift_cards));
    }

    /**
     * Three cases: a selected card is removed; an unselected card while paying cash only opens the
     * conflict dialog with no request; any other unselected card is applied. The observer carries
     * the action so toggleSelection and analytics know which one ran.
     */
    void onCardClicked(GiftCardItemModel item) {
        if (item.isSelected()) {
            useCaseRunner.subscribeSingle(removeGiftCardUseCase.execute(item), new GiftCardActionObserver(item, GiftCardAction.DELETE));
        } else if (isCashPayment()) {
            errorStates.onNext(errorView -> showPaymentConflict(errorView));
        } else {
            useCaseRunner.subscribeSingle(applyGiftCardUseCase.execute(item), new GiftCardActionObserver(item, GiftCardAction.APPLY));
        }
    }

    private void showPaymentConflict(ErrorDialogView errorView) {
        errorView.showErrorDialog(stringResolver.getString(R.string.error_header_payment_wont_mix),
                stringResolver.getString(R.string.error_message_payment_cash_gift_card),
                stringResolver.getString(R.string.ok));
    }

    void setShowBalance(boolean showBalance) {
        this.showBalance = showBalance;
    }

    void setPaymentType(GHSICartPaymentDataModel.PaymentTypes paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * With nothing toggled there is nothing to send, so visibility just follows cardsApplied;
     * otherwise the map goes out in insertion order, and it is not cleared after the batch
     * completes.
     */
    void onApplyClicked() {
        if (selectedCards.isEmpty()) {
            viewStates.onNext(view -> showApplyVisibility(view));
        } else {
            useCaseRunner.subscribeCompletable(applyCardsUseCase.execute(selectedCards), new ApplyCardsObserver());
        }
    }

    private void showApplyVisibility(GiftCardsView view) {
        view.setApplyVisible(cardsApplied);
    }

    /**
     * Cancels the runner's work only; the subjects are not completed.
     */
    public void dispose() {
        useCaseRunner.clear();
    }

    /**
     * onStart runs on subscription, so the spinner appears before the request returns.
     */
    class LoadCardsObserver extends io.reactivex.observers.DisposableSingleObserver<List<GiftCardItemModel>> {

        @Override
        protected void onStart() {
            viewStates.onNext(view -> showLoading(view));
        }

        private static void showLoading(GiftCardsView view) {
            view.setLoading(true);
        }

        @Override
        public void onSuccess(List<GiftCardItemModel> giftCards) {
            viewStates.onNext(view -> hideLoading(view));
            publishCards(giftCards);
        }

        private static void hideLoading(GiftCardsView view) {
            view.setLoading(false);
        }

        /**
         * Failure only logs and hides the spinner; no list and no dialog are published.
         */
        @Override
        public void onError(Throwable e) {
            logger.debug(TAG, "Could not load gift cards: " + e.getLocalizedMessage());
            viewStates.onNext(view -> hideLoadingOnError(view));
        }

        private static void hideLoadingOnError(GiftCardsView view) {
            view.setLoading(false);
        }
    }

    /**
     * Keeps the clicked card and its action so a result can be matched back to them.
     */
    class GiftCardActionObserver extends io.reactivex.observers.DisposableSingleObserver<GiftCardsPresentationModel> {

        private final GiftCardItemModel item;
        private final GiftCardAction action;

        GiftCardActionObserver(GiftCardItemModel item, GiftCardAction action) {
            this.item = item;
            this.action = action;
        }

        @Override
        protected void onStart() {
            viewStates.onNext(view -> showLoading(view));

        }

        private static void showLoading(GiftCardsView view) {
            view.setLoading(true);
        }

        @Override
        public void onSuccess(GiftCardsPresentationModel model) {
            viewStates.onNext(view -> hideLoading(view));
            // Toggles the card returned in the response, not the clicked item, so matching relies
            // on GiftCardItemModel equality.
            toggleSelection(model.getProcessedGiftCard(), action);
            publishCards(model.getGiftCardList());
            loadBalance();                  // load new balance after cards have been applied / removed
            trackCardAction(action, true);
            cardsApplied = true;
        }

        private static void hideLoading(GiftCardsView view) {
            view.setLoading(false);
        }

        @Override
        public void onError(Throwable e) {
            viewStates.onNext(view -> hideLoadingOnError(view));
            viewStates.onNext(this::selectCard);

            if (e instanceof GiftCardException) {
                errorStates.onNext(errorView -> showUnknownError(errorView));
            } else {
                final ApiError apiError = (ApiError) e;
                errorStates.onNext(errorView -> this.showErrorDialog(apiError, errorView));
            }

            // Only analytics is recorded for the failure; selectedCards and cardsApplied are left
            // as they were.
            trackCardAction(action, false);
        }

        private static void hideLoadingOnError(GiftCardsView view) {
            view.setLoading(false);
        }

        private void selectCard(GiftCardsView view) {
            view.selectCard(item);
        }

        private void showErrorDialog(ApiError apiError, ErrorDialogView errorView) {
            errorView.showErrorDialog(apiError.getHeader(),
                    apiError.getLocalizedMessage(),
                    stringResolver.getString(R.string.ok));
        }

        private void showUnknownError(ErrorDialogView errorView) {
            errorView.showErrorDialog(stringResolver.getString(R.string.error_header_unknown),
                    stringResolver.getString(R.string.error_message_unknown),
                    stringResolver.getString(R.string.ok));
        }
    }

    /**
     * Formats through getFormattedString, so the resource decides how the total is placed in the
     * text.
     */
    class TotalValueObserver extends MaybeObserverAdapter<Float> {

        @Override
        public void onSuccess(Float totalValue) {
            final String totalValueText = stringResolver.getFormattedString(R.string.gift_card_header_total_value,
                    totalValue);
            viewStates.onNext(view -> showBalanceText(totalValueText, view));
        }

        private static void showBalanceText(String totalValueText, GiftCardsView view) {
            view.setBalanceText(totalValueText);
        }
    }

    class BalanceObserver extends MaybeObserverAdapter<Float> {

        @Override
        public void onSuccess(Float balance) {
            // Example: 12.5 is formatted with Locale.US, giving a dot as the decimal separator;
            // -0.0f compares below 0.0f under Float.compare and is skipped, while NaN compares
            // above 0 and is shown.
            if (Float.compare(balance, 0.0f) >= 0) {
                final String balanceText = String.format(Locale.US,
                        stringResolver.getString(R.string.gift_card_header_balance), balance);
                viewStates.onNext(view -> showBalanceText(balanceText, view));
            }
        }

        private static void showBalanceText(String balanceText, GiftCardsView view) {
            view.setBalanceText(balanceText);
        }
    }

    /**
     * Completes the batch sent by onApplyClicked; on success it leaves selectedCards as it is.
     */
    class ApplyCardsObserver extends io.reactivex.observers.DisposableCompletableObserver {

        @Override
        protected void onStart() {
            viewStates.onNext(view -> showLoading(view));
        }

        private static void showLoading(GiftCardsView view) {
            view.setLoading(true);
        }

        @Override
        public void onComplete() {
            viewStates.onNext(view -> hideLoading(view));
            viewStates.onNext(view -> showApplyVisible(view));
        }

        private static void showApplyVisible(GiftCardsView view) {
            view.setApplyVisible(true);
        }

        private static void hideLoading(GiftCardsView view) {
            view.setLoading(false);
        }

        @Override
        public void onError(Throwable e) {
            viewStates.onNext(view -> hideLoadingOnError(view));

            final ApiError apiError = (ApiError) e;
            errorStates.onNext(errorView -> showErrorDialog(apiError, errorView));
        }

        private void showErrorDialog(ApiError apiError, ErrorDialogView errorView) {
            errorView.showErrorDialog(apiError.getHeader(),
                    apiError.getLocalizedMessage(),
                    stringResolver.getString(R.string.ok));
        }


        private static void hideLoadingOnError(GiftCardsView view) {
            view.setLoading(false);
        }
    }

    /**
     * Captures the list only; renderCards reads showBalance and the selection state when the
     * subscriber runs the lambda, not when it was queued.
     */
    private void publishCards(List<GiftCardItemModel> dataList) {
        viewStates.onNext(view -> renderCards(dataList, view));
    }

    private void renderCards(List<GiftCardItemModel> dataList, GiftCardsView view) {
        view.showCards(dataList, showBalance);
        view.setApplyEnabled(hasAppliedCards());
    }

    /**
     * True once any card request has succeeded or while a toggle is pending.
     */
    private boolean hasAppliedCards() {
        return cardsApplied || !selectedCards.isEmpty();
    }

    /**
     * Example: applying card A stores A with APPLY; removing A later finds the key and drops it,
     * so a net-zero pair of clicks sends nothing.
     */
    private void toggleSelection(GiftCardItemModel item, GiftCardAction action) {
        if (selectedCards.containsKey(item)) {
            selectedCards.remove(item);
        } else {
            selectedCards.put(item, action);
        }
    }

    /**
     * A null paymentType yields false.
     */
    private boolean isCashPayment() {
        return paymentType == GHSICartPaymentDataModel.PaymentTypes.CASH;
    }

    /**
     * Example: a failed APPLY logs "gift card_apply" with label "error"; every action other than
     * APPLY, including DELETE, is logged as unapply.
     */
    private void trackCardAction(GiftCardAction action, boolean success) {
        final String actionValue = action == GiftCardAction.APPLY ? "gift card_apply" : "gift card_unapply";
        final String resultValue = success ? "successful" : "error";

        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("gift cards", actionValue)
                .label(resultValue)
                .build());
    }

    /**
     * Receives fully resolved strings for header, message and button.
     */
    public interface ErrorDialogView {

        void showErrorDialog(String header, String message, String buttonText);
    }

    public interface GiftCardsView {

        void setApplyEnabled(boolean enabled);

        void setPaymentType(GHSICartPaymentDataModel.PaymentTypes paymentType);

        /**
         * showDates receives the presenter's showBalance flag.
         */
        void showCards(List<GiftCardItemModel> dataList, boolean showDates);

        void clearCards();

        void setApplyVisible(boolean visible);

        void setLoading(boolean loading);

        void selectCard(GiftCardItemModel item);

        void setBalanceText(String balanceText);

        /**
         * Also used by onBuyGiftCardClicked, with a string id and the gift-card URL.
         */
        void showError(int header, String text);
    }

}
