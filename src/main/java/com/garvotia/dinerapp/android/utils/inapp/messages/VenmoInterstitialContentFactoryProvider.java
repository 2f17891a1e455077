/*
 * Dagger factory for VenmoInterstitialContentFactory that holds providers for the context, the
 * resources and the app info. get and getInstance resolve all three on each call and build a new
 * content factory, while fromDependencies takes already resolved objects.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import android.content.Context;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import javax.inject.Provider;

public final class VenmoInterstitialContentFactoryProvider implements Factory {

  private Provider<Context> context;

  private Provider<ResourceProvider> resources;

  private Provider<AppInfo> brandProvider;

  public VenmoInterstitialContentFactoryProvider(Provider<Context> context,
      Provider<ResourceProvider> resources, Provider<AppInfo> brandProvider) {
    this.context = context;
    this.resources = resources;
    this.brandProvider = brandProvider;
  }

  @Override
  public Object get() {
    // Untyped Factory entry point returning the same as getInstance.
    return getInstance();
  }

  public VenmoInterstitialContentFactory getInstance() {
    return newInstance(context, resources, brandProvider);
  }

  public static VenmoInterstitialContentFactory newInstance(Provider<Context> context,
      Provider<ResourceProvider> resources, Provider<AppInfo> brandProvider) {
    // Providers are resolved in the constructor's order: context, resources, then app info, each
    // once per content factory built.
    return new VenmoInterstitialContentFactory(context.get(), resources.get(), brandProvider.get());
  }

  public static VenmoInterstitialContentFactory fromDependencies(Context context,
      ResourceProvider resources, AppInfo brandProvider) {
    return new VenmoInterstitialContentFactory(context, resources, brandProvider);
  }
}
