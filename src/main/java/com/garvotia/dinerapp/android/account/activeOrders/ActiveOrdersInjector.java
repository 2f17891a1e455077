/*
 * Static setters that hand each dependency to an ActiveOrdersListFragment by writing its
 * package-private field directly. Each method sets exactly one field and does nothing else. They
 * reach those fields only because both classes share this package, and each must run before the
 * fragment first reads the field it sets.
 */
package com.garvotia.dinerapp.android.account.activeOrders;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

/**
 * No state of its own; the same receiver may be passed to every setter in any order, and a
 * repeated call simply overwrites the earlier value.
 */
public final class ActiveOrdersInjector {
  public static void injectPastOrdersManager(ActiveOrdersListFragment receiver, PastOrderHelper pastOrdersManager) {
    receiver.pastOrdersManager = pastOrdersManager;
  }

  public static void injectAccountManager(ActiveOrdersListFragment receiver, ResourceProvider accountManager) {
    receiver.accountManager = accountManager;
  }

  public static void injectCartManager(ActiveOrdersListFragment receiver, EstimatedTimeFormatter cartManager) {
    receiver.cartManager = cartManager;
  }

  public static void injectEventTracker(ActiveOrdersListFragment receiver, FlagResolver eventTracker) {
    receiver.eventTracker = eventTracker;
  }

  public static void injectOrderDataService(ActiveOrdersListFragment receiver, AppPreferences orderDataService) {
    receiver.orderDataService = orderDataService;
  }
}
