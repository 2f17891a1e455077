/*
 * Pushes 'futureorderflag' as 'asap' or 'later' from a Boolean, and lists that key so sendKeys can
 * push it as null.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FutureOrderDimension extends TrackingDimension<Boolean> {

    FutureOrderDimension(ContainerLoader tracker) {
        super(tracker);
    }

    /**
     * true means 'asap' and false means 'later'; the argument must be non-null to unbox.
     */
    @Override
    protected Map<String, Object> toMap(Boolean isAsap) {
        return Collections.singletonMap("futureorderflag", isAsap ? "asap" : "later");
    }

    @Override
    protected List<String> keys() {
        return Collections.singletonList("futureorderflag");
    }

}
