/*
 * Supplies FlagStore instances to Dagger. It holds providers for the local preference cache, the
 * app cache, the FlagDispatcher and the ApplicationFlags config. get() delegates to the static
 * provideInstance(), which resolves all four providers and calls the package-private FlagStore
 * constructor. create() only builds a factory from the providers.
 */
package com.garvotia.dinerapp.android.experiments;

import com.garvotia.dinerapp.android.dataServices.cart2.AppCache;
import com.garvotia.dinerapp.android.dataServices.cart2.PreferenceCache;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.experiments.readers.FlagDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagStoreFactory implements Factory<FlagStore> {
  private final Provider<PreferenceCache> localStoreProvider;

  private final Provider<AppCache> remoteStoreProvider;

  private final Provider<FlagDispatcher> dispatcherProvider;

  private final Provider<ApplicationFlags> configProvider;

  /**
   * Only stores the providers; none of them is queried until get() or provideInstance() runs.
   */
  public FlagStoreFactory(Provider<PreferenceCache> localStoreProvider,
                          Provider<AppCache> remoteStoreProvider,
                          Provider<FlagDispatcher> dispatcherProvider,
                          Provider<ApplicationFlags> configProvider) {
    this.localStoreProvider = localStoreProvider;
    this.remoteStoreProvider = remoteStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configProvider = configProvider;
  }

  @Override
  public FlagStore get() {
    return provideInstance(localStoreProvider, remoteStoreProvider, dispatcherProvider, configProvider);
  }

  /**
   * Calls get() once on each provider per store built, in constructor order: local cache, app
   * cache, dispatcher, config. Shared instances therefore depend on provider scoping.
   */
  public static FlagStore provideInstance(Provider<PreferenceCache> localStoreProvider,
                                          Provider<AppCache> remoteStoreProvider,
                                          Provider<FlagDispatcher> dispatcherProvider,
                                          Provider<ApplicationFlags> configProvider) {
    return new FlagStore(
        localStoreProvider.get(), remoteStoreProvider.get(), dispatcherProvider.get(), configProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the reader factories, which hand out a single
   * instance.
   */
  public static FlagStoreFactory create(Provider<PreferenceCache> localStoreProvider,
                                        Provider<AppCache> remoteStoreProvider,
                                        Provider<FlagDispatcher> dispatcherProvider,
                                        Provider<ApplicationFlags> configProvider) {
    return new FlagStoreFactory(localStoreProvider, remoteStoreProvider, dispatcherProvider, configProvider);
  }
}
