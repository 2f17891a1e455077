/*
 * Global property provider that always reports the fixed PlatformType value "Android App" in an
 * immutable map.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import java.util.Collections;
import java.util.Map;

public class PlatformTypeProperty implements PropertyProvider {

    /*package*/ PlatformTypeProperty() {}

    @Override
    public Map<String, Object> getProperties() {
        return Collections.singletonMap("PlatformType", "Android App");
    }
}
