/*
 * Dagger factory for AffiliateAttributor. It holds a provider for each constructor argument, and
 * on every get it pulls values from them and constructs a new attributor, so no instance is cached
 * here.
 */
package com.garvotia.dinerapp.android.utils.attribution2;

import android.content.res.Resources;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

public final class AffiliateAttributorFactory implements dagger.internal.Factory<AffiliateAttributor> {
  /**
   * Providers are stored rather than their values, so each get resolves the dependencies again.
   */
  private final javax.inject.Provider<FlagResolver> preferencesProvider;
  private final javax.inject.Provider<Resources> resourcesProvider;
  private final javax.inject.Provider<AppPreferences> attributionStoreProvider;
  
  public AffiliateAttributorFactory(javax.inject.Provider<FlagResolver> preferencesProvider,
      javax.inject.Provider<Resources> resourcesProvider,
      javax.inject.Provider<AppPreferences> attributionStoreProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.attributionStoreProvider = attributionStoreProvider;
  }

  @Override
  public AffiliateAttributor get() {  
    return provideInstance(preferencesProvider, resourcesProvider, attributionStoreProvider);  
  }

  public static AffiliateAttributor provideInstance(javax.inject.Provider<FlagResolver> preferencesProvider,
      javax.inject.Provider<Resources> resourcesProvider,
      javax.inject.Provider<AppPreferences> attributionStoreProvider) {
    // Argument order matches the constructor: flags, resources, then the attribution store.
    return new AffiliateAttributor(preferencesProvider.get(), resourcesProvider.get(), attributionStoreProvider.get());
  }

  /**
   * Static creation point used in place of the constructor; it calls none of the providers.
   */
  public static AffiliateAttributorFactory create(
      javax.inject.Provider<FlagResolver> preferencesProvider,
      javax.inject.Provider<Resources> resourcesProvider,
      javax.inject.Provider<AppPreferences> attributionStoreProvider) {  
    return new AffiliateAttributorFactory(preferencesProvider, resourcesProvider, attributionStoreProvider);
  }

  /**
   * Builds an attributor from ready values and does not use any provider.
   */
  public static AffiliateAttributor provideAttributor(FlagResolver preferences, Resources resources, AppPreferences attributionStore) {  
    return new AffiliateAttributor(preferences, resources, attributionStore);
  }
}
