/*
 * Global property provider that reports the current Timestamp and Timezone, both read from the
 * injected Clock on each call.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import com.garvotia.dinerapp.android.utils.Clock;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.HashMap;
import java.util.Map;

public class TimestampProperty implements PropertyProvider {

    /*package*/ TimestampProperty(Clock clock) {
        this.clock = clock;
    }

    private final Clock clock;

    @Override
    public Map<String, Object> getProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("Timestamp", clock.getTimestamp());
        // The timezone is requested in the JAVASCRIPT_MINUTES format of
        // CurrencyUtils.TimezoneFormat.
        properties.put("Timezone", clock.getTimezone(CurrencyUtils.TimezoneFormat.JAVASCRIPT_MINUTES));
        return properties;
    }
}
