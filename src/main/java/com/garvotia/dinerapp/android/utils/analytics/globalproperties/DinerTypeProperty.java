/*
 * Global property provider that reports the diner type from AppConfig under the key DinerType,
 * with a fallback when no usable type is stored.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.Collections;
import java.util.Map;

public class DinerTypeProperty implements PropertyProvider {
    private final AppConfig dinerTypeDataSource;

    /*package*/ DinerTypeProperty(AppConfig dinerTypeDataSource) {
        this.dinerTypeDataSource = dinerTypeDataSource;
    }

    @Override
    public Map<String, Object> getProperties() {
        return Collections.singletonMap("DinerType", getDinerType());
    }

    private String getDinerType() {
        String dinerType = dinerTypeDataSource.getDinerType();
        // The value is read fresh on each call. Any value that StringUtils.isNotBlank rejects is
        // reported as "diner_unknown" instead.
        if (StringUtils.isNotBlank(dinerType)) {
            return dinerType;
        } else {
            return "diner_unknown";
        }
    }
}
