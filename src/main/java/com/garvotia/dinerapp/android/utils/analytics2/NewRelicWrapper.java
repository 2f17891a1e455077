/*
 * Thin instance wrapper over the static New Relic agent API, so callers such as NewRelicTracker
 * depend on an object they are given rather than on static calls. recordEvent and
 * recordCustomEvent make the same agent call.
 */
package com.garvotia.dinerapp.android.utils.analytics2;

import android.content.Context;

import com.newrelic.agent.android.NewRelic;

import java.util.Map;

public class NewRelicWrapper {

    NewRelicWrapper() { }

    void start2(Context context, String token) {
        NewRelic.withApplicationToken(token).start(context);
    }

    void recordEvent(String eventName, Map<String, Object> values) {
        NewRelic.recordCustomEvent(eventName, values);
    }

    void recordCustomEvent(String eventName, Map<String, Object> values) {
        NewRelic.recordCustomEvent(eventName, values);
    }

    void recordHandledException(Exception exception, Map<String, Object> values) {
        NewRelic.recordHandledException(exception, values);
    }
}
