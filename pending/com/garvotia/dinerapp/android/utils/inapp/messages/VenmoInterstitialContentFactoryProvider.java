package com.garvotia.dinerapp.android.utils.inapp.messages;

import android.content.Context;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import javax.a.a_2;

public final class VenmoInterstitialContentFactoryProvider implements d_2 {

  private a_2<Context> context;

  private a_2<ResourceProvider> resources;

  private a_2<AppInfo> brandProvider;

  @Override
  public Object get() {
    return getInstance();
  }

  /**
   * Each call invokes get() on all three providers and builds a new content factory.
   */
  public VenmoInterstitialContentFactory getInstance() {
    return newInstance(context, resources, brandProvider);
  }

  /**
   * Arguments follow the constructor order: context, resources, brand source.
   */
  public static VenmoInterstitialContentFactory newInstance(a_2<Context> context,
      a_2<ResourceProvider> resources, a_2<AppInfo> brandProvider) {
    return new VenmoInterstitialContentFactory(context.get(), resources.get(), brandProvider.get());
  }

  /**
   * Uses the given instances directly, with no provider lookup.
   */
  public static VenmoInterstitialContentFactory fromDependencies(Context context,
      ResourceProvider resources, AppInfo brandProvider) {
    return new VenmoInterstitialContentFactory(context, resources, brandProvider);
  }
}
