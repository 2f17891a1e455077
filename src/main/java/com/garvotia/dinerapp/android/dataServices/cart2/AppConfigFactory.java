/*
 * Dagger factory for AppConfig. get() and provideInstance take a store from the Provider and build
 * a new AppConfig on every call. create wraps a Provider without calling it, and newInstance
 * builds an AppConfig from a store already in hand.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppConfigFactory implements Factory<AppConfig> {
  private final Provider<BasePreferenceStore> storeProvider;

  public AppConfigFactory(Provider<BasePreferenceStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AppConfig get() {
    return provideInstance(storeProvider);
  }

  public static AppConfig provideInstance(Provider<BasePreferenceStore> storeProvider) {
    return new AppConfig(storeProvider.get());
  }

  public static AppConfigFactory create(Provider<BasePreferenceStore> storeProvider) {
    return new AppConfigFactory(storeProvider);
  }

  public static AppConfig newInstance(BasePreferenceStore store) {
    return new AppConfig(store);
  }
}
