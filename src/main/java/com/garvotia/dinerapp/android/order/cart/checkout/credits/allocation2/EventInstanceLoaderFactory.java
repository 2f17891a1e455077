/*
 * Dagger factory that builds a SavedCreditsUseCase from a CoworkerEventService provider and a
 * CrashLogger provider. get goes through createInstance to the provider-taking newInstance, which
 * calls get on each provider, so each request makes a fresh use case.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import javax.inject.Provider;

public final class EventInstanceLoaderFactory implements Factory<SavedCreditsUseCase> {
  private Provider<CoworkerEventService> eventRepositoryProvider;
  private Provider<CrashLogger> errorReporterProvider;

  public EventInstanceLoaderFactory(Provider<CoworkerEventService> eventRepositoryProvider,
      Provider<CrashLogger> errorReporterProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public SavedCreditsUseCase get() {
    return createInstance();
  }

  public SavedCreditsUseCase createInstance() {
    return newInstance(eventRepositoryProvider, errorReporterProvider);
  }

  public static SavedCreditsUseCase newInstance(
      Provider<CoworkerEventService> eventRepositoryProvider,
      Provider<CrashLogger> errorReporterProvider) {
    return new SavedCreditsUseCase(eventRepositoryProvider.get(), errorReporterProvider.get());
  }

  /**
   * Builds the use case straight from ready instances and skips the providers; the use case
   * constructor is package-private, so code in other packages must go through a method like this.
   */
  public static SavedCreditsUseCase newInstance(CoworkerEventService eventRepository,
      CrashLogger errorReporter) {
    return new SavedCreditsUseCase(eventRepository, errorReporter);
  }
}
