/*
 * Drives the order checkout screen by turning data streams and user actions into view callbacks.
 * Upstream streams (contact, donation opt-in, order summary, credit flags and the credit
 * calculator's state) are re-emitted through the presenter's subjects, sometimes after being
 * merged with other subjects, and each emitted value is a Notifiable that a subscriber invokes
 * with its own view. The donation opt-in state controls the payment panel, and its cent amount is
 * merged into the order summary as the donation line. initialize() must run before any data is
 * expected, and dispose() drops the subscriptions. Credit and expense actions run through
 * dataService and report results on the credits stream.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.eat24.app.R;
import com.google.auto.value.AutoValue;
import com.garvotia.corporate.allocation.RequirementLevel;
import com.garvotia.dinerapp.android.dataServices.dto.ExpenseReportModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderChargesDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ValidationErrorDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.navigation.Unit;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ClearCreditsAction;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CorporateCreditRemover;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsAllocationLoader;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseCodeFetcher;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdater;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SplitSummaryMapper;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditSplitViewState;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateToggleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutContactProvider;
import com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutSummaryStream;
import com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeAction;
import com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeCartUpdater;
import com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateOptInStream;
import com.garvotia.dinerapp.android.order.cart.checkout.donation.ReceiptFlagProvider;
import com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdater;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.checkout.CheckoutTotalViews;
import com.garvotia.dinerapp.android.utils.eventcredit.EventCreditPresenter;
import com.garvotia.dinerapp.android.utils.observers.DisposableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.views.CreditSplitView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementing EventCreditView lets checkoutCalculator call back into the presenter: the
 * Notifiables from its state stream are invoked with this in notifyListener. The split-click
 * listener comes from the credit split view.
 */
public class OrderCheckoutPresenter implements EventCreditPresenter.EventCreditView, CreditSplitView.InteractionListener {

    /**
     * Runs the use cases and holds the subscriptions made through it; dispose() clears it.
     */
    private final SchedulingBase dataService;
    /**
     * Each view subject is a PublishSubject, so a Notifiable emitted while no view is subscribed
     * is not delivered later. Subscribers get these subjects through the getters below and invoke
     * each item with their view.
     */
    private final Subject<Notifiable<AddressView>> addressSubject = io.reactivex.subjects.PublishSubject.create();
    private final Subject<Notifiable<CheckoutPaymentView>> errorSubject = io.reactivex.subjects.PublishSubject.create();
    private final Subject<Notifiable<DonateView>> progressSubject = io.reactivex.subjects.PublishSubject.create();
    private final Subject<Notifiable<CartRefreshView>> refreshSubject = io.reactivex.subjects.PublishSubject.create();
    private final Subject<Notifiable<CreditsView>> creditsSubject = io.reactivex.subjects.PublishSubject.create();
    private final Subject<Notifiable<ReviewOrderView>> reviewOrderSubject = io.reactivex.subjects.PublishSubject.create();
    private final Subject<Notifiable<SalesTaxMessageView>> salesTaxSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Carries the flag set by setCreditsEnabled; observeDonation merges it with the opt-in state.
     * It is separate from creditsEnabledSource, which drives onCreditsEnabledChanged.
     */
    private final Subject<Boolean> creditsEnabledSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Holds the raw opt-in state from donateUseCase before it is merged with the credits flag.
     */
    private final Subject<DonateOptInStream.DonateOptInState> paymentStateSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Emits once per handled opt-in state; observeRefreshes only reads its first value to unlock
     * refreshes.
     */
    private final Subject<Unit> paymentChangedSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Despite its name, this subject carries the donation amount in cents from
     * PaymentStateObserver. As a BehaviorSubject seeded with 0, it lets the first order summary
     * render straight away with no donation.
     */
    private final Subject<Integer> tipSubject = BehaviorSubject.createDefault(0);
    private final Subject<CheckoutSummaryStream.CheckoutSummary> orderItemsSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Fed by requestReload; it reaches the view only after the first payment change, as set up in
     * observeRefreshes.
     */
    private final Subject<Unit> reloadSubject = io.reactivex.subjects.PublishSubject.create();

    private final CheckoutContactProvider addressUseCase;
    private final CheckoutSummaryStream orderItemsUseCase;
    private final DonateOptInStream donateUseCase;
    private final DonateToggleUseCase donateToggleUseCase;
    private final ReceiptFlagProvider creditsEnabledSource;
    private final DonateChangeCartUpdater creditsStateMapper;
    private final DonateChangeAction creditsShownAction;
    private final DonateTheChangeUpdater cartRepository;
    private final ExpenseCodeFetcher applyCreditUseCase;
    private final ClearCreditsAction removeCreditUseCase;
    private final ExpenseReportUpdater expenseReportUseCase;
    private final SplitSummaryMapper creditsPresenter;
    private final CreditsAllocationLoader creditsSelectionSource;
    private final CorporateCreditRemover cartUpdateUseCase;
    private final ResourceProvider stringResolver;
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker paymentSelectionHandler;
    private final AnalyticsTracker analyticsTracker;
    private final FlagResolver preferences;
    private final EventCreditPresenter checkoutCalculator;
    private final AllocationsTracker creditsCoordinator;
    private final DonateEligibility donateFeatureFlags;

    /**
     * Holds the subscriptions the presenter makes itself on its own subjects and on the calculator
     * stream; dataService tracks the others.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Last credits state whose impression was tracked; applyCredits compares against it so an
     * unchanged state is tracked only once.
     */
    private CreditSplitViewState creditsState = CreditSplitViewState.EMPTY;

    /**
     * Only stores its dependencies; nothing is subscribed or loaded until initialize() is called.
     */
    OrderCheckoutPresenter(SchedulingBase dataService,
                           DonateOptInStream donateUseCase,
                           ReceiptFlagProvider creditsEnabledSource,
                           DonateToggleUseCase donateToggleUseCase,
                           DonateChangeAction creditsShownAction,
                           DonateChangeCartUpdater creditsStateMapper,
                           DonateTheChangeUpdater cartRepository,
                           CheckoutContactProvider addressUseCase,
                           CheckoutSummaryStream orderItemsUseCase,
                           ExpenseCodeFetcher applyCreditUseCase,
                           ClearCreditsAction removeCreditUseCase,
                           CreditsAllocationLoader creditsSelectionSource,
                           ExpenseReportUpdater expenseReportUseCase,
                           CorporateCreditRemover cartUpdateUseCase,
                           SplitSummaryMapper creditsPresenter,
                           ResourceProvider stringResolver,
                           com.garvotia.dinerapp.android.utils.network.AnalyticsTracker paymentSelectionHandler,
                           AnalyticsTracker analyticsTracker,
                           FlagResolver preferences,
                           EventCreditPresenter checkoutCalculator,
                           DonateEligibility donateFeatureFlags,
                           AllocationsTracker creditsCoordinator) {

        this.dataService = dataService;

        this.addressUseCase = addressUseCase;
        this.orderItemsUseCase = orderItemsUseCase;
        this.donateUseCase = donateUseCase;
        this.donateToggleUseCase = donateToggleUseCase;
        this.creditsEnabledSource = creditsEnabledSource;
        this.creditsShownAction = creditsShownAction;
        this.creditsStateMapper = creditsStateMapper;
        this.cartRepository = cartRepository;
        this.cartUpdateUseCase = cartUpdateUseCase;
        this.applyCreditUseCase = applyCreditUseCase;
        this.removeCreditUseCase = removeCreditUseCase;
        this.creditsSelectionSource = creditsSelectionSource;
        this.creditsPresenter = creditsPresenter;
        this.expenseReportUseCase = expenseReportUseCase;
        this.stringResolver = stringResolver;
        this.paymentSelectionHandler = paymentSelectionHandler;
        this.analyticsTracker = analyticsTracker;
        this.preferences = preferences;
        this.checkoutCalculator = checkoutCalculator;
        this.donateFeatureFlags = donateFeatureFlags;
        this.creditsCoordinator = creditsCoordinator;
    }

