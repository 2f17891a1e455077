/*
 * Maps an ActionEvent onto screen view fields sent under "openScreen". OpenScreenHit uses the same
 * name, but this class adds none of its extra properties, listener calls or logging.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.analytics.model.ActionEvent;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks a screen view with its page group and page sub group.
 */
public class ScreenViewHit extends DataLayerEventTracker<ActionEvent> {

    ScreenViewHit(ContainerLoader app) {
        super(app);
    }

    @Override
    protected Map<String, Object> buildParams(final ActionEvent object) {
        return toScreenMap(object);
    }

    @Override
    protected String getEventName() {
        return "openScreen";
    }

    /**
     * Label becomes screenName, category becomes PageGroup and action becomes Page SubGroup; no
     * other keys are added.
     */
    protected Map<String, Object> toScreenMap(final ActionEvent event) {
        final Map<String, Object> params = new HashMap<>();
        params.put("screenName", event.getLabel());
        params.put("PageGroup", event.getCategory());
        params.put("Page SubGroup", event.getAction());
        return params;
    }

}
