/*
 * Drives the splash screen by running use cases through the scheduler and publishing their
 * outcomes as Notifiable callbacks for a SplashRouter or TrackingView. initialize passes the
 * GooglePayAction held as userSession to the scheduler with emitNavigation as its handler, then
 * schedules the deferred deeplink job; checkActiveOrderTracking, gated by a feature flag, turns
 * the past-order tracking result into show or hide calls on the view; handleNotification and
 * handleDeeplink record the open source. Observers must subscribe to getTrackingEvents and
 * getNavigationEvents before these calls, and dispose clears the scheduler's subscriptions.
 */
package com.garvotia.dinerapp.android.splash.presentation;

import com.garvotia.dinerapp.android.button.domain.GetButtonDeferredDeeplinkJob;
import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.login.form.model.GooglePayAction;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.splash.domain.PastOrderTracker;
import com.garvotia.dinerapp.android.splash.domain.PastOrderTracker.TrackingResult;
import com.garvotia.dinerapp.android.splash.domain.TrackingEventHandler;
import com.garvotia.dinerapp.android.utils.jobs.JobScheduler;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

public class SplashPresenter {

    private final SchedulingBase scheduler;
    private final GooglePayAction userSession;
    private final PastOrderTracker pastOrderTracker;
    private final TrackingEventHandler trackingEventHandler;
    private final FlagResolver featureFlags;
    private final JobScheduler jobScheduler;

    /**
     * PublishSubjects keep no history, so an event emitted before the view or router subscribes is
     * dropped, not replayed.
     */
    private final Subject<Notifiable<SplashRouter>> navigationEvents = io.reactivex.subjects.PublishSubject.create();
    private final Subject<Notifiable<TrackingView>> trackingEvents = io.reactivex.subjects.PublishSubject.create();

    SplashPresenter(SchedulingBase scheduler,
                    GooglePayAction userSession,
                    PastOrderTracker pastOrderTracker,
                    TrackingEventHandler trackingEventHandler,
                    FlagResolver featureFlags,
                    JobScheduler jobScheduler) {
        this.scheduler = scheduler;
        this.userSession = userSession;
        this.pastOrderTracker = pastOrderTracker;
        this.trackingEventHandler = trackingEventHandler;
        this.featureFlags = featureFlags;
        this.jobScheduler = jobScheduler;
    }

    public void checkActiveOrderTracking(){
        // With the flag off, no orders are loaded and the view is told to hide the tracked order
        // right away.
        if (featureFlags.getBoolean(FeatureFlag.OPEN_TO_ORDER_TRACKING_ON_ACTIVE_ORDER)) {
            scheduler.subscribeSingle(pastOrderTracker.execute(), new MaybeObserverAdapter<TrackingResult>() {
                @Override
                public void onSuccess(TrackingResult result) {
                    // Each case emits a callback rather than touching the view directly, so the
                    // action runs whenever a subscriber invokes it; NO_ORDERS_TRACKED falls to the
                    // default and hides.
                    switch (result.getState()) {
                        case SINGLE_ORDER_TRACKED:
                            trackingEvents.onNext(view -> trackOrder(result, view));
                            break;
                        case MULTIPLE_ORDERS_TRACKED:
                            trackingEvents.onNext(TrackingView::showMultipleOrders);
                            break;
                        default:
                            trackingEvents.onNext(TrackingView::hideTrackedOrder);
                            break;
                    }
                }

                private void trackOrder(TrackingResult result, TrackingView view) {
                    // getPastOrder is non-null here because the tracker sets the order only for
                    // SINGLE_ORDER_TRACKED.
                    view.showTrackedOrder(result.getPastOrder().getOrderNumber());
                }

                @Override
                public void onError(Throwable e) {
                    // A failed lookup is handled like having no orders, so the view hides the
                    // tracked order instead of surfacing the error.
                    trackingEvents.onNext(TrackingView::hideTrackedOrder);
                }
            });
        } else {
            trackingEvents.onNext(TrackingView::hideTrackedOrder);
        }

    }

    public Observable<Notifiable<TrackingView>> getTrackingEvents() {
        return trackingEvents;
    }

    public Observable<Notifiable<SplashRouter>> getNavigationEvents() {
        return navigationEvents;
    }

    private void emitNavigation() throws Exception {
        navigationEvents.onNext(SplashRouter::navigate);
    }

    public void initialize() {
        scheduler.subscribeCompletableUseCaseWithErrorHandler(userSession, this::emitNavigation);
        // Scheduling the deferred deeplink job does not wait on the session use case, since it is
        // called right after subscribing rather than from its handler.
        jobScheduler.scheduleWithSimpleTag(GetButtonDeferredDeeplinkJob.class);
    }

    public void dispose() {
        // Delegates to the scheduler's clear; the subjects themselves are never completed, so
        // subscribers must dispose their own subscriptions.
        scheduler.clear();
    }

    public void handleNotification() {
        // Records NOTIFICATION as the open source through the handler; handleDeeplink does the
        // same with DEEPLINK.
        scheduler.subscribeParamCompletable(trackingEventHandler, SessionPreferences.OpenSource.NOTIFICATION);
    }

    public void handleDeeplink() {
        scheduler.subscribeParamCompletable(trackingEventHandler, SessionPreferences.OpenSource.DEEPLINK);
    }

    public interface SplashRouter {
        void navigate();
    }

    public interface TrackingView {
        void showTrackedOrder(String orderId);
        void hideTrackedOrder();
        void showMultipleOrders();
    }
}
