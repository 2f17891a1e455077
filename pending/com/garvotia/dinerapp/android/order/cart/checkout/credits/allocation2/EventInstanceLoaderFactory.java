package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import b.a.d_2;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import javax.a.a_2;

/**
 * Builds a new SavedCreditsUseCase on every get(), and no instance is cached.
 */
public final class EventInstanceLoaderFactory implements d_2<SavedCreditsUseCase> {
  private a_2<CoworkerEventService> eventRepositoryProvider;
  private a_2<CrashLogger> errorReporterProvider;

  @Override
  public SavedCreditsUseCase get() {
    return createInstance();
  }

  public SavedCreditsUseCase createInstance() {
    return newInstance(eventRepositoryProvider, errorReporterProvider);
  }

  /**
   * Reads both providers once per call, so each use case gets the service and logger the providers
   * return at that moment.
   */
  public static SavedCreditsUseCase newInstance(
      a_2<CoworkerEventService> eventRepositoryProvider,
      a_2<CrashLogger> errorReporterProvider) {
    return new SavedCreditsUseCase(eventRepositoryProvider.get(), errorReporterProvider.get());
  }

  public static SavedCreditsUseCase newInstance(CoworkerEventService eventRepository,
      CrashLogger errorReporter) {
    return new SavedCreditsUseCase(eventRepository, errorReporter);
  }
}
