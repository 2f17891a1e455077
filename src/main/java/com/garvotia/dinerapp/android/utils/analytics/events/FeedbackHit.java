/*
 * Maps a ScreenEvent onto feedback fields and names the hit "feedback" for the base tracker.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.analytics.model.ScreenEvent;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

public class FeedbackHit extends DataLayerEventTracker<ScreenEvent> {

    FeedbackHit(ContainerLoader app) {
        super(app);
    }

    @Override
    protected Map<String, Object> buildParams(final ScreenEvent event) {
        return toFeedbackMap(event);
    }

    @Override
    protected String getEventName() {
        return "feedback";
    }

    /**
     * The event's category, action and label become FeedbackID, FeedbackCategory and
     * FeedbackSearchAddress.
     */
    protected Map<String, Object> toFeedbackMap(final ScreenEvent event) {
        final Map<String, Object> params = new HashMap<>();
        params.put("FeedbackID", event.getCategory());
        params.put("FeedbackCategory", event.getAction());
        params.put("FeedbackSearchAddress", event.getLabel());

        // These four keys are stored with null values, so they are present in the map but carry
        // nothing; adding or removing one changes which keys the hit carries.
        params.put("Event Non-Interaction Hit", null);
        params.put("PaymentMethod", null);
        params.put("pageNumber", null);
        params.put("packageState", null);

        return params;
    }
}
