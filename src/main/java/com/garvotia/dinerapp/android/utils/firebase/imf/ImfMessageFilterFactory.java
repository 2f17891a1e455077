/*
 * Dagger factory for ImfMessageFilter, holding providers for the display-time store, the clock and
 * the flag resolver. get delegates to provideInstance, which resolves the store and the clock at
 * once. The flag provider is wrapped with DoubleCheck.lazy, so the resolver is fetched only when
 * shouldDisplay first checks an interstitial, and is reused after that. newInstance takes
 * dependencies that are already built, including a ready Lazy, for callers that bypass the
 * providers.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImfMessageFilterFactory implements Factory<ImfMessageFilter> {
  /**
   * The store holds the last-shown time, so filters share rate limiting only when this provider
   * returns the same store.
   */
  private final Provider<IMFBannerPrefs> displayTimeStoreProvider;

  private final Provider<Clock> clockProviderProvider;

  private final Provider<FlagResolver> preferencesProvider;

  public ImfMessageFilterFactory(
      Provider<IMFBannerPrefs> displayTimeStoreProvider,
      Provider<Clock> clockProviderProvider,
      Provider<FlagResolver> preferencesProvider) {
    this.displayTimeStoreProvider = displayTimeStoreProvider;
    this.clockProviderProvider = clockProviderProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ImfMessageFilter get() {
    return provideInstance(displayTimeStoreProvider, clockProviderProvider, preferencesProvider);
  }

  public static ImfMessageFilter provideInstance(
      Provider<IMFBannerPrefs> displayTimeStoreProvider,
      Provider<Clock> clockProviderProvider,
      Provider<FlagResolver> preferencesProvider) {
    // Each call builds a new filter. Only the flag provider is deferred; the store and clock
    // providers are called right away.
    return new ImfMessageFilter(
        displayTimeStoreProvider.get(),
        clockProviderProvider.get(),
        DoubleCheck.lazy(preferencesProvider));
  }

  public static ImfMessageFilterFactory create(
      Provider<IMFBannerPrefs> displayTimeStoreProvider,
      Provider<Clock> clockProviderProvider,
      Provider<FlagResolver> preferencesProvider) {
    // create allocates a new factory on each call, unlike the parameterless factories in this
    // package that return a single shared instance.
    return new ImfMessageFilterFactory(
        displayTimeStoreProvider, clockProviderProvider, preferencesProvider);
  }

  /** Proxies {@link ImfMessageFilter#ImfMessageFilter(IMFBannerPrefs, Clock, Lazy)}. */
  public static ImfMessageFilter newInstance(
      IMFBannerPrefs displayTimeStore,
      Clock clockProvider,
      Lazy<FlagResolver> preferences) {
    return new ImfMessageFilter(displayTimeStore, clockProvider, preferences);
  }
}
