/*
 * Maps a Boolean catering state to the single analytics key "cateringorderflag", valued "catering"
 * for true and "noncatering" for false, and reports that key from keys().
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CateringFlagParams extends TrackingDimension<Boolean> {
    CateringFlagParams(ContainerLoader containerLoader) {
        super(containerLoader);
    }

    @Override
    protected Map<String, Object> toMap(Boolean state) {
        final Map<String, Object> params = new HashMap<>();
        params.put("cateringorderflag",
                state ? "catering" : "noncatering");
        return params;
    }

    @Override
    protected List<String> keys() {
        return Collections.singletonList("cateringorderflag");
    }
}
