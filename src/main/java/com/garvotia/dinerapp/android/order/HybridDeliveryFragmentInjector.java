/*
 * Hands a HybridDeliveryFragment its AppPreferences by writing the field directly; the field stays
 * unset until this runs.
 */
package com.garvotia.dinerapp.android.order;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

public final class HybridDeliveryFragmentInjector {
  public static void injectFragmentDependency(HybridDeliveryFragment hybridDeliveryFragment, AppPreferences filterSortManager) {
    hybridDeliveryFragment.appPreferences = filterSortManager;
  }
}
