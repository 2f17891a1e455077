/*
 * Dagger Factory that builds OutsideRangePresenter from seven providers. get delegates to
 * createPresenter, which passes the stored providers to createWithProviders; that method calls
 * each provider's get once and constructs a new presenter, so every call returns a fresh instance.
 * newInstance skips providers for callers that already hold the dependencies. In both static
 * methods the arguments follow the constructor's order, with resourceProvider before
 * receiptRepository, which differs from the order of the presenter's fields.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.outsideRange.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.OutOfRangeChecker;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.PickupInfoFetcher;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object and callers must cast it.
 */
public final class OutsideRangePresenter_Factory
    implements Factory {
  private  Provider<SchedulingBase> cartManagerProvider;

  private  Provider<OutOfRangeChecker> outOfRangeOrderFactoryProvider;

  private  Provider<PickupInfoFetcher> outOfRangeCartProvider;

  private  Provider<ResourceProvider> resourceProviderProvider;

  private  Provider<CartDataProvider> receiptRepositoryProvider;

  private  Provider<AnalyticsTracker> eventTrackerProvider;

  private  Provider<FlowLabelerImpl> errorReporterProvider;

  /**
   * Parameter order must match createWithProviders and the presenter constructor, since four of
   * these types could be confused only by position.
   */
  public OutsideRangePresenter_Factory(Provider<SchedulingBase> cartManagerProvider, Provider<OutOfRangeChecker> outOfRangeOrderFactoryProvider, Provider<PickupInfoFetcher> outOfRangeCartProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CartDataProvider> receiptRepositoryProvider, Provider<AnalyticsTracker> eventTrackerProvider, Provider<FlowLabelerImpl> errorReporterProvider) {
    this.cartManagerProvider = cartManagerProvider;
    this.outOfRangeOrderFactoryProvider = outOfRangeOrderFactoryProvider;
    this.outOfRangeCartProvider = outOfRangeCartProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new presenter; nothing is cached here.
    return createPresenter();
  }

  public OutsideRangePresenter createPresenter() {
    return createWithProviders(cartManagerProvider, outOfRangeOrderFactoryProvider, outOfRangeCartProvider, resourceProviderProvider, receiptRepositoryProvider, eventTrackerProvider, errorReporterProvider);
  }

  /**
   * Resolves each provider exactly once for this presenter and passes the values straight to the
   * constructor.
   */
  public static OutsideRangePresenter createWithProviders(Provider<SchedulingBase> cartManagerProvider, Provider<OutOfRangeChecker> outOfRangeOrderFactoryProvider, Provider<PickupInfoFetcher> outOfRangeCartProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<CartDataProvider> receiptRepositoryProvider, Provider<AnalyticsTracker> eventTrackerProvider, Provider<FlowLabelerImpl> errorReporterProvider) {
    return new OutsideRangePresenter(
        cartManagerProvider.get(), outOfRangeOrderFactoryProvider.get(), outOfRangeCartProvider.get(), resourceProviderProvider.get(), receiptRepositoryProvider.get(), eventTrackerProvider.get(), errorReporterProvider.get());
  }

  /**
   * Builds a presenter directly from ready instances, in the constructor's argument order.
   */
  public static OutsideRangePresenter newInstance(SchedulingBase cartManager, OutOfRangeChecker outOfRangeOrderFactory, PickupInfoFetcher outOfRangeCart, ResourceProvider resourceProvider, CartDataProvider receiptRepository, AnalyticsTracker eventTracker, FlowLabelerImpl errorReporter) {
    return new OutsideRangePresenter(
        cartManager, outOfRangeOrderFactory, outOfRangeCart, resourceProvider, receiptRepository, eventTracker, errorReporter
    );
  }
}
