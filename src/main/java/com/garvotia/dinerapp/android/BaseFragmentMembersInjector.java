/*
 * Static setters that store a context helper, a network-package AnalyticsTracker, an
 * AppLaunchTracker and a PermissionHelper in BaseFragment's fields. Each is a single assignment
 * with no checks.
 */
package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;

public final class BaseFragmentMembersInjector {
  public static void injectFragmentContextHelper(
      BaseFragment instance, ContextHelper contextHelper) {
    instance.contextHelper = contextHelper;
  }

  public static void injectFragmentAnalytics(
      BaseFragment instance, com.garvotia.dinerapp.android.utils.network.AnalyticsTracker fragmentAnalytics) {
    // The tracker goes into sessionReporter, the same field name the activity and dialog injectors
    // use for this tracker type.
    instance.sessionReporter = fragmentAnalytics;
  }

  public static void injectFragmentLaunchTracker(
      BaseFragment instance, AppLaunchTracker fragmentLaunchTracker) {
    instance.launchTracker = fragmentLaunchTracker;
  }

  public static void injectFragmentPermissions(
      BaseFragment instance, PermissionHelper fragmentPermissions) {
    instance.permissionHelper = fragmentPermissions;
  }
}
