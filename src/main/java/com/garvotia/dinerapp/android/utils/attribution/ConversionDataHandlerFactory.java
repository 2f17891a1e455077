/*
 * Supplies ConversionDataHandler to Dagger from two providers. get calls createHandler, which
 * calls the static provideInstance, so every path resolves both providers and builds a new handler
 * on each call.
 */
package com.garvotia.dinerapp.android.utils.attribution;

import com.garvotia.dinerapp.android.utils.attribution.promo.PromoCodeHandler;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionDataHandlerFactory implements Factory<ConversionDataHandler> {
  /**
   * The promo handler comes from this provider each time a handler is built.
   */
  private final Provider<PromoCodeHandler> promoCodeHandlerProvider;

  private final Provider<CrashLogger> errorReporterProvider;

  public ConversionDataHandlerFactory(
      Provider<PromoCodeHandler> promoCodeHandlerProvider,
      Provider<CrashLogger> errorReporterProvider) {
    this.promoCodeHandlerProvider = promoCodeHandlerProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public ConversionDataHandler get() {
    return createHandler();
  }

  public ConversionDataHandler createHandler() {
    // Passes the stored providers on, so the instance method and the static method build handlers
    // the same way.
    return provideInstance(promoCodeHandlerProvider, errorReporterProvider);
  }

  public static ConversionDataHandler provideInstance(
      Provider<PromoCodeHandler> promoCodeHandlerProvider,
      Provider<CrashLogger> errorReporterProvider) {
    // Resolves the providers in constructor order, promo handler first. A provider that throws
    // stops the handler from being built.
    return new ConversionDataHandler(promoCodeHandlerProvider.get(), errorReporterProvider.get());
  }

  public static ConversionDataHandlerFactory create(
      Provider<PromoCodeHandler> promoCodeHandlerProvider,
      Provider<CrashLogger> errorReporterProvider) {
    // Only stores the providers. Nothing is resolved until get is called.
    return new ConversionDataHandlerFactory(promoCodeHandlerProvider, errorReporterProvider);
  }
}
