/*
 * Writes the given AnalyticsTracker straight into a HybridMapFragment's logger field, sharing that
 * same object with the fragment.
 */
package com.garvotia.dinerapp.android.order;

import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

public final class HybridMapFragmentInjector {
  public static void injectFragmentDependency(HybridMapFragment hybridMapFragment, AnalyticsTracker logger) {
    hybridMapFragment.logger = logger;
  }
}