    /**
     * Wires every stream. Because the internal subjects are PublishSubjects (tipSubject aside), a
     * value emitted before its consumer below has subscribed is not seen by that consumer.
     */
    void initialize() {

        observeAddressChanges();

        observeDonation();
        observeCreditsEnabled();

        observeOrderItems();

        observeRefreshes();

        observeCartUpdates();
    }

    /**
     * Emits a reload request. refreshSubject fires for it only once a payment state has been
     * handled, and a request made earlier is held until then.
     */
    void requestReload() {
        reloadSubject.onNext(Unit.instance);
    }

    /**
     * Pickup orders show name and phone; delivery orders show name and address, but only when the
     * address is non-null. Any other combination, such as delivery with no address, emits nothing,
     * so the view keeps what it last showed.
     */
    private void observeAddressChanges() {

        dataService.subscribeFlowable(addressUseCase.stream(),
                new ObserverAdapter<CheckoutContactProvider.CheckoutContact>() {

                    @Override
                    public void onNext(final CheckoutContactProvider.CheckoutContact contact) {

                        final GHSIAddressDataModel address = contact.getAddress();
                        // The fulfillment type is compared by identity with ==, which works
                        // because FulfillmentType constants are compared as enum values.
                        if (FulfillmentType.PICKUP == contact.getOrderType()) {
                            addressSubject.onNext(addressView -> notifyAddressText(contact, addressView));
                        } else if (FulfillmentType.DELIVERY == contact.getOrderType() && address != null) {
                            addressSubject.onNext(addressView -> notifyAddress(contact, address, addressView));
                        }
                    }

                    private void notifyAddressText(CheckoutContactProvider.CheckoutContact contact, AddressView addressView) {
                        addressView.showAddressText(contact.getFirstName(), contact.getLastName(), contact.getPhone());
                    }

                    private void notifyAddress(CheckoutContactProvider.CheckoutContact contact, GHSIAddressDataModel address, AddressView addressView) {
                        addressView.showAddress(contact.getFirstName(), contact.getLastName(), address);
                    }

                });
    }

    /**
     * Subscribes the merge before seeding creditsEnabledSubject with false. combineLatest emits
     * only once both sources have a value, so without the seed no payment state would reach
     * PaymentStateObserver until setCreditsEnabled was called. distinctUntilChanged stops a
     * repeated flag from re-running the whole payment switch.
     */
    private void observeDonation() {

        //Re-evaluate the donate state when credits are toggled as well as when the state changes
        disposables.add(Observable.combineLatest(creditsEnabledSubject.distinctUntilChanged(), paymentStateSubject,(donateOn, state) -> combineDonationState(donateOn, state))
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeWith(new PaymentStateObserver()));

        // The opt-in stream is opened with a content string fetched through stringResolver. Each
        // state is forwarded to paymentStateSubject, so it is seen only through the merge with the
        // credits flag.
        dataService.subscribeFlowable(donateUseCase.observeState(stringResolver.getString(R.string.cms_contentful_donate_the_change)), new ObserverAdapter<DonateOptInStream.DonateOptInState>() {
            @Override
            public void onNext(DonateOptInStream.DonateOptInState state) {
                paymentStateSubject.onNext(state);
            }

            @Override
            public void onError(Throwable e) {
                // A failure of the opt-in stream shows the no-payment state rather than leaving
                // the panel empty.
                errorSubject.onNext(CheckoutPaymentView::showNoPayment);
            }
        });

        //We will start off disabled and update when credits actually enabled
        creditsEnabledSubject.onNext(false);
    }

    /**
     * Lets the credits flag override any visible mode. For example, donateOn=true with
     * SHOW_CHECKED gives SHOW_DISABLED_PAYMENT_TYPE, and a HIDE state stays HIDE. With
     * donateOn=false the state passes through unchanged, builder and all.
     */
    private static DonateOptInStream.DonateOptInState combineDonationState(Boolean donateOn, DonateOptInStream.DonateOptInState state) throws Exception {
        if (donateOn && DonateOptInStream.DonateOptInState.DisplayMode.HIDE != state.getDisplayMode()) {
            return state.toBuilder()
                    .setDisplayMode(DonateOptInStream.DonateOptInState.DisplayMode.SHOW_DISABLED_PAYMENT_TYPE)
                    .build();
        }

        return state;
    }

    /**
     * Each emission of creditsEnabledSource runs onCreditsEnabledChanged; the flag does not feed
     * creditsEnabledSubject.
     */
    private void observeCreditsEnabled() {

        dataService.subscribeObservableUseCase(creditsEnabledSource, enabled -> onCreditsEnabledChanged(enabled));
    }

    /**
     * Posts onDonateShown before starting the completable chosen by the flag: creditsShownAction
     * when the flag is true, creditsStateMapper when it is false. The callback passed for either
     * branch then posts onDonateHidden, so the view sees a shown-then-hidden pair around the work.
     */
    private void onCreditsEnabledChanged(Boolean enabled) throws Exception {

        progressSubject.onNext(DonateView::onDonateShown);
        if (enabled) {
            dataService.subscribeCompletableUseCaseWithErrorHandler(creditsShownAction, () -> showCreditsView());
        } else {
            dataService.subscribeCompletableUseCaseWithErrorHandler(creditsStateMapper, () -> hideCreditsView());
        }
    }

    /**
     * Used as the callback for creditsShownAction; it only posts onDonateHidden.
     */
    private void showCreditsView() throws Exception {

        progressSubject.onNext(DonateView::onDonateHidden);
    }

    /**
     * Used as the callback for creditsStateMapper; like showCreditsView, it only posts
     * onDonateHidden.
     */
    private void hideCreditsView() throws Exception {

        progressSubject.onNext(DonateView::onDonateHidden);
    }

