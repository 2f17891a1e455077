/*
 * Loads in-app messages for the account screen and passes them to the view as deferred actions.
 * fetchImfMessages starts five independent requests through the SchedulingBase: one interstitial,
 * three banners and one notification. Each result is pushed onto a PublishSubject as a lambda that
 * calls one ImfViewActions method, and the view gets those lambdas through getViewActions.
 * Separately, showInterstitialIfDue sends a tracking event that depends on shouldRefresh and the
 * session, and cancelImfRequests clears the SchedulingBase. The subject replays nothing, so the
 * view must subscribe before results arrive.
 */
package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInterstitialDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFMessageType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFNotificationDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFVariant;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfBannerListener;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfBannerProvider;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfInterstitialListener;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfInterstitialProvider;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationListener;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfNotificationProvider;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

public class ImfMessagePresenter {

    private final ImfInterstitialProvider interstitialFetcher;
    private final ImfBannerProvider bannerFetcher;
    private final ImfNotificationProvider notificationFetcher;
    private final SchedulingBase imfManager;
    private final ApiClient dinerDataService;
    private final AnalyticsTracker messageDispatcher;
    private final SessionManager timeProvider;
    private final FlagResolver preferences;

    /**
     * A PublishSubject delivers only to observers subscribed at the moment of emission and keeps
     * no history, so anything emitted before the view subscribes, or after it unsubscribes, is
     * lost.
     */
    private final io.reactivex.subjects.Subject<Notifiable<ImfViewActions>> viewActions;

    /**
     * Starts true; setShouldRefresh(false) suppresses exactly one tracking event in
     * showInterstitialIfDue, which then sets the flag back to true.
     */
    private boolean shouldRefresh = true;

    ImfMessagePresenter(ImfInterstitialProvider interstitialFetcher,
                               ImfBannerProvider bannerFetcher,
                               ImfNotificationProvider notificationFetcher,
                               SchedulingBase imfManager,
                               ApiClient dinerDataService,
                               AnalyticsTracker messageDispatcher,
                               SessionManager timeProvider,
                               FlagResolver preferences) {
        this.interstitialFetcher = interstitialFetcher;
        this.bannerFetcher = bannerFetcher;
        this.notificationFetcher = notificationFetcher;
        this.imfManager = imfManager;
        this.dinerDataService = dinerDataService;
        this.messageDispatcher = messageDispatcher;
        this.timeProvider = timeProvider;
        this.preferences = preferences;

        viewActions = io.reactivex.subjects.PublishSubject.create();
    }

    void setShouldRefresh(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }

    void loadImfMessagesIfEnabled() {
        // Only the disabled case does anything: with the IMF flag off it emits onShowEmptyState,
        // and with the flag on this method emits nothing and starts no request.
        if (!preferences.getBoolean(FeatureFlag.IMF)) {
            viewActions.onNext((Notifiable<ImfViewActions>) ImfViewActions::onShowEmptyState);
        }
    }

    /**
     * Delegates only to showInterstitialIfDue; it does not call fetchImfMessages.
     */
    void refresh() {
        showInterstitialIfDue();
    }

