/*
 * Turns a failed clickstream upload into an analytics event. It parses the JSON payload back into
 * its events map and takes the first event's name and session id. It sends them under
 * CLICKSTREAM_API_ERROR, along with the error message and HTTP status. A JSON syntax error ends
 * the report quietly without tracking anything.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.garvotia.clickstream.models.ClickstreamEvent;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class ClickstreamErrorReporter {
    private final AnalyticsTracker analytics;
    private final Gson gson;

    ClickstreamErrorReporter(AnalyticsTracker analytics, Gson gson) {
        this.analytics = analytics;
        this.gson = gson;
    }

    void reportError(final String payload, final ApiError error) {

        try {
            // The anonymous TypeToken subclass keeps the generic Map-of-List type at runtime, so
            // Gson builds ClickstreamEvent objects rather than plain maps.
            Type mapType = new TypeToken<Map<String, List<ClickstreamEvent>>>() {
            }.getType();
            Map<String, List<ClickstreamEvent>> mapBody = GsonInstrumentation.fromJson(gson,payload,mapType);

            // Only the first event of the batch is reported. The payload must hold an events key
            // with at least one entry, or this line throws.
            ClickstreamEvent clickstreamEvent = mapBody.get("events").get(0);

            // A missing event or inner event gives empty strings rather than nulls, so every
            // property value put into the map is a non-null string.
            String clickstreamEventName = clickstreamEvent != null && clickstreamEvent.getEvent()
                    != null ? clickstreamEvent.getEvent().getName() : "";
            String sessionId = clickstreamEvent != null && clickstreamEvent.getEvent() != null
                    && clickstreamEvent.getEvent().getSessionId() != null
                    ?
                    clickstreamEvent.getEvent().getSessionId().toString() : "";
            String responseMessage = error.getMessage() != null ? error.getMessage() : "";

            Map<String, String> eventProperties = new HashMap<>();
            eventProperties.put("SESSION_ID", sessionId);
            eventProperties.put("ClickstreamEventName", clickstreamEventName);
            eventProperties.put("ERROR_MESSAGE", responseMessage);
            // The numeric status becomes text, so a status of 503 is sent as "503".
            eventProperties.put("HTTP_RESPONSE_CODE", String.valueOf(error.getStatusCode()));

            analytics.trackEvent("CLICKSTREAM_API_ERROR", eventProperties);

        } catch (JsonSyntaxException e) { //noop
        }
    }
}
