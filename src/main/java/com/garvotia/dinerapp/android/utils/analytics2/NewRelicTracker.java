/*
 * Sends the app's analytics calls to New Relic through a NewRelicWrapper, so this tracker never
 * calls the static New Relic API itself. start must run before anything is recorded: it gets the
 * application token by passing a string resource id to the decrypter, then starts the agent with
 * that token. Screens and events become custom events, and errors become handled exceptions that
 * carry one attribute.
 */
package com.garvotia.dinerapp.android.utils.analytics2;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import java.util.HashMap;
import java.util.Map;

public class NewRelicTracker implements AnalyticsTracker {

    private final ApiStringDecrypter resources;
    private final NewRelicWrapper wrapper;

    NewRelicTracker(ApiStringDecrypter resources, NewRelicWrapper wrapper) {
        this.resources = resources;
        this.wrapper = wrapper;
    }

    @Override
    public void start(Context context) {
        String newRelicApplicationToken = resources.decrypt(R.string.new_relic);
        wrapper.start2(context, newRelicApplicationToken);
    }

    @Override
    public void trackScreen(String screenName) {
        // A screen is recorded as a custom event named after the screen with an empty attribute
        // map, because trackEvent turns null details into an empty map.
        trackEvent(screenName, null);
    }

    @Override
    public void trackEventWithValues(String eventName, Map<String, Object> values) {
        wrapper.recordEvent(eventName, values);
    }

    @Override
    public void trackEvent(String screenName, Map<String, String> detailedEvent) {
        // The String-valued details are copied into a new Object-valued map because the wrapper
        // takes Map<String, Object>.
        Map<String, Object> globalDataMap = new HashMap<>();

        if (detailedEvent != null) {
            globalDataMap.putAll(detailedEvent);
        }

        sendCustomEvent(screenName, globalDataMap);
    }

    @Override
    public void trackError(String error, String exceptionMessage, Exception e) {
        Map<String, Object> eventAttributes = new HashMap<String, Object>();
        // The error text is the attribute key and the exception message is its value, for example
        // "checkout" mapped to "timeout".
        eventAttributes.put(error, exceptionMessage);

        recordHandledException(e, eventAttributes);
    }

    private void sendCustomEvent(final String eventName, Map<String, Object> eventAttributes) {
        wrapper.recordCustomEvent(eventName, eventAttributes);
    }

    private void recordHandledException(Exception e, Map<String, Object> eventAttributes) {
        wrapper.recordHandledException(e, eventAttributes);
    }
}
