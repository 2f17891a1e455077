/*
 * Dagger Factory that builds a new AddressLocator on each get(). The provider-taking newInstance
 * resolves every provider at once except the location store, which it wraps in DoubleCheck.lazy so
 * that dependency is created only when the locator first uses it and is then reused. The
 * value-taking overload passes already resolved arguments straight through. Argument order in both
 * overloads follows the AddressLocator constructor.
 */
package com.garvotia.dinerapp.android.views.address.location;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

public final class AddressLocatorFactory implements Factory<AddressLocator> {
  /**
   * Providers are held unresolved, so resolution happens on each get() rather than when the
   * factory is built.
   */
  private Provider<Context> contextProvider;

  private Provider<AppFlagsPrefs> addressPrefsProvider;

  private Provider<ObservableRequestRunner> requestManagerProvider;

  private Provider<AnalyticsTracker> serviceConfigProvider;

  private Provider<UserLocationProvider> locationProviderProvider;

  private Provider<ApplicationFlags> networkStatusProvider;

  private Provider<AppboyInitializer> locationStoreProvider;

  private Provider<Clock> timeProviderProvider;

  public AddressLocatorFactory(
      Provider<Context> contextProvider,
      Provider<AppFlagsPrefs> addressPrefsProvider,
      Provider<ObservableRequestRunner> requestManagerProvider,
      Provider<AnalyticsTracker> serviceConfigProvider,
      Provider<UserLocationProvider> locationProviderProvider,
      Provider<ApplicationFlags> networkStatusProvider,
      Provider<AppboyInitializer> locationStoreProvider,
      Provider<Clock> timeProviderProvider) {
    this.contextProvider = contextProvider;
    this.addressPrefsProvider = addressPrefsProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.serviceConfigProvider = serviceConfigProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  /**
   * Delegates to provideAddressLocator; nothing is cached here, so two get() calls yield two
   * separate locators.
   */
  @Override
  public AddressLocator get() {
    return provideAddressLocator();
  }

  public AddressLocator provideAddressLocator() {
    return newInstance(
        contextProvider,
        addressPrefsProvider,
        requestManagerProvider,
        serviceConfigProvider,
        locationProviderProvider,
        networkStatusProvider,
        locationStoreProvider,
        timeProviderProvider);
  }

  public static AddressLocator newInstance(
      Provider<Context> contextProvider,
      Provider<AppFlagsPrefs> addressPrefsProvider,
      Provider<ObservableRequestRunner> requestManagerProvider,
      Provider<AnalyticsTracker> serviceConfigProvider,
      Provider<UserLocationProvider> locationProviderProvider,
      Provider<ApplicationFlags> networkStatusProvider,
      Provider<AppboyInitializer> locationStoreProvider,
      Provider<Clock> timeProviderProvider) {
    // Each provider is read once per call here, while DoubleCheck.lazy returns a Lazy whose first
    // get() calls locationStoreProvider and keeps that result for this locator.
    return new AddressLocator(
        contextProvider.get(),
        addressPrefsProvider.get(),
        requestManagerProvider.get(),
        serviceConfigProvider.get(),
        locationProviderProvider.get(),
        networkStatusProvider.get(),
        DoubleCheck.lazy(locationStoreProvider),
        timeProviderProvider.get());
  }

  /**
   * For callers already holding resolved dependencies and a Lazy store; it adds no wrapping.
   */
  public static AddressLocator newInstance(
      Context context,
      AppFlagsPrefs locationPrefs,
      ObservableRequestRunner requestManager,
      AnalyticsTracker serviceConfig,
      UserLocationProvider locationProvider,
      ApplicationFlags networkStatus,
      Lazy<AppboyInitializer> locationStore,
      Clock timeProvider) {
    return new AddressLocator(
        context,
        locationPrefs,
        requestManager,
        serviceConfig,
        locationProvider,
        networkStatus,
        locationStore,
        timeProvider);
  }
}
