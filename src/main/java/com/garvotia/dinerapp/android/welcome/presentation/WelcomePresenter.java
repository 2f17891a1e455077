/*
 * Turns screen events into view commands. Each public method pushes one or more
 * Notifiable<WelcomeView> lambdas onto a PublishSubject, and the subscribed view runs them in
 * emission order. Since a PublishSubject keeps nothing for late subscribers, actions emitted
 * before observeActions is subscribed are dropped. Besides these commands, it records analytics
 * clicks, sets the marketing opt-in when an address is confirmed, and ends cold-launch tracking.
 */
package com.garvotia.dinerapp.android.welcome.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.Brand;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class WelcomePresenter {

    /**
     * Action stream shared with the view; observeActions exposes this same subject.
     */
    private final io.reactivex.subjects.Subject<Notifiable<WelcomeView>> actionSubject = io.reactivex.subjects.PublishSubject.create();

    private final AppPreferences session;
    private final AnalyticsTracker tracker;
    private final ApiClient settingsStore;
    private final AppInfo featureFlags;
    private final AppLaunchTracker messenger;

    WelcomePresenter(
            AnalyticsTracker tracker,
            ApiClient settingsStore,
            AppInfo featureFlags,
            AppPreferences session,
            AppLaunchTracker messenger) {
        this.tracker = tracker;
        this.settingsStore = settingsStore;
        this.featureFlags = featureFlags;
        this.session = session;
        this.messenger = messenger;
    }

    public void showMessage(String screenName) {
        // Passes the screen name, null and true to end the cold-launch measurement.
        messenger.endColdLaunch(screenName, null, true);
    }

    public void onSunsettingChecked(boolean shown) {
        if (!shown) {
            actionSubject.onNext(WelcomeView::finishWelcome);
        }
    }

    /**
     * The result code is never examined; only the request code and the login state at return time
     * decide.
     */
    public void handleActivityResult(int requestCode) {
        // Request code 0 is the onboarding login request
        if (requestCode == 0 && settingsStore.isLoggedIn()) {
            actionSubject.onNext(WelcomeView::openMain);
        }
    }

    public void onBackPressed() {
        actionSubject.onNext(WelcomeView::showSecondaryContent);
    }

    public void onAddressSelected(ApiError error) {
        // Loading is switched off before the error dialog, so the dialog does not sit over a
        // loading state.
        actionSubject.onNext(WelcomeView::hideSecondaryContent);
        actionSubject.onNext(view -> showAddressError(error, view));
    }

    private static void showAddressError(ApiError error, WelcomeView view) {
        view.showErrorDialog(
                error.getHeader(),
                error.getLocalizedMessage()
        );
    }

    public void onAddressConfirmed() {
        // Storing the opt-in makes WelcomeActivity.onStart finish this screen on later starts.
        session.setMarketingOptedIn(true);
        actionSubject.onNext(WelcomeView::hideSecondaryContent);
        actionSubject.onNext(WelcomeView::openMain);
    }

    public void onStartClicked() {
        actionSubject.onNext(WelcomeView::slideInContent);
        // Uses the same "onboarding 1 start" label as trackOnboardingStart.
        tracker.trackClick(AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES, FlowStep.HELP, "onboarding 1 start"));
    }

    public void onAddressDropdownClosed() {
        actionSubject.onNext(WelcomeView::hideAddressDropdown);
    }

    public void onViewCreated() {
        // Order matters: the notice check is queued first, then the main panel shows, and the
        // shadow is added for every brand except SEAMLESS.
        actionSubject.onNext(WelcomeView::openEat24Notice);
        actionSubject.onNext(WelcomeView::showMainContent);
        if (featureFlags.getBrand() != Brand.SEAMLESS) {
            actionSubject.onNext(WelcomeView::applyTextShadow);
        }
    }

    public void onAddressEntryRequested() {
        actionSubject.onNext(WelcomeView::showDialogOrContent);
    }

    public void onSecondStepStarted() {
        actionSubject.onNext(WelcomeView::slideOutContent);
        tracker.trackClick(AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES, FlowStep.HELP, "onboarding 2 enter address"));
    }

    public void onLoginRequested() {
        actionSubject.onNext(WelcomeView::openLogin);
    }

    public void trackOnboardingStart() {
        tracker.trackClick(AnalyticsEvent2.create(FeatureArea.CONVENIENCE_FEATURES, FlowStep.HELP, "onboarding 1 start"));
    }

    /**
     * Package-private and returns the subject itself typed as Observable, so only this package
     * subscribes.
     */
    Observable<Notifiable<WelcomeView>> observeActions() {
        return actionSubject;
    }

    /**
     * Commands the presenter can issue. WelcomeActivity runs each one on itself when an action
     * arrives.
     */
    public interface WelcomeView {

        void showErrorDialog(
                String title,
                String message
        );

        void showDialogOrContent();

        void applyTextShadow();

        void openLogin();

        void openMain();

        void slideInContent();

        void slideOutContent();

        void hideAddressDropdown();

        void hideSecondaryContent();

        void showMainContent();

        void finishWelcome();

        void openEat24Notice();

        void showSecondaryContent();
    }
}
