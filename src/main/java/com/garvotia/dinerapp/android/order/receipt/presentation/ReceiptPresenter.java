/*
 * Drives the order receipt screen: loadOrder builds a ReceiptModel through interactor, then starts
 * the app-rater, cart and donation work that suits the launch source. Results reach the view only
 * as actions pushed onto viewStateSubject, each a Notifiable that calls one ReceiptView method,
 * plus the order on orderSubject and phone-number strings on urlSubject. Lifecycle calls log
 * analytics through preferences and eventTracker, and onStop clears the subscriptions held by
 * disposables. loadOrder has to run before onResume, onNeedHelpClicked or a matching onCallAction,
 * because each of those reads order.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import android.net.Uri;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.navigation.Unit;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase.DonateViewState;
import com.garvotia.dinerapp.android.appRater.usecase.AppRaterUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.events.PageViewHit;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabeler;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.Map;

public class ReceiptPresenter {

    private final ReceiptDataBuilder interactor;
    private final AnalyticsTracker preferences;
    private final FlowLabeler analyticsTracker;
    private final ScheduledOrdersPrefs sessionProvider;
    private final com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker eventTracker;
    private final CrashLogger appRaterSource;
    private final AppRaterUseCase appRaterManager;
    private final CartDataProvider cartEvents;
    private final DonateStateUseCase donationInteractor;
    private final SchedulingBase disposables;

    private final ResourceProvider stringResolver;
    private final RestaurantAnalyticsMapper trackingMapper;

    private final Map<String, String> trackingParams = new HashMap<>();
    /**
     * A BehaviorSubject, so a view that subscribes after loadOrder still receives the latest
     * order, and the combineLatest in loadOrder always has an order to pair with an opt-in event.
     */
    private final Subject<ReceiptModel> orderSubject = BehaviorSubject.create();
    /**
     * A PublishSubject, so view actions emitted while nothing is subscribed are dropped rather
     * than replayed later.
     */
    private final Subject<Notifiable<ReceiptView>> viewStateSubject = PublishSubject.create();
    /**
     * Fires once per sendAppRatingRequest call; each emission makes the loadOrder pipeline send a
     * phone number on urlSubject.
     */
    private final Subject<Unit> optInEvents = PublishSubject.create();
    private final Subject<Unit> appRatingEvents = PublishSubject.create();
    private final Subject<String> urlSubject = PublishSubject.create();

    private ReceiptModel order;
    /**
     * Stays UNKNOWN until loadOrder runs, so an early onResume takes the non-order-status branch.
     */
    private ReceiptLaunchSource launchSource = ReceiptLaunchSource.UNKNOWN;
    private GHSIRestaurantDataModel restaurantDataModel;
    private GHSICartDataModel cartDataModel;

    // Used to keep track of whether the user just returned from checking contact us information.
    private boolean needHelpPending = false;

    /**
     * Only stores its collaborators; no subscription or tracking starts until loadOrder.
     */
    ReceiptPresenter(ReceiptDataBuilder interactor,
                     AnalyticsTracker preferences,
                     FlowLabeler analyticsTracker,
                     ScheduledOrdersPrefs sessionProvider,
                     com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker eventTracker,
                     CrashLogger appRaterSource,
                     AppRaterUseCase appRaterManager,
                     CartDataProvider cartEvents,
                     DonateStateUseCase donationInteractor,
                     SchedulingBase disposables,
                     ResourceProvider stringResolver,
                     RestaurantAnalyticsMapper trackingMapper) {
        this.interactor = interactor;
        this.preferences = preferences;
        this.analyticsTracker = analyticsTracker;
        this.sessionProvider = sessionProvider;
        this.eventTracker = eventTracker;
        this.appRaterSource = appRaterSource;
        this.appRaterManager = appRaterManager;
        this.cartEvents = cartEvents;
        this.donationInteractor = donationInteractor;
        this.disposables = disposables;
        this.stringResolver = stringResolver;
        this.trackingMapper = trackingMapper;
    }


    /**
     * Caches the launch source and both models for the later tracking calls, builds the order, and
     * starts every subscription this presenter makes.
     */
    void loadOrder(String restaurantName, String restaurantNumber, String taxAmount, String orderID,
                   GHSICartDataModel cartDataModel, GHSIRestaurantDataModel restaurantDataModel, ReceiptLaunchSource launchSource) {
        this.launchSource = launchSource;
        this.cartDataModel = cartDataModel;
        this.restaurantDataModel = restaurantDataModel;
        order = interactor.create(restaurantName, restaurantNumber, taxAmount, orderID, cartDataModel, restaurantDataModel);
        // Emitted before the combineLatest below subscribes; the BehaviorSubject replays it, so
        // the first opt-in event can already be paired with this order.
        orderSubject.onNext(order);

        // combineLatest emits only once both sources have emitted, so nothing reaches urlSubject
        // until sendAppRatingRequest first fires; after that each opt-in event sends the latest
        // order's restaurant phone number.
        Observable.combineLatest(orderSubject, optInEvents, ReceiptPresenter::passThroughOrder)
                .map(ReceiptModel::getRestaurantPhoneNumber)
                .subscribe(urlSubject);

        trackingParams.put("OrderId", order.getOrderId());
        // Set here so the flag is in place before any thank-you event, which passes
        // analyticsTracker as its flow labeler.
        analyticsTracker.setEditScheduled(sessionProvider.isFlagSet());

        // The rating prompt and cart work run for any source isLaunchedFromCart accepts, while the
        // donate check below uses a stricter equality test on LAUNCHED_BY_CART.
        if (ReceiptLaunchSource.isLaunchedFromCart(launchSource)) {
            disposables.subscribeSingle(appRaterManager.execute(), new AppRatingSubscriber());
            disposables.subscribeCompletableUseCase(cartEvents);
        }

        subscribeDonateState(launchSource, cartDataModel);
    }

    private void subscribeDonateState(final ReceiptLaunchSource launchSource,
                                      final GHSICartDataModel cartDataModel) {
        // A null cart gives a donation total of 0 instead of failing at this point.
        if (ReceiptLaunchSource.LAUNCHED_BY_CART == launchSource) {
            DonateStateUseCase.DonateParams donateParams = DonateStateUseCase.DonateParams.create(
                    cartDataModel == null ? 0 : cartDataModel.getDonationTotal(),
                    stringResolver.getString(R.string.cms_contentful_donate_the_change));
            disposables.subscribeFlowable(donationInteractor.observeDonateState(donateParams), new OptInSubscriber());
        }
    }

    /**
     * Returns the order paired with an opt-in event; the Unit value only triggers the emission.
     */
    private static ReceiptModel passThroughOrder(ReceiptModel ignored, Unit value) throws Exception {
        return ignored;
    }

    void trackDonateLearnMore() {
        eventTracker.trackAnalyticsEvent(OrderDetails.builder("donate", "learn more cta")
                .label("thank you")
                .build());
    }

    /**
     * Logs the thank-you page view with the order's restaurant, brand and payment details plus the
     * mapper's params. Because it reads order and cartDataModel, it throws a NullPointerException
     * if loadOrder has not run or was given a null cart. It is called on a resume after the help
     * page and after each donate state.
     */
    private void trackThankYouView() {
        final Map<String, String> params = trackingMapper.toParams(restaurantDataModel, cartDataModel.getOrderType());
        eventTracker.trackPaymentScreenOpened(AnalyticsEvent2.builder(FeatureArea.CORE_ORDERING_EXP, FlowStep.THANK_YOU, "thank you")
                .restaurantId(order.getRestaurantId())
                .brandId(PageViewHit.brandIdOrDefault(order.getRestaurantBrandId()))
                .paymentLog(order.getGtmPaymentLog())
                .flowLabeler(analyticsTracker)
                .params(params)
                .build());
        preferences.trackFutureOrder(order.isAsapOrder());
    }

    /**
     * Order-status launches log the tracking click. Any other launch logs a thank-you view only
     * when the user comes back from contact-us. The flag is cleared in every case, so a later
     * resume does not log again.
     */
    void onResume() {
        preferences.trackOrderTracking(order.isManagedDelivery());
        if (launchSource == ReceiptLaunchSource.LAUNCHED_BY_ORDER_STATUS) {
            eventTracker.trackClick(AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES, FlowStep.ORDER_STATUS_TRACKING, "order tracking receipt"));
        } else if (needHelpPending) {
            trackThankYouView();
        }
        needHelpPending = false;
    }

    void onPause() {
        preferences.trackOrder();
        preferences.trackAvailabilityEvent();
        preferences.trackDonationStatusEvent();
    }

    /**
     * Disposes the app-rater, cart and donate subscriptions made through disposables; only another
     * loadOrder call creates them again.
     */
    void onStop() {
        disposables.clear();
    }

    Observable<ReceiptModel> getOrderSubject() {
        return orderSubject;
    }

    Observable<String> getUrlSubject() {
        return urlSubject;
    }

    public Observable<Notifiable<ReceiptView>> getViewStateSubject() {
        return viewStateSubject;
    }

    /**
     * Pushes onto optInEvents, which makes the pipeline built in loadOrder emit the restaurant
     * phone number on urlSubject.
     */
    void sendAppRatingRequest() {
        optInEvents.onNext(Unit.instance);
    }

    Observable<Unit> getAppRatingEvents() {
        return appRatingEvents;
    }

    /**
     * Only the two exact action strings are handled; any other value, null included, is ignored
     * without reading order.
     */
    void onCallAction(String action) {
        if ("call care".equals(action)) {
            eventTracker.trackCallCare(order.getRestaurantPhoneNumber(),
                    order.getOrderId(),
                    "call our care team");
        } else if ("call restaurant".equals(action)) {
            eventTracker.trackEvent(order.getRestaurantPhoneNumber(),
                    order.getRestaurantId(), order.getOrderId(),
                    "restaurant phone number");
        }
    }

    /**
     * Sets needHelpPending so the next onResume logs the thank-you view, then asks the view to
     * open the contact-us page.
     */
    void onNeedHelpClicked() {
        eventTracker.trackContactWebview(order.getCartId(), stringResolver.getString(R.string.receipt_need_help_button));
        needHelpPending = true;
        viewStateSubject.onNext(this::showContactUs);
    }

    private void showContactUs(ReceiptView view) {
        view.showUrl(buildContactUrl());
    }

    /**
     * Joins the base URL and the contact-us path with no separator, so any slash between them has
     * to come from one of the two resources.
     */
    private String buildContactUrl() {
        return String.format("%s%s", stringResolver.getString(R.string.external_url_base), stringResolver.getString(R.string.external_url_contact_us));
    }

    /**
     * Handles the app-rater result. shouldRate takes priority over shouldShowSurvey, and when
     * neither holds the view is not notified.
     */
    private class AppRatingSubscriber extends MaybeObserverAdapter<AppRaterUseCase.Result> {
        @Override
        public void onSuccess(AppRaterUseCase.Result result) {
            if (result.shouldRate()) {
                viewStateSubject.onNext(view -> showRatingPrompt(result, view));
            } else if (result.shouldShowSurvey()) {
                viewStateSubject.onNext(view -> showRatingThanks(result, view));
            }
        }

        private void showRatingPrompt(AppRaterUseCase.Result result, ReceiptView view) {
            view.openUri(result.uri());
        }

        /**
         * A null udid or cart id becomes an empty string before it reaches the view.
         */
        private void showRatingThanks(AppRaterUseCase.Result result, ReceiptView view) {
            view.showAppRating(StringUtils.nullToEmpty(result.udid()),
                    result.newDiner(),
                    order.getCityId(),
                    StringUtils.nullToEmpty(order.getCartId()),
                    order.isDelivery());
        }
    }

    /**
     * Maps each donate state to one view action and a donation-status flag: false for SHOW_OPT_IN
     * and true for SHOW_OPTED_IN and SHOW_DONATED. Any other state shows the error view and sets
     * no flag.
     */
    private class OptInSubscriber extends ObserverAdapter<DonateViewState> {
        @Override
        public void onNext(DonateViewState viewState) {
            switch (viewState.state()) {
                case SHOW_OPT_IN:
                    viewStateSubject.onNext(view -> showOptInPrompt(viewState, view));
                    preferences.trackDonationStatus(false);
                    break;
                case SHOW_OPTED_IN:
                    viewStateSubject.onNext(view -> showOptedInMessage(viewState, view));
                    preferences.trackDonationStatus(true);
                    break;
                case SHOW_DONATED:
                    viewStateSubject.onNext(view -> showDonatedMessage(viewState, view));
                    preferences.trackDonationStatus(true);
                    break;
                default:
                    viewStateSubject.onNext(ReceiptView::showError);
            }
            // Runs after every state, including the default branch, so one thank-you view is
            // logged per donate emission.
            trackThankYouView();
        }

        private void showOptInPrompt(DonateViewState viewState, ReceiptView view) {
            view.showOptInPrompt(viewState.donateContentType().optInModuleBodyCopy());
        }

        private void showOptedInMessage(DonateViewState viewState, ReceiptView view) {
            view.showOptedInMessage(viewState.donateContentType().optedInDialogSuccessBodyCopy());
        }

        private void showDonatedMessage(DonateViewState viewState, ReceiptView view) {
            view.showDonationDetails(viewState.donationAmount(),
                    viewState.donateContentType().orderSummaryModuleBodyCopy(),
                    viewState.donateContentType().charityName(),
                    viewState.donateContentType().charityUrl());
        }

        /**
         * A stream error shows the error view but, unlike onNext, logs no thank-you view.
         */
        @Override
        public void onError(Throwable throwable) {
            viewStateSubject.onNext(ReceiptView::showError);
        }
    }

    /**
     * The contract the bound screen implements; each Notifiable pushed on viewStateSubject calls
     * one of these methods.
     */
    public interface ReceiptView {
        void showDonationDetails(int donationAmount, String summaryBody, String charityName, String charityUrl);

        void openUri(Uri uri);

        void showAppRating(String udid, boolean newDiner, long cityID, String orderID, boolean deliverable);

        void showOptInPrompt(String promptBody);

        void showOptedInMessage(String body);

        void showError();

        void showUrl(String url);
    }

}
