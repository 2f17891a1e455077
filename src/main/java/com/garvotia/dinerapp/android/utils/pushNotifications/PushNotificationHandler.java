/*
 * Turns push notification extras into analytics calls through two trackers that share a simple
 * name. The network tracker gets campaign attribution and a pending event, and the logging tracker
 * gets a named push event. Opening a notification triggers all three steps; receiving one only
 * logs the event.
 */
package com.garvotia.dinerapp.android.utils.pushNotifications;

import android.os.Bundle;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import java.util.HashMap;
import java.util.Map;

public class PushNotificationHandler {
    private final AnalyticsTracker analyticsTracker;
    /**
     * Fully qualified because it shares the simple name AnalyticsTracker with the imported network
     * tracker.
     */
    private final com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker eventLogger;

    PushNotificationHandler(AnalyticsTracker analyticsTracker,
                            com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker eventLogger) {
        this.analyticsTracker = analyticsTracker;
        this.eventLogger = eventLogger;
    }

    public void trackOpened(Bundle extras) {
        trackCampaign(extras);
        trackEvent(extras);

        logPushEvent("PUSH_NOTIFICATION_OPENED", extras);
    }

    public void trackReceived(Bundle extras) {
        logPushEvent("PUSH_NOTIFICATION_RECEIVED", extras);
    }

    private void trackCampaign(Bundle extras) {
        String source = extras.getString("utm_source");
        String medium = extras.getString("utm_medium");
        String name = extras.getString("utm_campaign");
        String content = extras.getString("utm_content");
        // The argument order puts medium before source, unlike the read order above, and missing
        // keys pass through as null.
        analyticsTracker.trackAttribution(medium, source, name, content, null);
    }

    private void trackEvent(Bundle extras) {
        String category = StringUtils.stripQuotes(extras.getString("event_category"));
        String action = StringUtils.stripQuotes(extras.getString("event_action"));
        String label = StringUtils.stripQuotes(extras.getString("event_label"));

        // An event is queued only when category, action and label are all non-blank after quote
        // stripping; otherwise nothing is set.
        if (StringUtils.isNotBlank(category) && StringUtils.isNotBlank(action) && StringUtils.isNotBlank(label)) {
            analyticsTracker.setPendingEvent(OrderDetails.builder(category, action).label(label).build());
        }
    }

    private void logPushEvent(String event, Bundle extras) {
        Map<String, String> eventValues = new HashMap<>();
        // A missing "type" extra is recorded as an empty string rather than left out.
        eventValues.put("Type", StringUtils.nullToEmpty(extras.getString("type")));
        eventLogger.trackEvent(event, eventValues);
    }
}
