/*
 * Dagger-style factory that builds a CartTipPresenter from seven providers. get, createPresenter
 * and newInstanceFromProviders resolve every provider at the moment of the call, so each get
 * yields a new presenter with no caching. newInstance takes dependencies that are already
 * resolved. Both paths pass arguments in the constructor's order: executor, options use case,
 * resources, items use case, selection use case, availability use case, resolver. Field names do
 * not follow that order or those types, so providers must be paired with arguments by type.
 */
package com.garvotia.dinerapp.android.order.cart.tip.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipAvailabilityUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipItemsUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipOptionsUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipSelectionUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartTipPresenterFactory implements Factory<CartTipPresenter> {
  /**
   * Supplies the SchedulingBase, which becomes the presenter's request executor.
   */
  private Provider<SchedulingBase> apiProvider;

  private Provider<TipOptionsUseCase> tipUseCaseProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<TipItemsUseCase> tipsRequestProvider;

  private Provider<TipSelectionUseCase> tipSelectionProvider;

  /**
   * Supplies the TipAvailabilityUseCase that the presenter takes as its sixth argument.
   */
  private Provider<TipAvailabilityUseCase> tipRequestProvider;

  /**
   * Supplies the TipItemResolver that the presenter takes as its last argument.
   */
  private Provider<TipItemResolver> navigatorProvider;

  public CartTipPresenterFactory(Provider<SchedulingBase> apiProvider,
          Provider<TipOptionsUseCase> tipUseCaseProvider,
          Provider<ResourceProvider> resourceProvider,
          Provider<TipItemsUseCase> tipsRequestProvider,
          Provider<TipSelectionUseCase> tipSelectionProvider,
          Provider<TipAvailabilityUseCase> tipRequestProvider,
          Provider<TipItemResolver> navigatorProvider) {
    this.apiProvider = apiProvider;
    this.tipUseCaseProvider = tipUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.tipsRequestProvider = tipsRequestProvider;
    this.tipSelectionProvider = tipSelectionProvider;
    this.tipRequestProvider = tipRequestProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CartTipPresenter get() {
    return createPresenter();
  }

  public CartTipPresenter createPresenter() {
    return newInstanceFromProviders(
            apiProvider, tipUseCaseProvider, resourceProvider, tipsRequestProvider,
            tipSelectionProvider, tipRequestProvider, navigatorProvider);
  }

  public static CartTipPresenter newInstanceFromProviders(
          Provider<SchedulingBase> apiProvider,
          Provider<TipOptionsUseCase> tipUseCaseProvider,
          Provider<ResourceProvider> resourceProvider,
          Provider<TipItemsUseCase> tipsRequestProvider,
          Provider<TipSelectionUseCase> tipSelectionProvider,
          Provider<TipAvailabilityUseCase> tipRequestProvider,
          Provider<TipItemResolver> navigatorProvider) {
    // Each provider's get is called here, once per presenter built, in constructor order.
    return new CartTipPresenter(apiProvider.get(), tipUseCaseProvider.get(), resourceProvider.get(), tipsRequestProvider.get(), tipSelectionProvider.get(), tipRequestProvider.get(), navigatorProvider.get());
  }

  public static CartTipPresenter newInstance(SchedulingBase api,
        TipOptionsUseCase selectedTipRequestMapper,
        ResourceProvider resourceProvider,
        TipItemsUseCase tipsRequestMapper,
        TipSelectionUseCase selectedTipMapper,
        TipAvailabilityUseCase tipUseCase,
        TipItemResolver tipPresenterHelper
  ) {
    // Same construction without providers, for callers that already hold the dependencies.
    return new CartTipPresenter(api, selectedTipRequestMapper, resourceProvider, tipsRequestMapper, selectedTipMapper, tipUseCase, tipPresenterHelper);
  }
}
