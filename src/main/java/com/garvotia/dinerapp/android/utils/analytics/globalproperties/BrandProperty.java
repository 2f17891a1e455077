/*
 * Global property provider that reports the gtm_brand string resource under the key Brand.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import java.util.Collections;
import java.util.Map;

public class BrandProperty implements PropertyProvider {

    /*package*/ BrandProperty(ResourceProvider resources) {
        this.resources = resources;
    }

    private final ResourceProvider resources;

    @Override
    public Map<String, Object> getProperties() {
        // The resource is looked up on every call, and the returned map is immutable.
        return Collections.singletonMap("Brand", resources.getString(R.string.gtm_brand));
    }
}
