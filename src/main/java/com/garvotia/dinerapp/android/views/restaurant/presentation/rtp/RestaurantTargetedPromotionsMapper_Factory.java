/*
 * Dagger factory holding providers for the ResourceProvider and the PromoOfferStatusResolver.
 * get() builds a fresh mapper on each call, fetching both dependencies from their providers each
 * time.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation.rtp;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.cart.PromoOfferStatusResolver;

import javax.inject.Provider;

public final class RestaurantTargetedPromotionsMapper_Factory implements Factory<RestaurantTargetedPromotionsMapper> {
  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<PromoOfferStatusResolver> rtpOfferStateProviderProvider;

  public RestaurantTargetedPromotionsMapper_Factory(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PromoOfferStatusResolver> rtpOfferStateProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.rtpOfferStateProviderProvider = rtpOfferStateProviderProvider;
  }

  @Override
  public RestaurantTargetedPromotionsMapper get() {
    return newInstance();
  }

  /**
   * This no-argument instance overload forwards the stored providers to the static overload, which
   * calls get() on each in argument order.
   */
  public RestaurantTargetedPromotionsMapper newInstance() {
    return newInstance(resourceProviderProvider,  rtpOfferStateProviderProvider);
  }

  public static RestaurantTargetedPromotionsMapper newInstance(
      Provider<ResourceProvider> resourceProviderProvider,
       Provider<PromoOfferStatusResolver> rtpOfferStateProviderProvider) {
    return new RestaurantTargetedPromotionsMapper(
        resourceProviderProvider.get(), rtpOfferStateProviderProvider.get());
  }

  /**
   * Builds a mapper from ready instances, bypassing the providers.
   */
  public static RestaurantTargetedPromotionsMapper newInstance(
      ResourceProvider resourceProvider, PromoOfferStatusResolver rtpOfferStateProvider) {
    return new RestaurantTargetedPromotionsMapper(resourceProvider, rtpOfferStateProvider);
  }
}
