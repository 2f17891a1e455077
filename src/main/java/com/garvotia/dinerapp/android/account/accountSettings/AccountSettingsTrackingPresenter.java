/*
 * Decides what the help flow shows for the user's tracked orders and sends each outcome to the
 * view as a Notifiable<TrackingView> pushed into one BehaviorSubject. onHelpRequested either opens
 * the contact URL at once or, when the intercept flag is on, loads the tracked orders, fetches
 * live status for a single order, and raises and lowers the tracking prompt around that work. The
 * lambdas run only when the view applies them, so strings and URLs are built at that moment. The
 * subject keeps only its latest event, so a view that subscribes late sees just the last outcome.
 */
package com.garvotia.dinerapp.android.account.accountSettings;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.splash.domain.PastOrderTracker;
import com.garvotia.dinerapp.android.track_order.OrderStatusLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.subjects.BehaviorSubject;

public class AccountSettingsTrackingPresenter {
    /**
     * Actions relayed back to the UI.  These latest events are passed through the observer
     * provided by the view
     */
    public interface TrackingView {

        void showTrackingInfo(String message, String orderNumber);

        void openTrackingUrl(String urlPath);

        void showTrackingPrompt();

        void hideTrackingPrompt();
    }

    /**
     * Every method here emits into this one subject, and subscribers are notified synchronously
     * inside onNext, on the calling thread.
     */
    private final BehaviorSubject<Notifiable<TrackingView>> stateSubject = BehaviorSubject.create();

    private final SchedulingBase orderTracker;
    private final FlagResolver featureFlags;
    private final PastOrderTracker trackedOrdersSource;
    private final OrderStatusLoader orderStatusService;
    private final EstimatedTimeFormatter etaCalculator;
    private final ResourceProvider resourceManager;
    private final ChatUrlHelper chatHelper;

    /**
     * This designated constructor is used by Dagger to fill in the above fields.
     *
     * @param orderTracker subscribes the tracked orders request
     * @param featureFlags global feature flags
     * @param trackedOrdersSource order tracking facade
     * @param orderStatusService order status services
     * @param etaCalculator user-facing eta message builder
     * @param resourceManager resources accessor
     * @param chatHelper builds chat relative url string
     */
    AccountSettingsTrackingPresenter(SchedulingBase orderTracker,
                                     FlagResolver featureFlags,
                                     PastOrderTracker trackedOrdersSource,
                                     OrderStatusLoader orderStatusService,
                                     EstimatedTimeFormatter etaCalculator,
                                     ResourceProvider resourceManager,
                                     ChatUrlHelper chatHelper) {

        this.orderTracker = orderTracker;
        this.featureFlags = featureFlags;
        this.trackedOrdersSource = trackedOrdersSource;
        this.orderStatusService = orderStatusService;
        this.etaCalculator = etaCalculator;
        this.resourceManager = resourceManager;
        this.chatHelper = chatHelper;
    }


    //
    // State observation
    //

    public Observable<Notifiable<TrackingView>> observeState() {
        return stateSubject;
    }

    //
    // User actions
    //

    /**
     * Hide the tracking prompt.
     */
    void onTrackingRequested() {
        stateSubject.onNext(TrackingView::hideTrackingPrompt);
    }

    /**
     * Show the tracked orders info when the intercept flag is on, otherwise open the contact url.
     */
    void onHelpRequested() {
        if (featureFlags.getBoolean(FeatureFlag.INTERCEPT_HELP_TO_TRACKING)) {
            // onStart shows the prompt before loading begins; the work ends in onComplete or
            // onError, and both paths hide the prompt again.
            orderTracker.subscribeCompletable(trackedOrdersSource.execute()
                    .flatMapCompletable(this::resolveTrackedOrder),
                    new DisposableCompletableObserver() {

                @Override
                public void onStart() {
                    stateSubject.onNext(TrackingView::showTrackingPrompt);
                }

                @Override
                public void onComplete() {
                    // In the multiple-orders case the info event is emitted first and this hide
                    // event follows, so a late subscriber sees only the hide.
                    stateSubject.onNext(TrackingView::hideTrackingPrompt);
                }

                @Override
                public void onError(Throwable e) {
                    // Any failure ends here, including one from the order status fetch in the
                    // single-order case: the prompt is hidden and the contact URL is opened
                    // instead.
                    stateSubject.onNext(TrackingView::hideTrackingPrompt);
                    stateSubject.onNext(ui -> sendTrackingUrl(ui));
                }

                // This method shadows the outer sendTrackingUrl with the same behaviour, so the
                // lambda above resolves to this copy.
                private void sendTrackingUrl(TrackingView ui) {
                    ui.openTrackingUrl(buildTrackingUrl());
                }
            });
        } else {
            stateSubject.onNext(ui -> sendTrackingUrl(ui));
        }
    }

    private void sendTrackingUrl(TrackingView ui) {
        ui.openTrackingUrl(buildTrackingUrl());
    }

    /**
     * Maps the tracking state to a view event. Only SINGLE_ORDER_TRACKED returns pending work, the
     * status fetch for that order's id. The other cases emit their event synchronously and return
     * an already-complete Completable, and an unlisted state emits nothing.
     */
    private Completable resolveTrackedOrder(PastOrderTracker.TrackingResult result) {
        switch (result.getState()) {
            case SINGLE_ORDER_TRACKED:
                return orderStatusService.execute(result.getPastOrder().getOrderId())
                        .flatMapCompletable(orderStatusDataModel -> emitOrderEta(result, orderStatusDataModel));

            case MULTIPLE_ORDERS_TRACKED:
                // Shows the count of tracked orders with an empty order number; for example, a
                // count of 3 is formatted into the order-number string.
                stateSubject.onNext(ui -> showOrderNumber(result, ui));
                break;

            case NO_ORDERS_TRACKED:
                stateSubject.onNext(this::openTrackingUrl);
                break;

            default:
                break;
        }

        return Completable.complete();
    }

    private void openTrackingUrl(TrackingView ui) {
        ui.openTrackingUrl(buildTrackingUrl());
    }

    private CompletableSource emitOrderEta(final PastOrderTracker.TrackingResult result,
                               final GHSIOrderStatusDataModel orderStatusDataModel) throws Exception {
        // The status model is captured in the lambda and is formatted only when the view handles
        // the event.
        stateSubject.onNext(ui -> showOrderEta(result, orderStatusDataModel, ui));

        return Completable.complete();
    }

    private void showOrderEta(final PastOrderTracker.TrackingResult result,
                              final GHSIOrderStatusDataModel orderStatusDataModel,
                              TrackingView ui) {
        // The past order's expected time in milliseconds and the fetched status go to
        // etaCalculator, its text fills the ETA string, and the order number is passed alongside.
        long orderTime = result.getPastOrder().getExpectedTimeInMillis();
        ui.showTrackingInfo(resourceManager.getFormattedString(R.string.help_tracking_popup_track_order_eta,
                etaCalculator.formatEstimate(orderStatusDataModel, orderTime)),
                result.getPastOrder().getOrderNumber());
    }

    private void showOrderNumber(final PastOrderTracker.TrackingResult result, TrackingView ui) {
        ui.showTrackingInfo(resourceManager.getFormattedString(R.string.help_tracking_popup_track_order_number, result.getTrackedOrderCount()), "");
    }

    private String buildTrackingUrl() {
        // This is the base URL string followed directly by the chat helper's relative path, with
        // no separator added, so any slash must already be in one of the two strings.
        return String.format("%s%s", resourceManager.getString(R.string.external_url_base), chatHelper.getContactUsUrl());
    }
}
