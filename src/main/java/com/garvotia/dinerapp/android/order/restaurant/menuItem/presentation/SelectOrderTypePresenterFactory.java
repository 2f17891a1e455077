/*
 * Creates SelectOrderTypePresenter instances for Dagger from a ResourceProvider and a
 * DeliveryFeeToggleBuilder. get() goes through the instance newInstance() to the static provider
 * overload, which asks each provider for a value on every call, so every presenter is new. The
 * static value overload builds one without touching providers.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.utils.DeliveryFeeToggleBuilder;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class SelectOrderTypePresenterFactory implements dagger.internal.Factory {
  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<DeliveryFeeToggleBuilder> feeToggleBuilderProvider;

  @Override
  public SelectOrderTypePresenter get() {
    return newInstance();
  }

  public SelectOrderTypePresenter newInstance() {
    return newInstance(resourceProviderProvider, feeToggleBuilderProvider);
  }

  public static SelectOrderTypePresenter newInstance(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DeliveryFeeToggleBuilder> feeToggleBuilderProvider) {
    return new SelectOrderTypePresenter(
        resourceProviderProvider.get(), feeToggleBuilderProvider.get());
  }

  public static SelectOrderTypePresenter newInstance(
      ResourceProvider resourceProvider, DeliveryFeeToggleBuilder feeToggleBuilder) {
    return new SelectOrderTypePresenter(resourceProvider, feeToggleBuilder);
  }
}
