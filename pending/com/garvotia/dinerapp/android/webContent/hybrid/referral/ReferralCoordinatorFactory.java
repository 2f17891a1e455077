package com.garvotia.dinerapp.android.webContent.hybrid.referral;

/**
 * Builds a new ReferralCoordinator on every call; get() returns the same as create().
 */
public final class ReferralCoordinatorFactory implements b.a.d_2 {
  private javax.a.a_2<ReferralBannerController> bannerControllerProvider;

  private javax.a.a_2<ReferralNavigator> navigatorProvider;

  @Override
  public Object get() {
    return create();
  }

  public ReferralCoordinator create() {
    return create(bannerControllerProvider, navigatorProvider);
  }

  /**
   * Static overloads build a coordinator from either providers or plain instances.
   */
  public static ReferralCoordinator create(javax.a.a_2<ReferralBannerController> bannerControllerProvider,
      javax.a.a_2<ReferralNavigator> navigatorProvider) {
    return new ReferralCoordinator(bannerControllerProvider.get(), navigatorProvider.get());
  }

  public static ReferralCoordinator create(ReferralBannerController bannerController,
      ReferralNavigator navigator) {
    return new ReferralCoordinator(bannerController, navigator);
  }
}
