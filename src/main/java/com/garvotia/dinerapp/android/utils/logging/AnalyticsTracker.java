/*
 * Declares an analytics sink: start receives an Android Context, and screens, errors and events
 * are reported, with event values as string maps or object maps.
 */
package com.garvotia.dinerapp.android.utils.logging;

import android.content.Context;

import java.util.Map;

public interface AnalyticsTracker {

    void start(Context context);

    void trackScreen(String screenName);

    void trackError(String screenName, String error, Exception e);

    void trackEvent(String category, Map<String, String> values);

    void trackEventWithValues(String category, Map<String, Object> values);
}
