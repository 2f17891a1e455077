/*
 * Builds RestaurantPresenter instances for dependency injection. get and createPresenter use the
 * five stored providers, create takes providers as arguments, and newInstance takes ready
 * dependencies. Each path ends in the package-private constructor, with the arguments in the same
 * order.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.factory.CartOptionalSource;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferStatusResolver;

@SuppressWarnings({
        "WeakerAccess",
        "unused"
})
public final class RestaurantPresenterFactory implements dagger.internal.Factory {
  private javax.inject.Provider<PromoOfferStatusResolver> offerStateMapperProvider;

  private javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  private javax.inject.Provider<SchedulingBase> cartManagerProvider;

  private javax.inject.Provider<FlagResolver> featureFlagsProvider;

  private javax.inject.Provider<CartOptionalSource> cartDataProviderProvider;

  // Delegates to createPresenter, so each get() yields a new presenter.
  @Override
  public RestaurantPresenter get() {
    return createPresenter();
  }

  public RestaurantPresenter createPresenter() {
    return create(
        offerStateMapperProvider,
        resourceProviderProvider,
        cartManagerProvider,
        featureFlagsProvider,
        cartDataProviderProvider);
  }

  // Calls get() on each provider once per presenter, in constructor order, at the time create is
  // called.
  public static RestaurantPresenter create(
      javax.inject.Provider<PromoOfferStatusResolver> offerStateMapperProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider,
      javax.inject.Provider<SchedulingBase> cartManagerProvider,
      javax.inject.Provider<FlagResolver> featureFlagsProvider,
      javax.inject.Provider<CartOptionalSource> cartDataProviderProvider) {
    return new RestaurantPresenter(
        offerStateMapperProvider.get(),
        resourceProviderProvider.get(),
        cartManagerProvider.get(),
        featureFlagsProvider.get(),
        cartDataProviderProvider.get());
  }

  // Passes the given dependencies straight through without any provider lookup.
  public static RestaurantPresenter newInstance(
      PromoOfferStatusResolver offerStateMapper,
      ResourceProvider resourceProvider,
      SchedulingBase cartManager,
      FlagResolver featureFlags,
      CartOptionalSource cartDataProvider) {
    return new RestaurantPresenter(
        offerStateMapper, resourceProvider, cartManager, featureFlags, cartDataProvider);
  }
}