    /**
     * Rebuilds the review screen whenever the summary or the donation cents change. Because
     * tipSubject already holds 0, the first summary renders without waiting for a donation state.
     * distinctUntilChanged keeps an unchanged amount from a repeated opt-in state from causing a
     * rebuild.
     */
    private void observeOrderItems() {

        //Rebuild the summary when the donation amount or the summary changes
        disposables.add(Observable.combineLatest(tipSubject.distinctUntilChanged(), orderItemsSubject, (tip, state) -> applyTip(tip, state))
                .subscribeWith(new ReviewOrderObserver()));

        // Summaries are routed through orderItemsSubject so that they can be merged with the
        // donation amount above.
        dataService.subscribeFlowable(orderItemsUseCase.stream(),
                new ObserverAdapter<CheckoutSummaryStream.CheckoutSummary>() {
                    @Override
                    public void onNext(CheckoutSummaryStream.CheckoutSummary state) {
                        orderItemsSubject.onNext(state);
                    }
                });
    }

    /**
     * Stores the donation cents in the summary's selectedPosition, which mapDonation reads back.
     * For example, tip 150 gives selectedPosition 150 and a donation line, while tip 0 gives
     * SummaryLine.DEFAULT.
     */
    private static CheckoutSummaryStream.CheckoutSummary applyTip(Integer tip, CheckoutSummaryStream.CheckoutSummary state) throws Exception {
        return state.toBuilder().setSelectedPosition(tip).build();
    }

    /**
     * Allocation tracking is enabled from hasEventInstances() once, at initialize time; later
     * changes to the event instances do not update it.
     */
    private void observeRefreshes() {

        creditsCoordinator.setAllocationsEnabled(hasEventInstances());
        // first() takes only the first payment change and then completes. After that, every reload
        // emits through combineLatest, and reloads made before it are held, with the latest one
        // emitted when the first change arrives.
        Observable<Unit> paymentChanges = paymentChangedSubject.first(Unit.instance).toObservable();
        disposables.add(Observable.combineLatest(reloadSubject, paymentChanges, (reload, change) -> latestChange(reload, change))
                .subscribe(unit -> notifyRefresh(unit)));
    }

    /**
     * The Unit value is ignored; each emission only asks the view to refresh.
     */
    private void notifyRefresh(Unit unit) throws Exception {
        refreshSubject.onNext(CartRefreshView::onRefresh);
    }

    /**
     * Invokes a calculator Notifiable with the presenter as its view, so the calls land in
     * showLoading, updateAppliedCredit or onCreditNotApplied, which repost to creditsSubject.
     */
    private void notifyListener(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    private void observeCartUpdates() {

        disposables.add(checkoutCalculator.getStateStream()
                .subscribe(notifiable -> notifyListener(notifiable)));
    }

    /**
     * DonateLoadingObserver shows the donate progress when the toggle starts and hides it on
     * either outcome.
     */
    void toggleDonate() {

        dataService.subscribeSingle(donateToggleUseCase.execute(), new DonateLoadingObserver());
    }

    /**
     * The id becomes the analytics action under the "donate" category, labelled as coming from the
     * final order review.
     */
    void trackDonation(String id) {

        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("donate", id).setLabel("direct_via final order review").build());
    }

