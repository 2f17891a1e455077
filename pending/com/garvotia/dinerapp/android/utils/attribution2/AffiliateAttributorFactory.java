package com.garvotia.dinerapp.android.utils.attribution2;

import android.content.res.Resources;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

/**
 * Provider for AffiliateAttributor. Each get() pulls all three dependencies from their providers
 * again and builds a new instance.
 */
public final class AffiliateAttributorFactory implements b.a.d_2<AffiliateAttributor> {
  private final javax.a.a_2<FlagResolver> preferencesProvider;
  private final javax.a.a_2<Resources> resourcesProvider;
  private final javax.a.a_2<AppPreferences> attributionStoreProvider;
  
  public AffiliateAttributorFactory(javax.a.a_2<FlagResolver> preferencesProvider,
      javax.a.a_2<Resources> resourcesProvider,
      javax.a.a_2<AppPreferences> attributionStoreProvider) {  
    this.preferencesProvider = preferencesProvider;
    this.resourcesProvider = resourcesProvider;
    this.attributionStoreProvider = attributionStoreProvider;
  }

  @Override
  public AffiliateAttributor get() {  
    return provideInstance(preferencesProvider, resourcesProvider, attributionStoreProvider);  
  }

  public static AffiliateAttributor provideInstance(javax.a.a_2<FlagResolver> preferencesProvider,
      javax.a.a_2<Resources> resourcesProvider,
      javax.a.a_2<AppPreferences> attributionStoreProvider) {
    return new AffiliateAttributor(preferencesProvider.get(), resourcesProvider.get(), attributionStoreProvider.get());
  }

  public static AffiliateAttributorFactory create(
      javax.a.a_2<FlagResolver> preferencesProvider,
      javax.a.a_2<Resources> resourcesProvider,
      javax.a.a_2<AppPreferences> attributionStoreProvider) {  
    return new AffiliateAttributorFactory(preferencesProvider, resourcesProvider, attributionStoreProvider);
  }

  /**
   * Builds directly from already resolved dependencies, without going through any provider, for
   * callers that already hold the three instances.
   */
  public static AffiliateAttributor provideAttributor(FlagResolver preferences, Resources resources, AppPreferences attributionStore) {  
    return new AffiliateAttributor(preferences, resources, attributionStore);
  }
}
