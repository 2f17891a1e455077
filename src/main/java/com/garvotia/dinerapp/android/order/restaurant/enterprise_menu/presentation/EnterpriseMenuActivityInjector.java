/*
 * Field injector that sets the activity's package-visible adapter field from the dependency graph.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation;

public final class EnterpriseMenuActivityInjector {
  public static void injectAdapter(EnterpriseMenuActivity instance, EnterpriseMenuAdapter adapter) {
    instance.adapter = adapter;
  }
}
