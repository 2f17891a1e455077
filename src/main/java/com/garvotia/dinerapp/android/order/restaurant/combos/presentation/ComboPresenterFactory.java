/*
 * Dependency-injection factory for ComboPresenter. It keeps five providers, and each get or
 * provide call pulls one value from every provider and constructs a new presenter from them.
 * newInstance builds a presenter from values that are already resolved.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTrackerImpl;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.cart.ComboPriceCalculator;

import javax.inject.Provider;

public final class ComboPresenterFactory implements Factory<ComboPresenter> {
  /**
   * The providers are read on every call and are never replaced after construction.
   */
  private Provider<SchedulingBase> comboDataProvider;
  private Provider<ComboPriceCalculator> formatterProvider;
  private Provider<ResourceProvider> stringProvider;
  private Provider<AnalyticsTrackerImpl> analyticsProvider;
  private Provider<FlowLabelerImpl> trackingProvider;

  public ComboPresenterFactory(Provider<SchedulingBase> comboDataProvider,
      Provider<ComboPriceCalculator> formatterProvider, Provider<ResourceProvider> stringProvider,
      Provider<AnalyticsTrackerImpl> analyticsProvider, Provider<FlowLabelerImpl> trackingProvider) {
    this.comboDataProvider = comboDataProvider;
    this.formatterProvider = formatterProvider;
    this.stringProvider = stringProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Each call builds a new presenter. Nothing is cached.
   */
  @Override
  public ComboPresenter get() {
    return provide();
  }

  public ComboPresenter provide() {
    return create(comboDataProvider, formatterProvider, stringProvider, analyticsProvider, trackingProvider);
  }

  /**
   * Provider values are passed in the same order as the presenter constructor's parameters:
   * navigator, price calculator, resources, analytics, flow labeler.
   */
  public static ComboPresenter create(Provider<SchedulingBase> comboDataProvider,
      Provider<ComboPriceCalculator> formatterProvider, Provider<ResourceProvider> stringProvider,
      Provider<AnalyticsTrackerImpl> analyticsProvider, Provider<FlowLabelerImpl> trackingProvider) {
    return new ComboPresenter(comboDataProvider.get(), formatterProvider.get(), stringProvider.get(), analyticsProvider.get(), trackingProvider.get());
  }

  /**
   * Calls no provider. The given objects go straight to the constructor.
   */
  public static ComboPresenter newInstance(SchedulingBase comboDataProvider,
                                      ComboPriceCalculator formatterProvider,
                                      ResourceProvider stringProvider,
                                      AnalyticsTrackerImpl analyticsProvider,
                                      FlowLabelerImpl trackingProvider
  ) {
    return new ComboPresenter(comboDataProvider, formatterProvider, stringProvider, analyticsProvider, trackingProvider);
  }
}
