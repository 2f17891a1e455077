/*
 * Dagger Factory for CacheManager. get() and provideInstance pull an RxSharedPreferences and an
 * ErrorReporter from their providers and build a new CacheManager from them. CacheManager keeps
 * its own per-key store map, so each instance built here starts with an empty map, and stores made
 * by one instance aren't shared with another.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.utils.ErrorReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CacheManagerFactory implements Factory<CacheManager> {
  private final Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> cacheFactoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public CacheManagerFactory(
      Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> cacheFactoryProvider, Provider<ErrorReporter> errorReporterProvider) {
    this.cacheFactoryProvider = cacheFactoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public CacheManager get() {
    return provideInstance(cacheFactoryProvider, errorReporterProvider);
  }

  public static CacheManager provideInstance(
      Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> cacheFactoryProvider, Provider<ErrorReporter> errorReporterProvider) {
    return new CacheManager(cacheFactoryProvider.get(), errorReporterProvider.get());
  }

  public static CacheManagerFactory create(
      Provider<com.f2prateek.rx.preferences2.RxSharedPreferences> cacheFactoryProvider, Provider<ErrorReporter> errorReporterProvider) {
    // Only stores the two providers; neither is resolved until get() is called.
    return new CacheManagerFactory(cacheFactoryProvider, errorReporterProvider);
  }
}
