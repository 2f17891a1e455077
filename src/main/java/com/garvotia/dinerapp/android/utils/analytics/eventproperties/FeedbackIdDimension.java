/*
 * Tracking dimension for 'FeedbackID': send never pushes anything, because its map is always
 * empty, while sendKeys pushes 'FeedbackID' mapped to null.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FeedbackIdDimension extends TrackingDimension<Object> {

    FeedbackIdDimension(ContainerLoader tracker) {
        super(tracker);
    }

    @Override
    protected Map<String, Object> toMap(Object feedbackId) {
        return Collections.emptyMap();
    }

    /**
     * This is the only key, so sendKeys pushes one null entry.
     */
    @Override
    protected List<String> keys() {
        return Collections.singletonList("FeedbackID");
    }

}
