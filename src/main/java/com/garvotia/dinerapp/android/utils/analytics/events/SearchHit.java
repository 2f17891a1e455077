/*
 * Sends a "searched" hit whose map carries one key, SearchID, holding the given search id.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

public class SearchHit extends DataLayerEventTracker<String> {

    SearchHit(ContainerLoader app) {
        super(app);
    }

    @Override
    protected Map<String, Object> buildParams(final String object) {
        return toSearchMap(object);
    }

    @Override
    protected String getEventName() {
        return "searched";
    }

    /**
     * A null search id is stored as a null value, so the key is still present.
     */
    protected Map<String, Object> toSearchMap(final String searchId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("SearchID", searchId);
        return params;
    }

}
