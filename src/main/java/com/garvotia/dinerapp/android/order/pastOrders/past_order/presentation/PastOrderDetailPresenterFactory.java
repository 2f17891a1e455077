/*
 * Builds PastOrderDetailPresenter instances for Dagger from seven javax.inject Providers, one for
 * each constructor argument. get and provide both go through provideInstance, which calls each
 * Provider once and passes the results in constructor order, so every call yields a new presenter.
 * newPastOrderDetailPresenter builds one from values the caller already holds.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PastOrderRepository;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrderMapper;
import com.garvotia.dinerapp.android.track_order.RestaurantLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

/**
 * Implements the raw Factory type, so get returns Object; callers that need the presenter type use
 * provide.
 */
public final class PastOrderDetailPresenterFactory implements dagger.internal.Factory {
  private javax.inject.Provider<PastOrderViewModel> viewProvider;

  /**
   * Supplies the PastOrderMapper, the presenter's second argument, despite the repository name.
   */
  private javax.inject.Provider<PastOrderMapper> repositoryProvider;

  private javax.inject.Provider<RestaurantLoader> restaurantRepositoryProvider;

  /**
   * Supplies the PastOrderRepository whose stream carries review updates.
   */
  private javax.inject.Provider<PastOrderRepository> reviewRepositoryProvider;

  private javax.inject.Provider<SchedulingBase> executorProvider;

  private javax.inject.Provider<PastOrdersAnalytics> navigatorProvider;

  private javax.inject.Provider<ResourceProvider> resourceProviderProvider;

  public PastOrderDetailPresenterFactory(
      javax.inject.Provider<PastOrderViewModel> viewProvider,
      javax.inject.Provider<PastOrderMapper> repositoryProvider,
      javax.inject.Provider<RestaurantLoader> restaurantRepositoryProvider,
      javax.inject.Provider<PastOrderRepository> reviewRepositoryProvider,
      javax.inject.Provider<SchedulingBase> executorProvider,
      javax.inject.Provider<PastOrdersAnalytics> navigatorProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.executorProvider = executorProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Nothing is cached, so two calls give two separate presenters.
   */
  public PastOrderDetailPresenter provide() {
    return provideInstance(
        viewProvider,
        repositoryProvider,
        restaurantRepositoryProvider,
        reviewRepositoryProvider,
        executorProvider,
        navigatorProvider,
        resourceProviderProvider);
  }

  /**
   * The order here must match the constructor: the mapper goes second and the review repository
   * fourth, whatever the provider names suggest.
   */
  public static PastOrderDetailPresenter provideInstance(
      javax.inject.Provider<PastOrderViewModel> viewProvider,
      javax.inject.Provider<PastOrderMapper> repositoryProvider,
      javax.inject.Provider<RestaurantLoader> restaurantRepositoryProvider,
      javax.inject.Provider<PastOrderRepository> reviewRepositoryProvider,
      javax.inject.Provider<SchedulingBase> executorProvider,
      javax.inject.Provider<PastOrdersAnalytics> navigatorProvider,
      javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
    return new PastOrderDetailPresenter(
        viewProvider.get(),
        repositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        reviewRepositoryProvider.get(),
        executorProvider.get(),
        navigatorProvider.get(),
        resourceProviderProvider.get());
  }

  /** Proxies {@link PastOrderDetailPresenter#PastOrderDetailPresenter(PastOrderViewModel, PastOrderMapper, RestaurantLoader, PastOrderRepository, SchedulingBase, PastOrdersAnalytics, ResourceProvider)}. */
  public static PastOrderDetailPresenter newPastOrderDetailPresenter(
      PastOrderViewModel view,
      PastOrderMapper pastOrderMapper,
      RestaurantLoader restaurantLoader,
      PastOrderRepository reviewUseCase,
      SchedulingBase executor,
      Object navigator,
      ResourceProvider resourceProvider) {
    // navigator arrives as Object and is cast here, so a value that is not a PastOrdersAnalytics
    // throws ClassCastException at this call. Being public, this also lets code outside the
    // package reach the package-private constructor.
    return new PastOrderDetailPresenter(
        view,
        pastOrderMapper,
        restaurantLoader,
        reviewUseCase,
        executor,
        (PastOrdersAnalytics) navigator,
        resourceProvider);
  }
}
