/*
 * Dagger Factory for PastOrdersPrefs. get() and provideInstance pull a PreferenceCache and a
 * CrashLogger from their providers and build a new PastOrdersPrefs each time. The CrashLogger is
 * the one that getPastOrders later uses to log failed reads.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PastOrdersPrefsFactory implements Factory<PastOrdersPrefs> {
  private final Provider<PreferenceCache> storeProvider;

  private final Provider<CrashLogger> errorReporterProvider;

  public PastOrdersPrefsFactory(
      Provider<PreferenceCache> storeProvider, Provider<CrashLogger> errorReporterProvider) {
    this.storeProvider = storeProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public PastOrdersPrefs get() {
    return provideInstance(storeProvider, errorReporterProvider);
  }

  public static PastOrdersPrefs provideInstance(
      Provider<PreferenceCache> storeProvider, Provider<CrashLogger> errorReporterProvider) {
    return new PastOrdersPrefs(storeProvider.get(), errorReporterProvider.get());
  }

  // Only stores both providers; neither is resolved until get() runs.
  public static PastOrdersPrefsFactory create(
      Provider<PreferenceCache> storeProvider, Provider<CrashLogger> errorReporterProvider) {
    return new PastOrdersPrefsFactory(storeProvider, errorReporterProvider);
  }
}