    void trackLearnMore() {

        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("donate", "learn more cta").setLabel("final order review").build());
    }

    void trackTermsOfUse() {

        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("donate", "terms of use cta").setLabel("final order review").build());
    }

    /**
     * Records the donation status one last time, then drops the dataService subscriptions and the
     * presenter's own. CompositeDisposable.clear() leaves the container usable, so initialize()
     * could subscribe again. The view subjects are not completed; subscriptions to them stay with
     * the caller.
     */
    void dispose() {

        paymentSelectionHandler.trackDonationStatusEvent();
        dataService.clear();
        disposables.clear();
    }

    /**
     * Resetting to EMPTY makes the next non-empty state from applyCredits count as new, so its
     * impression is tracked again.
     */
    CreditSplitViewState resetCreditsState() {
        creditsState = CreditSplitViewState.EMPTY;
        return creditsState;
    }

    /**
     * The getters expose the subjects as plain Observables so callers can subscribe but cannot
     * emit.
     */
    Observable<Notifiable<AddressView>> getAddressSubject() {

        return addressSubject;
    }

    Observable<Notifiable<CheckoutPaymentView>> getErrorSubject() {

        return errorSubject;
    }

    Observable<Notifiable<DonateView>> getProgressSubject() {

        return progressSubject;
    }

    Observable<Notifiable<CartRefreshView>> getRefreshSubject() {

        return refreshSubject;
    }

    Observable<Notifiable<CreditsView>> getCreditsSubject() {

        return creditsSubject;
    }

    Observable<Notifiable<ReviewOrderView>> getReviewOrderSubject() {

        return reviewOrderSubject;
    }

    Observable<Notifiable<SalesTaxMessageView>> getSalesTaxSubject() {

        return salesTaxSubject;
    }

    /**
     * Feeds the merge in observeDonation; true forces any visible opt-in mode to
     * SHOW_DISABLED_PAYMENT_TYPE.
     */
    void setCreditsEnabled(boolean enabled) {

        creditsEnabledSubject.onNext(enabled);
    }

    /**
     * Loads the allocation for the given event and maps it to a view state through
     * creditsPresenter. The view always receives the result, but the impression is tracked only
     * when the result differs from the previous one. For example, two identical loads in a row
     * track one impression.
     */
    void applyCredits(final IEventInstance instance) {
        dataService.subscribeSingle(creditsSelectionSource.execute(instance)
                        .map(allocation -> mapCreditsState(allocation)),
                new DisposableSingleObserver<CreditSplitViewState>() {
                    @Override
                    public void onSuccess(CreditSplitViewState state) {
                        creditsSubject.onNext(view -> notifyCreditsState(state, view));
                        // Uses equals on the view state, so a state equal to the stored one,
                        // including the initial EMPTY, is not tracked.
                        if(!creditsState.equals(state)) {
                            creditsState = state;
                            creditsCoordinator.trackImpression(state);

                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the view falls back to the EMPTY credits state, and
                        // creditsState is left as it was.
                        creditsSubject.onNext(view -> showEmptyState(view));
                    }

                    private void showEmptyState(CreditsView view) {
                        view.showCreditsState(CreditSplitViewState.EMPTY);
                    }

                    private void notifyCreditsState(CreditSplitViewState state, CreditsView view) {
                        view.showCreditsState(state);
                    }
                });
    }

    /**
     * Only the credit ids and the allocations-enabled flag from the loaded state reach the summary
     * builder.
     */
    private CreditSplitViewState mapCreditsState(CreditsAllocationLoader.AllocationState state) throws Exception {
        return creditsPresenter.buildSummary(state.getCreditIds(), state.isAllocationsEnabled());
    }

    /**
     * Tells the view the credits were removed and records the split click; no use case runs here.
     */
    @Override
    public void onSplitClick() {
        creditsSubject.onNext(CreditsView::showCreditsRemoved);
        creditsCoordinator.trackSplitClick();
    }

    /**
     * The action distinguishes auto-applied deep links from manual entry, and the value is the
     * flag as text, "true" or "false".
     */
    void trackPromoApplied(boolean isAuto) {

        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("promo validation", isAuto ? "auto apply_deeplink" : "apply_manual entry")
                .setLabel("success")
                .setValue(String.valueOf(isAuto))
                .build());
    }

    /**
     * Builds the label from the error cause when possible. For example, field "code" with message
     * "expired" gives "error-code_expired". A null cause, or a blank field or message, gives plain
     * "error".
     */
    void trackPromoError(boolean isAuto, ApiError.ErrorCause errorCause) {

        String errorResult;
        if (errorCause != null && StringUtils.isNotBlank(errorCause.getField()) && StringUtils.isNotBlank(errorCause.getMessage())) {

            errorResult = "error-" + errorCause.getField() + "_" + errorCause.getMessage();
        } else {

            errorResult = "error";
        }

        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("promo validation", isAuto ? "auto apply_deeplink" : "apply_manual entry")
                .setLabel(errorResult)
                .setValue(String.valueOf(isAuto))
                .build());
    }

    private void showCreditsLoading() throws Exception {
        creditsSubject.onNext(CreditsView::showLoading);
    }

    /**
     * Runs the expense report update with the given model; the callback passed shows the credits
     * loading state.
     */
    void applyExpenseReport(ExpenseReportModel model) {

        dataService.subscribeParamCompletableWithErrorHandler(expenseReportUseCase, model, () -> showCreditsLoading());
    }

    /**
     * Clears the current credits first and only then applies the new amount, so a failed clear
     * skips the apply and reports the error instead. Both steps turn their failure into an
     * ApiError for the view.
     */
    void applyCreditAmount(final IEventInstance instance, final int amount) {

        dataService.subscribeCompletable(removeCreditUseCase.execute(), new DisposableCompletableObserver() {

                    @Override
                    public void onComplete() {

                        // The request pairs the event instance's id with the amount as given; the
                        // amount is not checked here.
                        ExpenseCodeFetcher.ExpenseCodeRequest expenseCodeRequest = ExpenseCodeFetcher.ExpenseCodeRequest.create(instance.getId(), amount);
                        dataService.subscribeSingle(applyCreditUseCase.execute(expenseCodeRequest), new DisposableSingleObserver<GHSICartDataModel>(){

                            @Override
                            public void onSuccess(final GHSICartDataModel cart) {

                                creditsSubject.onNext(view -> notifyCart(cart, view));
                            }

                            @Override
                            public void onError(Throwable error) {

                                // ApiError.fromThrowable turns any failure into the error type
                                // that CreditsView.showError accepts.
                                ApiError apiError = ApiError.fromThrowable(error);
                                creditsSubject.onNext(view -> notifyError(apiError, view));
                            }

                            private void notifyCart(GHSICartDataModel cart, CreditsView view) {

                                view.showCart(cart);
                            }

                            private void notifyError(ApiError apiError, CreditsView view) {

                                view.showError(apiError);
                            }
                        });

                    }

                    @Override
                    public void onError(Throwable throwable) {

                        ApiError apiError = ApiError.fromThrowable(throwable);
                        creditsSubject.onNext(view -> notifyError(apiError, view));
                    }

                    private void notifyError(ApiError apiError, CreditsView view) {

                        view.showError(apiError);
                    }
                });
    }

    /**
     * Runs cartUpdateUseCase and, when it completes, shows the cart passed in as the argument, not
     * a cart returned by the use case.
     */
    void applyCartUpdate(final GHSICartDataModel cart) {

        dataService.subscribeCompletable(cartUpdateUseCase.execute(), new DisposableCompletableObserver() {

            @Override
            public void onComplete() {
                creditsSubject.onNext(view -> notifyCartUpdate(cart, view));
            }

            @Override
            public void onError(Throwable throwable) {

                ApiError apiError = ApiError.fromThrowable(throwable);
                creditsSubject.onNext(view -> notifyError(apiError, view));
            }

            private void notifyCartUpdate(GHSICartDataModel cart, CreditsView view) {
                view.showCartUpdate(cart);
            }

            private void notifyError(ApiError apiError, CreditsView view) {
                view.showError(apiError);
            }
        });
    }

    /**
     * This accessor and the ones down to mapValidationError pass straight through to
     * checkoutCalculator, with no state kept in the presenter.
     */
    boolean hasEventInstances() {

        return checkoutCalculator.hasEventInstances();
    }

    /**
     * Both arguments pass unchanged to checkoutCalculator.applyEventInstance.
     */
    void setDonateOn(boolean selected, final IEventInstance firstEvent) {

        checkoutCalculator.applyEventInstance(selected, firstEvent);
    }

    String getDonateTerms() {

        return checkoutCalculator.getSelectedCreditCode();
    }

    boolean canApplyCredits() {

        return checkoutCalculator.hasMultipleCredits();
    }

    RequirementLevel getCreditsInfo(final IEventInstance instance) {

        return checkoutCalculator.getCommentState(instance);
    }

    void setCreditsApplied(final IEventInstance event, final boolean selected) {
        checkoutCalculator.setEventInstance(event, selected);
    }

    int getAvailableCreditCents() {
        return checkoutCalculator.getAvailableCents();
    }

    /**
     * The amount is handed to checkoutCalculator.sumUnselectedCredits, and its result is returned
     * as is.
     */
    int computeDonationAmount(final int amount) {
        return checkoutCalculator.sumUnselectedCredits(amount);
    }

    ApiError mapValidationError(List<V2ValidationErrorDTO> errors) {
        return checkoutCalculator.toValidationError(errors);
    }

    /**
     * Called by the calculator through its state stream; the loading flag is passed on as the
     * view's credits-enabled setting.
     */
    @Override
    public void showLoading(final boolean loading) {

        creditsSubject.onNext(view -> notifyCreditsEnabled(loading, view));
    }

    private void notifyCreditsEnabled(boolean loading, CreditsView view) {
        view.setCreditsEnabledView(loading);
    }

    /**
     * Calculator callback that forwards the applied amount for the event instance to the credits
     * view.
     */
    @Override
    public void updateAppliedCredit(IEventInstance eventInstance, int amount) {
        creditsSubject.onNext(view -> notifyCreditsApplied(eventInstance, amount, view));
    }

    private void notifyCreditsApplied(IEventInstance eventInstance, int amount, CreditsView view) {
        view.showCreditApplied(eventInstance, amount);
    }

    /**
     * Calculator callback whose flag becomes the credits checkbox state on the view.
     */
    @Override
    public void onCreditNotApplied(boolean visible) {
        creditsSubject.onNext(view -> notifyCreditsChecked(visible, view));
    }

    private void notifyCreditsChecked(boolean visible, CreditsView view) {
        view.setCreditsChecked(visible);
    }

    /**
     * Returns whatever text creditsCoordinator builds for the bill's allocations.
     */
    String formatBill(final GHSIBillModel bill) {

        return creditsCoordinator.getAllocationsStatus(bill);

    }

    /**
     * Returns "" when the message is null or lacks the placeholder. Otherwise it strips every
     * brace from the message and swaps the bare key for the formatted amount. For example, "Give
     * {donation_amount} today" becomes "Give donation_amount today", and then the key is replaced
     * by the price_format text of centsToDollars(cents). Any other braced text in the message also
     * loses its braces.
     */
    private String formatDonationMessage(final String message, final int cents) {

        if (message == null || !message.contains("{donation_amount}")) {
            return "";
        }

        // Yields the key without braces ("donation_amount"), so it matches the message once its
        // braces have been stripped.
        final String amountKey = "{donation_amount}".replaceAll("\\{", "").replace("}", "");

        // replaceAll takes a regex, so the brace is escaped; replace is literal and changes every
        // occurrence of the key.
        return message.replaceAll("\\{", "").replace("}","").replace(amountKey,
                String.format(stringResolver.getString(R.string.price_format), CurrencyUtils.centsToDollars(cents)));
    }

    /**
     * A null message gives "", never null. Because formatDonationMessage returns "" rather than
     * null, the terms text is still appended after an empty message.
     */
    private String appendTerms(final String message) {

        return message == null
                ? ""
                : message + stringResolver.getString(R.string.donate_the_change_terms_of_use);
    }


    /**
     * Each item becomes "quantity name" with a line price of unit price times quantity. For
     * example, 2 of an item at 3.5 gives "2 <name>" priced 7.0 through price_format. Order follows
     * the input list.
     */
    private List<CartItemLine> mapOrderItems(List<GHSICartDataModel.GHSIOrderItem> items) {

        final List<CartItemLine> lines = new LinkedList<>();
        for (GHSICartDataModel.GHSIOrderItem item : items) {

            CartItemLine itemLine = CartItemLine.create(
                item.getItemQuantity() + " " + item.getItemName(),
                String.format(
                    stringResolver.getString(R.string.price_format),
                    item.getItemPrice() * item.getItemQuantity()
                )
            );

            lines.add(itemLine);
        }
        return lines;
    }

    /**
     * A null coupon gives SummaryLine.DEFAULT. Otherwise the name uses the coupon description when
     * there is one, and the amount is made positive with Math.abs, so -2.5 shows as 2.5 in
     * discount_format. A null or zero amount shows 0 in price_format.
     */
    private SummaryLine mapCoupon(GHSICouponDataModel coupon) {

        if (coupon != null) {

            final String name;
            if (coupon.getDescription() != null) {
                name = String.format(stringResolver.getString(R.string.review_order_coupon_format), coupon.getDescription());
            } else {
                name = stringResolver.getString(R.string.review_order_coupon);
            }

            final float value;
            if (coupon.getAmount() != null) {
                value = Math.abs(coupon.getAmount());
            } else {
                value = 0;
            }

            final String displayAmount;
            if (value > 0) {
                displayAmount = String.format(stringResolver.getString(R.string.discount_format), value);
            } else {
                displayAmount = String.format(stringResolver.getString(R.string.price_format), 0f);
            }

            return SummaryLine.create(name, displayAmount, true);

        } else {
            return SummaryLine.DEFAULT;
        }

    }

    /**
     * The subtotal is formatted as is through price_format; no rounding is done here.
     */
    private SummaryLine mapSubtotal(float subtotal) {

        return SummaryLine.create(
                stringResolver.getString(R.string.checkout_label_subtotal),
                String.format(stringResolver.getString(R.string.price_format), subtotal), true);
    }

    /**
     * hasNote() switches the breakdown. With a note, tax and fees merge into one line (tax 1.2
     * plus fees 0.8 gives 2.0), and the delivery fee, itemized fees and sales tax lines are all
     * left out. Without a note, this line is DEFAULT.
     */
    private SummaryLine mapTaxAndFees(final CheckoutSummaryStream.CheckoutSummary state) {

        if (state.hasNote()) {

            final float taxAndFees = state.getTax() + state.getFees();
            final String value = String.format(stringResolver.getString(R.string.price_format), taxAndFees);
            return SummaryLine.create(stringResolver.getString(R.string.cart_tax_and_fees), value, true);
        } else {
            return SummaryLine.DEFAULT;
        }
    }

    /**
     * Shown only for delivery orders without a note, since the note case folds fees into
     * mapTaxAndFees. The amount is read from getDiscount().
     */
    private SummaryLine mapDeliveryFee(CheckoutSummaryStream.CheckoutSummary state) {

        if (!state.hasNote() && FulfillmentType.DELIVERY == state.getOrderType()) {
            final String valueText = String.format(stringResolver.getString(R.string.price_format), state.getDiscount());
            return SummaryLine.create(stringResolver.getString(R.string.checkout_label_delivery_fee), valueText, true);
        } else {
            return SummaryLine.DEFAULT;
        }
    }

    /**
     * Itemized fees appear only without a note. Items with a blank name or null type are skipped,
     * as are the CHAIN_SMALL_ORDER_FEE and DELIVERY types; the delivery line comes from
     * mapDeliveryFee.
     */
    private List<SummaryLine> mapFees(final CheckoutSummaryStream.CheckoutSummary state) {

        final List<SummaryLine> fees = new ArrayList<>();
        if (!state.hasNote()) {

            for (V2OrderChargesDTO.V2OrderFees.V2FeeItem item : state.getFeeItems()) {
                // The type is a string, so it is compared against the enum constants' toString()
                // values.
                if (!StringUtils.isBlank(item.getName()) && item.getType() != null &&
                    !item.getType().equals(V2OrderChargesDTO.V2OrderFees.V2FeeItem.FeeType.CHAIN_SMALL_ORDER_FEE.toString()) &&
                    !item.getType().equals(V2OrderChargesDTO.V2OrderFees.V2FeeItem.FeeType.DELIVERY.toString())) {
                    final String amountText = String.format(stringResolver.getString(R.string.price_format), item.getCalculatedAmount());

                    fees.add(SummaryLine.create(item.getName(), amountText, true));
                }
            }
        }

        return fees;
    }

    /**
     * Sales tax gets its own line only without a note; with a note it is already inside the
     * tax-and-fees line.
     */
    private SummaryLine mapSalesTax(final CheckoutSummaryStream.CheckoutSummary state) {

        if (!state.hasNote()) {
            final String taxText = String.format(stringResolver.getString(R.string.price_format), state.getTax());
            return SummaryLine.create(stringResolver.getString(R.string.checkout_label_estimated_sales_tax), taxText, true);
        } else {
            return SummaryLine.DEFAULT;
        }
    }

    /**
     * A cash tip shows fixed cash text instead of an amount, because its value is not known in the
     * app; any other tip type shows getTip() in price_format.
     */
    private SummaryLine mapTip(CheckoutSummaryStream.CheckoutSummary state) {

        final boolean isCashTip = GHSICartDataModel.TipTypes.CASH == state.getTipType();
        final String value = isCashTip
                ? stringResolver.getString(R.string.checkout_tip_cash)
                : String.format(stringResolver.getString(R.string.price_format), state.getTip());

        return SummaryLine.create(stringResolver.getString(R.string.checkout_label_tip), value, true);
    }

    /**
     * Shows the loyalty line in SUCCESS tone only when its value text is non-empty. getLoyalty()
     * and its value must be non-null, as no null check is made here.
     */
    private SummaryLine mapCreditsLine(CheckoutSummaryStream.CheckoutSummary state) {

        if (!state.getLoyalty().getValue().isEmpty()) {

            return SummaryLine.create(state.getLoyalty().getLabel(), state.getLoyalty().getValue(), true, CheckoutTotalViews.CheckoutTotalStyle.SUCCESS);
        } else {

            return SummaryLine.DEFAULT;
        }
    }

    /**
     * selectedPosition holds the donation cents set by applyTip, so any non-zero amount, for
     * example 25, produces a donation line.
     */
    private SummaryLine mapDonation(CheckoutSummaryStream.CheckoutSummary state) {

        if (state.getSelectedPosition() != 0) {

            final String donationText = String.format(stringResolver.getString(R.string.price_format), CurrencyUtils.centsToDollars(state.getSelectedPosition()));
            return SummaryLine.create(stringResolver.getString(R.string.donate_the_change_donation_label), donationText, true);
        } else {
            return SummaryLine.DEFAULT;
        }
    }

    /**
     * A positive promo total wins and yields a bold, struck-through line in SUCCESS tone. Failing
     * that, a positive gift card total yields a line that is neither bold nor struck through. With
     * neither, it returns PromoLineItem.DEFAULT.
     */
    private PromoLineItem mapPromo(CheckoutSummaryStream.CheckoutSummary state) {

        if (state.getPromoCodeTotal() > 0) {

            final String name = stringResolver.getString(R.string.checkout_label_promo);
            final String value = String.format(stringResolver.getString(R.string.discount_format), CurrencyUtils.centsToDollars(state.getPromoCodeTotal()));
            return PromoLineItem.create(name, value, true, true, CheckoutTotalViews.CheckoutTotalStyle.SUCCESS);
        } else if (state.getGiftCardTotal() > 0) {

            final String name = stringResolver.getString(R.string.checkout_label_promo);
            final String value = String.format(stringResolver.getString(R.string.discount_format), CurrencyUtils.centsToDollars(state.getPromoCodeTotal()));
            return PromoLineItem.create(name, value, false, false, CheckoutTotalViews.CheckoutTotalStyle.SUCCESS);
        } else {

            return PromoLineItem.DEFAULT;
        }
    }

    /**
     * The gift card line is built on its own and is independent of the promo line above.
     */
    private SummaryLine mapGiftCard(CheckoutSummaryStream.CheckoutSummary state) {

        if (state.getGiftCardTotal() > 0) {
            final String name = stringResolver.getString(R.string.checkout_label_gift_card);
            final String value = String.format(stringResolver.getString(R.string.discount_format), CurrencyUtils.centsToDollars(state.getGiftCardTotal()));
            return SummaryLine.create(name, value, true);
        } else {
            return SummaryLine.DEFAULT;
        }
    }

    /**
     * The sales tax text is computed inside the Notifiable, so the feature flag is read when the
     * view is notified, not when the summary arrives.
     */
    private void loadSalesTaxMessage(final CheckoutSummaryStream.CheckoutSummary state) {

        salesTaxSubject.onNext(view -> showSalesTaxMessage(state, view));
    }

    private void showSalesTaxMessage(CheckoutSummaryStream.CheckoutSummary state, SalesTaxMessageView view) {
        // For ASAP orders, the flag's string is inserted into the will-be-updated message;
        // scheduled orders get a fixed message instead.
        String updatedWithin = preferences.getString(FeatureFlag.CHECKOUT_SALES_TAX_UPDATED_WITHIN_STRING);
        String message = state.isAsap() ?
                stringResolver.getFormattedString(R.string.checkout_sales_tax_will_be_updated, updatedWithin) :
                stringResolver.getString(R.string.receipt_header_sales_tax_updated_after);

        view.showSalesTax(message);
    }

    /**
     * The reload value is ignored and the payment-change value is returned. Both carry
     * Unit.instance, so each emission only means "refresh".
     */
    private static Unit latestChange(Unit reload, Unit change) throws Exception {
        return change;
    }

    /**
     * Builds every review line from one merged summary, then emits the sales tax message before
     * the review itself. All values are computed at emission time and only captured by the
     * Notifiable, so a view invoked later sees this snapshot.
     */
    private class ReviewOrderObserver extends DisposableObserverAdapter<CheckoutSummaryStream.CheckoutSummary> {

        @Override
        public void onNext(final CheckoutSummaryStream.CheckoutSummary state) {

            // ASAP orders get the "your order" header and scheduled ones the "future order"
            // header.
            final int labelId = state.isAsap() ? R.string.review_order_header_your_order : R.string.review_order_header_your_future_order;
            final String title = stringResolver.getString(labelId);

            final int etaLabelId = FulfillmentType.DELIVERY == state.getOrderType() ?
                    R.string.checkout_label_estimated_delivery : R.string.checkout_label_estimated_pickup;
            final String etaTimeHeader = stringResolver.getString(etaLabelId);

            // For ASAP orders the estimated time is wrapped in a formatted string; for scheduled
            // orders the raw value is shown.
            final String etaTimeValue = state.isAsap()
                    ? stringResolver.getFormattedString(R.string.checkout_estimated_time, state.getEstimatedTime())
                    : state.getEstimatedTime();

            final List<CartItemLine> items = mapOrderItems(state.getOrderItems());

            final SummaryLine subtotal = mapSubtotal(state.getSubtotal());
            final SummaryLine coupon = mapCoupon(state.getCoupon());
            final SummaryLine taxAndFees = mapTaxAndFees(state);
            final SummaryLine deliveryFee = mapDeliveryFee(state);
            final List<SummaryLine> fees = mapFees(state);
            final SummaryLine salesTax = mapSalesTax(state);
            final SummaryLine tip = mapTip(state);
            final SummaryLine credits = mapCreditsLine(state);
            final SummaryLine donation = mapDonation(state);
            final PromoLineItem promo = mapPromo(state);
            final SummaryLine giftCard = mapGiftCard(state);

            loadSalesTaxMessage(state);

            // Many arguments share the type SummaryLine, so their order must match
            // showReviewOrder's parameter list or lines will silently swap.
            reviewOrderSubject.onNext(view -> showReviewOrder(
                    title,
                    state,
                    etaTimeHeader,
                    etaTimeValue,
                    items,
                    subtotal,
                    coupon,
                    taxAndFees,
                    deliveryFee,
                    state.getNote(),
                    salesTax,
                    fees,
                    tip,
                    credits,
                    donation,
                    promo,
                    giftCard,
                    view));
        }

        /**
         * Reorders the captured values into ReviewOrderState.create's positional slots. The second
         * slot receives state.isLate(), the third and fourth the ETA header and value, and the
         * fifth the restaurant name. Note and delivery fee, and fees and sales tax, are passed in
         * create's order, not the order received here.
         */
        private void showReviewOrder(String title,
                                     CheckoutSummaryStream.CheckoutSummary state,
                                     String etaTimeHeader,
                                     String etaTimeValue,
                                     List items, SummaryLine subtotal,
                                     SummaryLine coupon,
                                     SummaryLine taxAndFees,
                                     SummaryLine deliveryFee,
                                     String note,
                                     SummaryLine salesTax,
                                     List fees, SummaryLine tip,
                                     SummaryLine credits,
                                     SummaryLine donation,
                                     PromoLineItem promo,
                                     SummaryLine giftCard,
                                     ReviewOrderView view) {

            view.showReviewOrder(ReviewOrderState.create(
                    title,
                    state.isLate(),
                    etaTimeHeader,
                    etaTimeValue,
                    state.getRestaurantName(),
                    items,
                    subtotal,
                    coupon,
                    taxAndFees,
                    note,
                    deliveryFee,
                    fees,
                    salesTax,
                    tip,
                    credits,
                    donation,
                    promo,
                    giftCard));
        }


    }

    /**
     * Shows the donate progress when the toggle starts and hides it on success or error. Both
     * outcomes end the loading state, so the view is never left showing progress.
     */
    private class DonateLoadingObserver extends MaybeObserverAdapter<Boolean> {

        @Override
        protected void onStart() {
            progressSubject.onNext(DonateView::onDonateShown);
        }

        @Override
        public void onSuccess(Boolean result) {
            progressSubject.onNext(DonateView::onDonateHidden);
        }

        @Override
        public void onError(Throwable e) {
            progressSubject.onNext(DonateView::onDonateHidden);
        }

    }

    /**
     * Maps each merged opt-in state to one payment panel update and one donation tracking call.
     * The not-checked and checked modes run cartRepository, while the two disabled modes run
     * creditsStateMapper. Every mode then signals a payment change and pushes its cent amount into
     * the order summary.
     */
    private class PaymentStateObserver extends ObserverAdapter<DonateOptInStream.DonateOptInState> {

        @Override
        public void onNext(final DonateOptInStream.DonateOptInState state) {

            DonateOptInStream.DonateOptInState.DisplayMode mode = state.getDisplayMode();

            switch (mode) {

                // Records the status as false and shows the opt-in text, with or without terms
                // depending on whether they were accepted.
                case SHOW_NOT_CHECKED:

                    dataService.subscribeCompletableUseCase(cartRepository);
                    paymentSelectionHandler.trackDonationStatus(false);

                    handleCreditsUnchecked(state);
                    break;
                // Shows the retry payment view for the state's cart.
                case SHOW_DISABLED_NO_CHANGE:

                    dataService.subscribeCompletableUseCase(creditsStateMapper);
                    paymentSelectionHandler.trackDonationStatusEvent();
                    errorSubject.onNext(view -> notifyPaymentUpdated(state, view));
                    break;
                // This mode is also what combineDonationState forces when the credits flag is on;
                // it shows the plain payment view.
                case SHOW_DISABLED_PAYMENT_TYPE:

                    dataService.subscribeCompletableUseCase(creditsStateMapper);
                    paymentSelectionHandler.trackDonationStatusEvent();
                    errorSubject.onNext(view -> notifyPaymentSelected(state, view));
                    break;
                // Records the status as true and shows the donation amount with or without terms.
                case SHOW_CHECKED:

                    dataService.subscribeCompletableUseCase(cartRepository);
                    paymentSelectionHandler.trackDonationStatus(true);
                    handleCreditsChecked(state);
                    break;
                // Covers HIDE and any mode not listed, showing no payment.
                default:

                    //Hidden
                    paymentSelectionHandler.trackDonationStatusEvent();
                    errorSubject.onNext(CheckoutPaymentView::showNoPayment);
                    break;

            }

            // Runs after every mode, so hidden and disabled states also count as a payment change
            // and push their amountCents into the summary's donation line.
            paymentChangedSubject.onNext(Unit.instance);
            tipSubject.onNext(state.getAmountCents());
        }

        private void notifyPaymentSelected(DonateOptInStream.DonateOptInState state, CheckoutPaymentView view) {
            view.showPayment(state.getCart());
        }

        private void notifyPaymentUpdated(DonateOptInStream.DonateOptInState state, CheckoutPaymentView view) {
            view.showPaymentRetry(state.getCart());
        }

        /**
         * Users who accepted the terms get the message with the terms text appended plus a
         * clickable label; others get the formatted message alone.
         */
        private void handleCreditsUnchecked(final DonateOptInStream.DonateOptInState state) {

            if (donateFeatureFlags.hasAcceptedTermsOfUse()) {
                errorSubject.onNext(view -> showDonateTerms(state, view));
            } else {
                errorSubject.onNext(view -> showPaymentTerms(state, view));
            }
        }

        /**
         * The message goes through formatDonationMessage and then appendTerms, so an unformattable
         * message still shows the terms text.
         */
        private void showDonateTerms(final DonateOptInStream.DonateOptInState state, CheckoutPaymentView view) {

            view.showPaymentTextPair(state.getCart(),
                    appendTerms(formatDonationMessage(state.getMessage(), state.getAmountCents())),
                    stringResolver.getString(R.string.donate_the_change_terms_of_use_clickable_text));
        }

        private void showPaymentTerms(final DonateOptInStream.DonateOptInState state, CheckoutPaymentView view) {
            view.showPaymentText(state.getCart(), formatDonationMessage(state.getMessage(), state.getAmountCents()));
        }

        /**
         * Same split as handleCreditsUnchecked, but it passes the raw cent amount and the
         * unformatted message to the view.
         */
        private void handleCreditsChecked(final DonateOptInStream.DonateOptInState state) {

            if (donateFeatureFlags.hasAcceptedTermsOfUse()) {
                errorSubject.onNext(view -> showCheckedDetails(state, view));
            } else {
                errorSubject.onNext(view -> showCheckedPayment(state, view));
            }
        }

        private void showCheckedDetails(final DonateOptInStream.DonateOptInState state, CheckoutPaymentView view) {

            view.showPaymentWithTerms(state.getCart(), state.getAmountCents(), appendTerms(state.getMessage()),
                    stringResolver.getString(R.string.donate_the_change_terms_of_use_clickable_text));
        }

        private void showCheckedPayment(final DonateOptInStream.DonateOptInState state, CheckoutPaymentView view) {
            view.showPaymentDetails(state.getCart(), state.getAmountCents(), state.getMessage());
        }

        /**
         * An error ends this observer under the Rx contract, so no later opt-in state reaches the
         * panel after showNoPayment.
         */
        @Override
        public void onError(Throwable e) {
            errorSubject.onNext(CheckoutPaymentView::showNoPayment);
        }
    }

    /**
     * Receives the contact details from observeAddressChanges: address for delivery orders, phone
     * text for pickup orders.
     */
    interface AddressView {
        void showAddress(String firstName, String lastName, GHSIAddressDataModel address);
        void showAddressText(String firstName, String lastName, String phone);
    }

    /**
     * Receives every payment panel update through errorSubject, including normal states, not only
     * errors.
     */
    interface CheckoutPaymentView {
        void showPayment(GHSICartDataModel cart);
        void showPaymentDetails(GHSICartDataModel cart, int donationAmount, String message);
        void showPaymentWithTerms(GHSICartDataModel cart, int donationAmount, String message, String content);
        void showPaymentText(GHSICartDataModel cart, String message);
        void showPaymentTextPair(GHSICartDataModel value1, String value2, String value3);
        void showPaymentRetry(GHSICartDataModel cart);
        void showNoPayment();
    }

    /**
     * Receives progress on/off calls through progressSubject from the credits flag handling and
     * the donate toggle.
     */
    interface DonateView {

        void onDonateShown();
        void onDonateHidden();
    }

    /**
     * Receives one onRefresh call per refresh emitted by observeRefreshes.
     */
    interface CartRefreshView {

        void onRefresh();
    }

    /**
     * Receives credit results, errors and calculator callbacks through creditsSubject.
     */
    interface CreditsView {
        void showCreditApplied(IEventInstance instance, int amount);
        void showError(ApiError error);
        void showCreditsState(CreditSplitViewState state);
        void setCreditsChecked(boolean visible);
        void showCartUpdate(GHSICartDataModel cart);
        void setCreditsEnabledView(boolean loading);
        void showCart(GHSICartDataModel cart);
        void showLoading();
        void showCreditsRemoved();
    }

    /**
     * Receives one complete ReviewOrderState for each merged summary.
     */
    interface ReviewOrderView {
        void showReviewOrder(ReviewOrderState state);
    }

    /**
     * Receives the sales tax text, sent just before each review order update.
     */
    interface SalesTaxMessageView {
        void showSalesTax(String message);
    }

    /**
     * Holds one full snapshot of the review screen; it is built only through create, with its
     * arguments in declared order.
     */
    @AutoValue
    abstract static class ReviewOrderState {

        abstract String getTitle();
        abstract boolean isPickup();
        abstract String getAddress();
        abstract String getTime();
        abstract String getPaymentLabel();

        abstract List<CartItemLine> getItems();
        abstract SummaryLine getSubtotal();
        abstract SummaryLine getCoupon();
        abstract SummaryLine getTaxAndFees();
        abstract String getNote();
        abstract SummaryLine getDeliveryFee();
        abstract List<SummaryLine> getFees();
        abstract SummaryLine getSalesTax();
        abstract SummaryLine getTip();

        abstract SummaryLine getCredits();
        abstract SummaryLine getDonation();
        abstract PromoLineItem getPromo();
        abstract SummaryLine getGiftCard();

        /**
         * Parameters are positional and several share a type; callers must pass note before
         * deliveryFee and fees before salesTax.
         */
        static ReviewOrderState create(final String title,
                                       final boolean isPickup,
                                       final String addressLine,
                                       final String addressText,
                                       final String payment,
                                       final List<CartItemLine> items,
                                       final SummaryLine subtotal,
                                       final  SummaryLine coupon,
                                       final SummaryLine taxAndFees,
                                       final String note,
                                       final SummaryLine deliveryFee,
                                       final List<SummaryLine> fees,
                                       final SummaryLine salesTax,
                                       final SummaryLine tip,
                                       final SummaryLine credits,
                                       final SummaryLine donation,
                                       final PromoLineItem promo,
                                       final SummaryLine giftCard) {
            // Constructs TotalViewState with every argument passed straight through in the same
            // order.
            return new TotalViewState(
                    title,isPickup, addressLine, addressText, payment, items, subtotal, coupon, taxAndFees, note,
                    deliveryFee, fees, salesTax, tip, credits, donation, promo, giftCard);
        }
    }

    /**
     * Holds one ordered item row whose name and price are already formatted text.
     */
    @AutoValue
    abstract static class CartItemLine {

        abstract String getName();
        abstract String getPrice();

        /**
         * Both strings are already formatted by mapOrderItems; no formatting happens here.
         */
        static CartItemLine create(final String name, final String price) {
            return new OrderItemModel(name, price);
        }
    }

    /**
     * Holds a label/value row with bold and tone flags; DEFAULT marks a line that is not present.
     */
    @AutoValue
    abstract static class SummaryLine {

        /**
         * A blank label and value, not bold, in the DEFAULT tone; the map methods return this
         * shared instance when a line does not apply.
         */
        static final SummaryLine DEFAULT = createDefault();

        private static SummaryLine createDefault() {

            return create("", "", false);
        }

        /**
         * The three-argument form always uses the DEFAULT tone; pass a tone explicitly for styled
         * lines such as SUCCESS.
         */
        static SummaryLine create(String name, String value, boolean bold) {
            return new TotalItemModel(name, value, bold, CheckoutTotalViews.CheckoutTotalStyle.DEFAULT);
        }

        static SummaryLine create(String name, String value, boolean bold, CheckoutTotalViews.CheckoutTotalStyle tone) {
            return new TotalItemModel(name, value, bold, tone);
        }

        abstract String getLabel();
        abstract String getValue();
        abstract boolean isBold();
        abstract CheckoutTotalViews.CheckoutTotalStyle getTone();
    }

    /**
     * Holds the promo row, which also carries a strikethrough flag and a style.
     */
    @AutoValue
    abstract static class PromoLineItem {

        /**
         * The blank promo line passes bold false and strikethrough true, and mapPromo returns it
         * when there is neither a promo nor a gift card total.
         */
        static final PromoLineItem DEFAULT = createDefault();

        /**
         * The four-argument form fixes the style to DEFAULT.
         */
        static PromoLineItem create(final String name, final String value, final boolean bold, final boolean strikethrough) {
            return new PromoCodeTotalItemModel(name, value, bold, strikethrough, CheckoutTotalViews.CheckoutTotalStyle.DEFAULT);
        }

        static PromoLineItem create(final String name, final String value, final boolean bold, final boolean strikethrough, CheckoutTotalViews.CheckoutTotalStyle tone) {
            return new PromoCodeTotalItemModel(name, value, bold, strikethrough, tone);
        }

        private static PromoLineItem createDefault() {

            return create("", "", false, true);
        }

        abstract String getLabel();
        abstract String getValue();
        abstract boolean isStrikethrough();
        abstract boolean isHighlighted();
        abstract CheckoutTotalViews.CheckoutTotalStyle getStyle();

    }
}