    void showInterstitialIfDue() {
        // Trace: with shouldRefresh false, the else branch sets it to true and sends nothing, and
        // the next call with a valid session tracks. With shouldRefresh true but the session
        // invalid at the current time, nothing is sent and the flag stays true.
        if (shouldRefresh && timeProvider.isSessionValid(System.currentTimeMillis())) {
            messageDispatcher.trackClick(AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES,
                    FlowStep.USER_ACCOUNT_INFO, getTrackingLabel()));
        } else {
            shouldRefresh = true;
        }
    }

    /**
     * The five requests run independently, so their results reach the view in arrival order, not
     * in the order written here.
     */
    public void fetchImfMessages() {
        imfManager.subscribeSingle(
                interstitialFetcher.execute(IMFVariant.create(IMFDisplayLocation.MY_ACCOUNT, IMFMessageType.INTERSTITIAL)),
                new MaybeObserverAdapter<IMFInterstitialDataModel>() {
                    @Override
                    public void onSuccess(IMFInterstitialDataModel interstitial) {
                        // The interstitial reaches the view through onInterstitialShown when the
                        // view runs this action.
                        viewActions.onNext((Notifiable<ImfViewActions>) viewActions -> showInterstitial(interstitial, viewActions));
                    }

                    private void showInterstitial(IMFInterstitialDataModel interstitial, ImfViewActions viewActions) {
                        viewActions.onInterstitialShown(interstitial);
                    }
                });

        imfManager.subscribeSingle(
                bannerFetcher.execute(IMFVariant.create(IMFDisplayLocation.MY_GARVOTIA_BOTTOM_1, IMFMessageType.BANNER)),
                new MaybeObserverAdapter<polanski.option.Option<IMFBannerDataModel>>() {
                    @Override
                    public void onSuccess(polanski.option.Option<IMFBannerDataModel> response) {
                        // Nothing reaches the view when response.isSome() is false, and this observer
                        // does not override onError.
                        if (response.isSome()) {
                            // The banner is unwrapped only after isSome() returned true, so a
                            // value is present; it is then handed to the view's onBannerDismissed.
                            IMFBannerDataModel banner = polanski.option.OptionUnsafe.getUnsafe(response);
                            viewActions.onNext((Notifiable<ImfViewActions>) viewActions -> showBottomOneBanner(banner, viewActions));
                        }
                    }

                    private void showBottomOneBanner(IMFBannerDataModel banner, ImfViewActions viewActions) {
                        viewActions.onBannerDismissed(banner);
                    }
                });

        // Only this request reports an empty state, both when response.isSome() is false and on error.
        imfManager.subscribeSingle(
                bannerFetcher.execute(IMFVariant.create(IMFDisplayLocation.MY_GARVOTIA_TOP, IMFMessageType.BANNER)),
                new MaybeObserverAdapter<polanski.option.Option<IMFBannerDataModel>>() {
                    @Override
                    public void onSuccess(polanski.option.Option<IMFBannerDataModel> response) {
                        if (response.isSome()) {
                            // The lambda captures the Option itself and unwraps it in
                            // showTopBanner when the view runs the action.
                            viewActions.onNext((Notifiable<ImfViewActions>) viewActions -> showTopBanner(response, viewActions));
                        } else viewActions.onNext((Notifiable<ImfViewActions>) ImfViewActions::onShowEmptyState);
                    }

                    private void showTopBanner(polanski.option.Option<IMFBannerDataModel> response, ImfViewActions viewActions) {
                        viewActions.onBannerShown(polanski.option.OptionUnsafe.getUnsafe(response));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure also yields the empty state, so among the banner requests only
                        // the top location tells the view that nothing arrived.
                        viewActions.onNext((Notifiable<ImfViewActions>) ImfViewActions::onShowEmptyState);
                    }
                });

        imfManager.subscribeSingle(
                bannerFetcher.execute(IMFVariant.create(IMFDisplayLocation.MY_GARVOTIA_BOTTOM_2, IMFMessageType.BANNER)),
                new MaybeObserverAdapter<polanski.option.Option<IMFBannerDataModel>>() {
                    @Override
                    public void onSuccess(polanski.option.Option<IMFBannerDataModel> response) {
                        if (response.isSome()) {
                            // The bottom-two banner reaches the view through onBannerClicked.
                            viewActions.onNext((Notifiable<ImfViewActions>) viewActions -> showBottomTwoBanner(response, viewActions));
                        }
                    }

                    private void showBottomTwoBanner(polanski.option.Option<IMFBannerDataModel> response, ImfViewActions viewActions) {
                        viewActions.onBannerClicked(polanski.option.OptionUnsafe.getUnsafe(response));
                    }
                });

        // Uses the same MY_GARVOTIA_TOP location as the top banner but asks for the NOTIFICATION
        // type.
        imfManager.subscribeSingle(
                notificationFetcher.execute(IMFVariant.create(IMFDisplayLocation.MY_GARVOTIA_TOP, IMFMessageType.NOTIFICATION)),
                new MaybeObserverAdapter<IMFNotificationDataModel>() {
                    @Override
                    public void onSuccess(IMFNotificationDataModel notification) {
                        // The notification reaches the view through onNotificationShown.
                        viewActions.onNext((Notifiable<ImfViewActions>) viewActions -> showNotification(notification, viewActions));
                    }

                    private void showNotification(IMFNotificationDataModel notification, ImfViewActions viewActions) {
                        viewActions.onNotificationShown(notification);
                    }
                });
    }

    /**
     * Calls clear on the same SchedulingBase that fetchImfMessages subscribed through; viewActions
     * stays open, so a later fetch can still emit.
     */
    void cancelImfRequests() {
        imfManager.clear();
    }

    private String getTrackingLabel() {
        // The label sent with the tracking event depends only on whether the ApiClient reports a
        // logged-in user.
        return dinerDataService.isLoggedIn() ? "my account-logged in" : "my account-not logged in";
    }

    void clearImfMessages() {
        // Emits onHideEmptyState only; no banner or message callback is sent.
        viewActions.onNext((Notifiable<ImfViewActions>) ImfViewActions::onHideEmptyState);
    }

    /**
     * Exposes the subject typed as Observable, so callers subscribe to it without an emitting
     * interface.
     */
    io.reactivex.Observable<Notifiable<ImfViewActions>> getViewActions() {
        return viewActions;
    }

    /**
     * View contract that joins the three message-listener interfaces with the two empty-state
     * calls; an implementation must handle every callback the presenter emits.
     */
    interface ImfViewActions extends ImfBannerListener, ImfInterstitialListener, ImfNotificationListener {
        void onShowEmptyState();

        void onHideEmptyState();
    }
}
