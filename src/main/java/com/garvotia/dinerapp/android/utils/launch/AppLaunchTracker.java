/*
 * Times app launches with SystemClock.elapsedRealtime and reports each finished one twice: as a
 * COLD_LAUNCH_DURATION or WARM_LAUNCH_DURATION event on the metrics logger, and through
 * trackPushNotification on the analytics tracker with true for cold and false for warm. A cold
 * launch runs markColdLaunchStart then endColdLaunch. A warm launch runs markBackgrounded, then
 * startWarmLaunch, which turns the elapsed time into a pending AppLaunchModel, then endWarmLaunch,
 * which reports and drops it.
 */
package com.garvotia.dinerapp.android.utils.launch;

import android.net.Uri;
import android.os.SystemClock;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * This class handles the logging of application launch events to the metrics tracker
 */
public class AppLaunchTracker {

    private final AnalyticsTracker analyticsTracker;
    private final com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker metricsLogger;

    private long coldLaunchStartMs;
    /**
     * Gates endColdLaunch, and also makes markBackgrounded a no-op while a cold launch is open.
     */
    private boolean isColdLaunching;

    private AppLaunchModel pendingWarmLaunch;
    /**
     * Zero means no background mark is pending; startWarmLaunch acts only when it is non-zero.
     */
    private long backgroundedAt;

    AppLaunchTracker(AnalyticsTracker analyticsTracker, com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker metricsLogger) {
        this.analyticsTracker = analyticsTracker;
        this.metricsLogger = metricsLogger;
        coldLaunchStartMs = 0;
    }

    public void markColdLaunchStart() {
        coldLaunchStartMs = elapsedRealtime();
        isColdLaunching = true;
    }

    public void endColdLaunch(final String pageName, final Uri deeplinkUri, final boolean isNewSession) {
        if (!isColdLaunching) {
            return;
        }

        // For example, a start mark at 1000 ms and this call at 3500 ms give 2500.
        long durationMs = elapsedSince(coldLaunchStartMs);

        reportEvent("COLD_LAUNCH_DURATION", buildParams(pageName, launchSourceFor(deeplinkUri), isNewSession, durationMs));
        analyticsTracker.trackPushNotification(true, durationMs, pageName, isNewSession, deeplinkUri);

        // Resetting here makes a repeated endColdLaunch report nothing until markColdLaunchStart
        // runs again.
        coldLaunchStartMs = 0;
        isColdLaunching = false;
    }

    public void markBackgrounded() {
        if (isColdLaunching) {
            return;
        }
        backgroundedAt = elapsedRealtime();
    }

    public void startWarmLaunch(final String pageName, final Uri deeplinkUri, final boolean isNewSession) {
        if (backgroundedAt != 0) {
            // Duration runs from markBackgrounded to this call, e.g. 10000 to 25000 ms gives
            // 15000; a null pageName throws here. Clearing backgroundedAt limits each background
            // mark to one warm launch.
            pendingWarmLaunch = AppLaunchModel.create(pageName, elapsedSince(backgroundedAt), isNewSession, launchSourceFor(deeplinkUri), deeplinkUri);
            backgroundedAt = 0;
        }
    }

    public void endWarmLaunch() {
        if (pendingWarmLaunch != null) {
            reportEvent("WARM_LAUNCH_DURATION", buildParams(pendingWarmLaunch.getPageName(), pendingWarmLaunch.getLaunchSource(), pendingWarmLaunch.isNewSession(), pendingWarmLaunch.getDuration()));
            analyticsTracker.trackPushNotification(false, pendingWarmLaunch.getDuration(), pendingWarmLaunch.getPageName(), pendingWarmLaunch.isNewSession(), pendingWarmLaunch.getDeeplinkUri());
            pendingWarmLaunch = null;
        }
    }

    private void reportEvent(String event, Map<String, Object> params) {
        metricsLogger.trackEventWithValues(event, params);
    }

    private long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    private long elapsedSince(long time) {
        return elapsedRealtime() - time;
    }

    private LaunchSource launchSourceFor(Uri deeplinkUri) {
        // Any non-null Uri counts as a deep link.
        return deeplinkUri == null ? LaunchSource.STANDARD : LaunchSource.DEEPLINK;
    }

    private Map<String, Object> buildParams(final String pageName, final LaunchSource launchSource, final boolean isNewSession, final long duration) {
        Map<String, Object> params = new HashMap<>();
        params.put("PAGE_NAME", pageName);
        params.put("LAUNCH_SOURCE", launchSource.toString());
        params.put("IS_NEW_SESSION", isNewSession);
        params.put("DURATION_MS", duration);
        return params;
    }
}
