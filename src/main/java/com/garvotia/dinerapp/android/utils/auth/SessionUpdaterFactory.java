/*
 * Dagger factory for SessionUpdater. A factory instance keeps five providers and resolves all of
 * them on every get(). Each call therefore yields a new updater built from whatever the providers
 * return at that moment. The static create builds an updater from ready objects instead.
 */
package com.garvotia.dinerapp.android.utils.auth;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logout.SessionDataCleaner;

import javax.inject.Provider;

public final class SessionUpdaterFactory implements dagger.internal.Factory<SessionUpdater> {
  /**
   * The providers are kept in constructor order, which matches SessionUpdater's parameter order;
   * newInstance relies on that order when it resolves them.
   */
  private Provider<UserAuthPreferences> userStoreProvider;

  private Provider<AppPreferences> authDataStoreProvider;

  private Provider<SavedAddressPrefs> userPreferencesProvider;

  private Provider<AnalyticsTracker> eventBusProvider;

  private Provider<SessionDataCleaner> sessionClearerProvider;

  public SessionUpdaterFactory(Provider<UserAuthPreferences> userStoreProvider,
      Provider<AppPreferences> authDataStoreProvider,
      Provider<SavedAddressPrefs> userPreferencesProvider,
      Provider<AnalyticsTracker> eventBusProvider,
      Provider<SessionDataCleaner> sessionClearerProvider) {
    this.userStoreProvider = userStoreProvider;
    this.authDataStoreProvider = authDataStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionClearerProvider = sessionClearerProvider;
  }

  @Override
  public SessionUpdater get() {
    return provide();
  }

  /**
   * Returns a new SessionUpdater on each call; no instance is kept here.
   */
  public SessionUpdater provide() {
    return newInstance(userStoreProvider, authDataStoreProvider, userPreferencesProvider,
        eventBusProvider, sessionClearerProvider);
  }

  public static SessionUpdater newInstance(Provider<UserAuthPreferences> userStoreProvider,
      Provider<AppPreferences> authDataStoreProvider,
      Provider<SavedAddressPrefs> userPreferencesProvider,
      Provider<AnalyticsTracker> eventBusProvider,
      Provider<SessionDataCleaner> sessionClearerProvider) {
    // All five providers are resolved before the constructor runs, so if any get() throws, no
    // updater is built.
    return new SessionUpdater(userStoreProvider.get(), authDataStoreProvider.get(),
        userPreferencesProvider.get(), eventBusProvider.get(), sessionClearerProvider.get());
  }

  /**
   * Bypasses the providers, for callers that already hold all five dependencies.
   */
  public static SessionUpdater create(UserAuthPreferences userStore,
      AppPreferences authDataStore, SavedAddressPrefs userPreferences,
      AnalyticsTracker eventBus, SessionDataCleaner sessionClearer) {
    return new SessionUpdater(userStore, authDataStore, userPreferences, eventBus, sessionClearer);
  }
}
