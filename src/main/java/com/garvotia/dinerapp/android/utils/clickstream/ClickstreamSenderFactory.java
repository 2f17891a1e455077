/*
 * Dagger factory that builds a new ClickstreamSender on each get(). It supplies the error
 * reporter, the request builder and the network client from their providers.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickstreamSenderFactory implements Factory<ClickstreamSender> {
  private final Provider<ClickstreamErrorReporter> errorReporterProvider;

  private final Provider<ClickstreamSender2> requestBuilderProvider;

  private final Provider<SchedulingBase> networkClientProvider;

  public ClickstreamSenderFactory(
      Provider<ClickstreamErrorReporter> errorReporterProvider,
      Provider<ClickstreamSender2> requestBuilderProvider,
      Provider<SchedulingBase> networkClientProvider) {
    this.errorReporterProvider = errorReporterProvider;
    this.requestBuilderProvider = requestBuilderProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ClickstreamSender get() {
    // Delegates to provideInstance so both paths build the sender the same way.
    return provideInstance(errorReporterProvider, requestBuilderProvider, networkClientProvider);
  }

  public static ClickstreamSender provideInstance(
      Provider<ClickstreamErrorReporter> errorReporterProvider,
      Provider<ClickstreamSender2> requestBuilderProvider,
      Provider<SchedulingBase> networkClientProvider) {
    // The order must match the ClickstreamSender constructor: error reporter, request builder,
    // network client. Each provider is called once for each sender built.
    return new ClickstreamSender(
        errorReporterProvider.get(), requestBuilderProvider.get(), networkClientProvider.get());
  }

  public static ClickstreamSenderFactory create(
      Provider<ClickstreamErrorReporter> errorReporterProvider,
      Provider<ClickstreamSender2> requestBuilderProvider,
      Provider<SchedulingBase> networkClientProvider) {
    // Only stores the three providers; no sender is built until get is called.
    return new ClickstreamSenderFactory(
        errorReporterProvider, requestBuilderProvider, networkClientProvider);
  }
}
