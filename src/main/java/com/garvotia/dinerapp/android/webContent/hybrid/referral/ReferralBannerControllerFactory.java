/*
 * Builds ReferralBannerController instances for dependency injection from a Context provider and a
 * FlagResolver provider. The instance get and create methods read both providers on every call, so
 * each call returns a new controller. The static overloads build one either from providers or from
 * ready values.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import android.content.Context;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

public final class ReferralBannerControllerFactory implements dagger.internal.Factory {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<FlagResolver> featureFlagsProvider;

  public ReferralBannerControllerFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FlagResolver> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Returns a freshly built controller; nothing is cached.
   */
  @Override
  public Object get() {
    return create();
  }

  public ReferralBannerController create() {
    return create(contextProvider, featureFlagsProvider);
  }

  public static ReferralBannerController create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FlagResolver> featureFlagsProvider) {
    return new ReferralBannerController(contextProvider.get(), featureFlagsProvider.get());
  }

  public static ReferralBannerController create(Context context, FlagResolver featureFlags) {
    return new ReferralBannerController(context, featureFlags);
  }
}
