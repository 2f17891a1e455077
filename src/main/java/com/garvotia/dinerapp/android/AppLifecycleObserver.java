/*
 * Keeps app-wide foreground state from activity callbacks. A shared set of activity simple names
 * records which screens count as visible, and a start that arrives while that set is empty is
 * treated as the app coming to the foreground. That foreground path reports a launch or a return
 * to analytics, starts a session on a BaseActivity whose timer has expired, asks for a review when
 * a user auth is stored, flushes pending network analytics events and resets the stored page index
 * to 0. The launchPending flag, set by onAppBackgrounded and cleared on the next foreground
 * report, decides whether resumes take the warm-launch path.
 */
package com.garvotia.dinerapp.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.services.ReviewRequester;
import com.garvotia.dinerapp.android.dataServices.services.ReviewService;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;

import java.util.Set;

/**
 * Tracks app launches and returns from the background through activity lifecycle callbacks.
 */
public class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    private final SessionManager sessionTimer;
    private final AppLaunchTracker deepLinkRouter;
    private final AppPreferences userSession;
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker sessionReporter;
    private final AnalyticsTracker analyticsTracker;
    /**
     * The set is supplied through the constructor and may be shared with other code; names come
     * from getSimpleName, so two activity classes with the same simple name share one entry.
     */
    private final Set<String> activeActivities;
    private final ReviewRequester reviewRequester;

    /**
     * Whether the next foreground start is reported as an app launch.
     */
    private boolean launchPending;

    AppLifecycleObserver(SessionManager sessionTimer, AppLaunchTracker deepLinkRouter,
                         AnalyticsTracker analyticsTracker, AppPreferences userSession,
                         com.garvotia.dinerapp.android.utils.network.AnalyticsTracker sessionReporter,
                         Set<String> activeActivities, ReviewRequester reviewRequester) {
        this.sessionTimer = sessionTimer;
        this.analyticsTracker = analyticsTracker;
        this.deepLinkRouter = deepLinkRouter;
        this.userSession = userSession;
        this.sessionReporter = sessionReporter;
        this.activeActivities = activeActivities;
        this.reviewRequester = reviewRequester;
    }

    /**
     * Marks the next activity start as an app launch.
     */
    public void onAppBackgrounded() {
        // The flag makes the next foreground start report APP_LAUNCHED. It also keeps
        // onActivityResumed off the warm-launch path until a start with an empty set clears it.
        launchPending = true;
        deepLinkRouter.markColdLaunchStart();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Android calls onActivityStarted before onActivityResumed, so reportAppForeground has
        // already cleared launchPending by the time the matching resume checks it.
        if (activeActivities.isEmpty()) {
            reportAppForeground();
            startSessionIfNeeded(activity);
            promptReviewIfEligible(activity);
            refreshSession();
            userSession.setLastPageIndex(0);
        }
        else {
            untrackActivity(getActivityName(activity));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!launchPending) {
            Intent intent = activity.getIntent();
            // A missing intent gives a null deep link instead of a NullPointerException.
            Uri deepLink = (intent != null) ? intent.getData() : null;
            // One timestamp decides two things: the last argument to startWarmLaunch, which is
            // true when the session has expired, and whether the warm launch is ended right away.
            // With an expired session it is not ended here.
            boolean isSessionValid = sessionTimer.isSessionValid(System.currentTimeMillis());
            deepLinkRouter.startWarmLaunch(getActivityName(activity), deepLink, !isSessionValid);
            if (isSessionValid) {
                deepLinkRouter.endWarmLaunch();
            }
        }
        // The name is added on every resume, whether or not the warm-launch branch ran.
        trackActivity(getActivityName(activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        trackActivity(getActivityName(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        untrackActivity(getActivityName(activity));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private void reportAppForeground() {
        // launchPending starts false, so the first foreground start after construction is reported
        // as APP_RETURN_FROM_BACKGROUND unless onAppBackgrounded ran before it.
        if (launchPending) {
            launchPending = false;
            analyticsTracker.trackScreen("APP_LAUNCHED");
        } else {
            analyticsTracker.trackScreen("APP_RETURN_FROM_BACKGROUND");
            // markBackgrounded is called only on the return path, never on a launch.
            deepLinkRouter.markBackgrounded();
        }
    }

    private void untrackActivity(String activity) {
        activeActivities.remove(activity);
    }

    private void trackActivity(String activityName) {
        activeActivities.add(activityName);
    }

    private String getActivityName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    private void startSessionIfNeeded(Activity activity) {
        long now = System.currentTimeMillis();
        // The same millisecond value is checked and then passed on. An activity that is not a
        // BaseActivity leaves an expired session untouched.
        if (!sessionTimer.isSessionValid(now) && activity instanceof BaseActivity) {
            ((BaseActivity) activity).startSession(now);
        }
    }

    /**
     * Initiates review request if user is signed in
     */
    private void promptReviewIfEligible(Activity activity) {
        // Any non-null auth value qualifies. The review service is built for the activity that is
        // starting.
        if (userSession.getUserAuth() != null) {
            reviewRequester.requestReview(
                    ReviewService.createFor(activity));
        }
    }

    private void refreshSession() {
        sessionReporter.flushPendingEvents();
    }
}
