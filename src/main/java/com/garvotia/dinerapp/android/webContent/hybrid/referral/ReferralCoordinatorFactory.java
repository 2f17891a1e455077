/*
 * Builds ReferralCoordinator instances from providers of a banner controller and a navigator,
 * reading each provider once per call so every call returns a new coordinator. The static
 * overloads accept either providers or ready-made objects.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.referral;

public final class ReferralCoordinatorFactory implements dagger.internal.Factory {
  private javax.inject.Provider<ReferralBannerController> bannerControllerProvider;

  private javax.inject.Provider<ReferralNavigator> navigatorProvider;

  /**
   * Returns Object for the raw Factory interface; create gives the typed result.
   */
  @Override
  public Object get() {
    return create();
  }

  public ReferralCoordinator create() {
    return create(bannerControllerProvider, navigatorProvider);
  }

  public static ReferralCoordinator create(javax.inject.Provider<ReferralBannerController> bannerControllerProvider,
      javax.inject.Provider<ReferralNavigator> navigatorProvider) {
    return new ReferralCoordinator(bannerControllerProvider.get(), navigatorProvider.get());
  }

  public static ReferralCoordinator create(ReferralBannerController bannerController,
      ReferralNavigator navigator) {
    return new ReferralCoordinator(bannerController, navigator);
  }
}
