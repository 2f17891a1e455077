/*
 * Contract for global analytics properties, in which each implementation returns a map from
 * property name to value.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import java.util.Map;

public interface PropertyProvider {
    Map<String, Object> getProperties();
}
