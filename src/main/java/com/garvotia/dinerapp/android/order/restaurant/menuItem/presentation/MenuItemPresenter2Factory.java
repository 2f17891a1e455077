/*
 * Builds MenuItemPresenter2 objects for Dagger from a StringHelper, a MenuItemAnalytics and an
 * ApplicationFlags, each taken from a provider given to the constructor. get() and the no-argument
 * newInstance() both lead to the static provider overload, which calls every provider once per
 * presenter, so each get() returns a new presenter. The static overload that takes plain values
 * skips the providers entirely.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.utils.formatting.StringHelper;

public final class MenuItemPresenter2Factory implements dagger.internal.Factory {
  private Provider<StringHelper> stringHelperProvider;

  private Provider<MenuItemAnalytics> analyticsProvider;

  private Provider<ApplicationFlags> applicationFlagsProvider;

  public MenuItemPresenter2Factory(
      Provider<StringHelper> stringHelperProvider,
      Provider<MenuItemAnalytics> analyticsProvider,
      Provider<ApplicationFlags> applicationFlagsProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationFlagsProvider = applicationFlagsProvider;
  }

  @Override
  public MenuItemPresenter2 get() {
    return newInstance();
  }

  public MenuItemPresenter2 newInstance() {
    // Passes the stored providers on, so nothing is cached between calls.
    return newInstance(stringHelperProvider, analyticsProvider, applicationFlagsProvider);
  }

  public static MenuItemPresenter2 newInstance(
      Provider<StringHelper> stringHelperProvider,
      Provider<MenuItemAnalytics> analyticsProvider,
      Provider<ApplicationFlags> applicationFlagsProvider) {
    return new MenuItemPresenter2(
        stringHelperProvider.get(), analyticsProvider.get(), applicationFlagsProvider.get());
  }

  public static MenuItemPresenter2 newInstance(
      StringHelper stringHelper,
      MenuItemAnalytics analytics,
      ApplicationFlags applicationFlags) {
    return new MenuItemPresenter2(stringHelper, analytics, applicationFlags);
  }
}
