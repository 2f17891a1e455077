/*
 * Dagger Factory that makes a new UserLocationProvider on each get(), using the context its
 * provider supplies at that moment; newInstance(Context) skips the provider.
 */
package com.garvotia.dinerapp.android.views.address.location;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserLocationProviderFactory implements Factory<UserLocationProvider> {
  private Provider<Context> contextProvider;

  public UserLocationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationProvider get() {
    return provideLocationProvider();
  }

  public UserLocationProvider provideLocationProvider() {
    return newInstance(contextProvider);
  }

  public static UserLocationProvider newInstance(Provider<Context> contextProvider) {
    // The context is resolved per call, not when the factory is built.
    return new UserLocationProvider(contextProvider.get());
  }

  public static UserLocationProvider newInstance(Context context) {
    return new UserLocationProvider(context);
  }
}
