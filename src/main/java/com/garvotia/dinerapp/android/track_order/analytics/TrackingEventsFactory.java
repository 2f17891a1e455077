/*
 * Builds TrackingEvents for dependency injection through the Dagger Factory contract. It holds
 * five Providers, and each get or createInstance call reads every one and passes the results to
 * the constructor in its parameter order. Two dependencies share the simple name AnalyticsTracker:
 * serviceProvider supplies the network one and trackerProvider the analytics one. The fully
 * qualified type keeps them apart. Each call returns a new TrackingEvents.
 */
package com.garvotia.dinerapp.android.track_order.analytics;

import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptDataBuilder;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;

import dagger.internal.Factory;

public final class TrackingEventsFactory implements Factory {
  /**
   * Supplies the utils.network AnalyticsTracker, which becomes the analyticsService field.
   */
  private javax.inject.Provider<AnalyticsTracker> serviceProvider;

  /**
   * Supplies the utils.analytics AnalyticsTracker; swapping it with serviceProvider would not
   * compile, because the types differ.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker>
      trackerProvider;

  private javax.inject.Provider<ReceiptDataBuilder> receiptFormatterProvider;

  private javax.inject.Provider<FlowLabelerImpl> sessionInfoProvider;

  private javax.inject.Provider<RestaurantAnalyticsMapper> paramsBuilderProvider;

  public TrackingEventsFactory(
      javax.inject.Provider<AnalyticsTracker> serviceProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> trackerProvider,
      javax.inject.Provider<ReceiptDataBuilder> receiptFormatterProvider,
      javax.inject.Provider<FlowLabelerImpl> sessionInfoProvider,
      javax.inject.Provider<RestaurantAnalyticsMapper> paramsBuilderProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
    this.receiptFormatterProvider = receiptFormatterProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.paramsBuilderProvider = paramsBuilderProvider;
  }

  @Override
  public Object get() {
    // Returns Object because the Factory is raw; createInstance gives the typed result.
    return createInstance();
  }

  public TrackingEvents createInstance() {
    // Passes the stored Providers on, so each call reads each Provider once more.
    return newInstance(
        serviceProvider, trackerProvider, receiptFormatterProvider, sessionInfoProvider, paramsBuilderProvider);
  }

  public static TrackingEvents newInstance(
      javax.inject.Provider<AnalyticsTracker> serviceProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> trackerProvider,
      javax.inject.Provider<ReceiptDataBuilder> receiptFormatterProvider,
      javax.inject.Provider<FlowLabelerImpl> sessionInfoProvider,
      javax.inject.Provider<RestaurantAnalyticsMapper> paramsBuilderProvider) {
    // The argument order must match the TrackingEvents constructor: service, tracker, receipt
    // formatter, flow labeler, params mapper.
    return new TrackingEvents(
        serviceProvider.get(), trackerProvider.get(), receiptFormatterProvider.get(), sessionInfoProvider.get(), paramsBuilderProvider.get());
  }

  public static TrackingEvents newInstance(
      AnalyticsTracker serviceProvider,
      com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker trackerProvider,
      ReceiptDataBuilder receiptFormatterProvider,
      FlowLabelerImpl sessionInfoProvider,
      RestaurantAnalyticsMapper paramsBuilderProvider) {
    // Passes plain instances straight to the constructor; the parameter names say provider, but
    // these are not Providers.
    return new TrackingEvents(serviceProvider, trackerProvider, receiptFormatterProvider, sessionInfoProvider, paramsBuilderProvider);
  }
}
