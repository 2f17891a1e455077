/*
 * Static setters that fill BaseActivity's injected fields one at a time. Each writes its argument
 * straight into a package-visible field with no check, so a null instance throws and a null value
 * is stored as is. The setters do not depend on each other and can run in any order, but a field
 * stays unset until its setter has run.
 */
package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinator;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.auth.login.AnalyticsEventLogger;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;

public final class BaseActivityMembersInjector {
  public static void injectUserSession(
      BaseActivity instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }

  public static void injectAnalyticsTracker(
      BaseActivity instance, AnalyticsTracker analyticsTracker) {
    // The network-package AnalyticsTracker goes into the sessionReporter field. It is the same
    // type AppLifecycleObserver uses to flush pending events.
    instance.sessionReporter = analyticsTracker;
  }

  public static void injectSessionManager(
      BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectContextHelper(
      BaseActivity instance, ContextHelper contextHelper) {
    instance.contextHelper = contextHelper;
  }

  public static void injectResultsRefresher(
      BaseActivity instance, SearchResultsRefresher resultsRefresher) {
    // SearchResultsRefresher resets the session's search position before running its action, so
    // the activity gets that whole refresh step through this one field.
    instance.resultsRefresher = resultsRefresher;
  }

  public static void injectDialogCoordinator(
      BaseActivity instance, SoftCutoverDialogCoordinator dialogCoordinator) {
    instance.dialogCoordinator = dialogCoordinator;
  }

  public static void injectCartManager(BaseActivity instance, CartService cartManager) {
    // The parameter is named cartManager but its type is CartService.
    instance.cartManager = cartManager;
  }

  public static void injectPermissionHelper(
      BaseActivity instance, PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectAnalyticsEventLogger(
      BaseActivity instance, AnalyticsEventLogger analyticsEventLogger) {
    instance.analyticsEventLogger = analyticsEventLogger;
  }
}
