package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderRepository;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.mapping.PastOrderMapper;
import com.garvotia.dinerapp.android.track_order.RestaurantLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

/**
 * Each get or provide call builds a new PastOrderDetailPresenter and takes one instance from each
 * provider. Provider names follow the presenter's field names, so repositoryProvider supplies the
 * PastOrderMapper.
 */
public final class PastOrderDetailPresenterFactory implements b.a.d_2 {
  private javax.a.a_2<PastOrderViewModel> viewProvider;

  private javax.a.a_2<PastOrderMapper> repositoryProvider;

  private javax.a.a_2<RestaurantLoader> restaurantRepositoryProvider;

  private javax.a.a_2<ReorderRepository> reviewRepositoryProvider;

  private javax.a.a_2<SchedulingBase> executorProvider;

  private javax.a.a_2<PastOrdersAnalytics> navigatorProvider;

  private javax.a.a_2<ResourceProvider> resourceProviderProvider;

  @Override
  public Object get() {
    return provide();
  }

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
   * Argument order must match the presenter constructor: view model, mapper, restaurant loader,
   * reorder repository, scheduler, analytics, resources.
   */
  public static PastOrderDetailPresenter provideInstance(
      javax.a.a_2<PastOrderViewModel> viewProvider,
      javax.a.a_2<PastOrderMapper> repositoryProvider,
      javax.a.a_2<RestaurantLoader> restaurantRepositoryProvider,
      javax.a.a_2<ReorderRepository> reviewRepositoryProvider,
      javax.a.a_2<SchedulingBase> executorProvider,
      javax.a.a_2<PastOrdersAnalytics> navigatorProvider,
      javax.a.a_2<ResourceProvider> resourceProviderProvider) {
    return new PastOrderDetailPresenter(
        viewProvider.get(),
        repositoryProvider.get(),
        restaurantRepositoryProvider.get(),
        reviewRepositoryProvider.get(),
        executorProvider.get(),
        navigatorProvider.get(),
        resourceProviderProvider.get());
  }

  /** Proxies {@link PastOrderDetailPresenter#PastOrderDetailPresenter(PastOrderViewModel, PastOrderMapper, RestaurantLoader, ReorderRepository, SchedulingBase, PastOrdersAnalytics, ResourceProvider)}. */
  public static PastOrderDetailPresenter newPastOrderDetailPresenter(
      PastOrderViewModel view,
      PastOrderMapper pastOrderMapper,
      RestaurantLoader restaurantLoader,
      ReorderRepository reviewUseCase,
      SchedulingBase executor,
      Object navigator,
      ResourceProvider resourceProvider) {
    // navigator arrives as Object and is cast here. Anything that is not a PastOrdersAnalytics
    // throws ClassCastException at this point.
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
