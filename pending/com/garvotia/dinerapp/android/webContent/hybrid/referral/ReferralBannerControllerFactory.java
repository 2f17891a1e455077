package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import android.content.Context;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

/**
 * Builds a new ReferralBannerController on every call, from the current Context and FlagResolver
 * provider values.
 */
public final class ReferralBannerControllerFactory implements b.a.d_2 {
  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<FlagResolver> featureFlagsProvider;

  @Override
  public Object get() {
    return create();
  }

  public ReferralBannerController create() {
    return create(contextProvider, featureFlagsProvider);
  }

  /**
   * Static overloads build a controller from either providers or plain instances.
   */
  public static ReferralBannerController create(javax.a.a_2<Context> contextProvider,
      javax.a.a_2<FlagResolver> featureFlagsProvider) {
    return new ReferralBannerController(contextProvider.get(), featureFlagsProvider.get());
  }

  public static ReferralBannerController create(Context context, FlagResolver featureFlags) {
    return new ReferralBannerController(context, featureFlags);
  }
}
