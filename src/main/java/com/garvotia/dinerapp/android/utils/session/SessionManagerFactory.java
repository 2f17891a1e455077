/*
 * Dagger factory that builds a SessionManager from eight providers. It calls get on each provider
 * every time a manager is made and passes the results to the package-private constructor in that
 * constructor's parameter order. No instance is cached, so each call to get or
 * createSessionManager returns a new manager with its own search position and search-active flag.
 */
package com.garvotia.dinerapp.android.utils.session;

import android.content.res.Resources;

import com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory is used as a raw type here, so get is declared to return Object rather than
 * SessionManager.
 */
public final class SessionManagerFactory implements Factory {
  private final Provider<Resources> resources;

  private final Provider<AppPreferences> sessionStoreProvider;

  private final Provider<SeverityOnePreferences> sessionStoreRef;

  private final Provider<AppFlagsPrefs> targetedPromotionStoreProvider;

  private final Provider<CartService> cartManagerProvider;

  private final Provider<AppLaunchTracker> cacheManagerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<FlagResolver> preferencesProvider;

  /**
   * Field names do not match the manager's own names: sessionStoreRef supplies what the manager
   * keeps as cartPreferences, cacheManagerProvider supplies the AppLaunchTracker kept as
   * promotionsRefresher, and analyticsProvider supplies the AnalyticsTracker kept as cacheManager.
   */
  public SessionManagerFactory(Provider<Resources> resources, Provider<AppPreferences> sessionStoreProvider, Provider<SeverityOnePreferences> sessionStoreRef, Provider<AppFlagsPrefs> targetedPromotionStoreProvider, Provider<CartService> cartManagerProvider, Provider<AppLaunchTracker> cacheManagerProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<FlagResolver> preferencesProvider) {
    this.resources = resources;
    this.sessionStoreProvider = sessionStoreProvider;
    this.sessionStoreRef = sessionStoreRef;
    this.targetedPromotionStoreProvider = targetedPromotionStoreProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public SessionManager createSessionManager() {
    return createSessionManager(resources, sessionStoreProvider, sessionStoreRef, targetedPromotionStoreProvider, cartManagerProvider, cacheManagerProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Usable without a factory instance. The argument order must follow the constructor's parameter
   * types exactly, because the AppLaunchTracker and AnalyticsTracker slots are told apart only by
   * type.
   */
  public static SessionManager createSessionManager(Provider<Resources> resources, Provider<AppPreferences> sessionStoreProvider, Provider<SeverityOnePreferences> sessionStoreRef, Provider<AppFlagsPrefs> targetedPromotionStoreProvider, Provider<CartService> cartManagerProvider, Provider<AppLaunchTracker> cacheManagerProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<FlagResolver> preferencesProvider) {
    return new SessionManager(resources.get(), sessionStoreProvider.get(), sessionStoreRef.get(), targetedPromotionStoreProvider.get(), cartManagerProvider.get(), cacheManagerProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get or createSessionManager runs.
   */
  public static SessionManagerFactory createFactory(Provider<Resources> resources, Provider<AppPreferences> sessionStoreProvider, Provider<SeverityOnePreferences> sessionStoreRef, Provider<AppFlagsPrefs> targetedPromotionStoreProvider, Provider<CartService> cartManagerProvider, Provider<AppLaunchTracker> cacheManagerProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<FlagResolver> preferencesProvider) {
    return new SessionManagerFactory(resources, sessionStoreProvider, sessionStoreRef, targetedPromotionStoreProvider, cartManagerProvider, cacheManagerProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Each call builds a fresh manager through the instance createSessionManager.
   */
  @Override public Object get() {
    return createSessionManager();
  }
}
