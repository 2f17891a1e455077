/*
 * Supplies WalletReadinessChecker instances for injection from four providers: context, scheduler,
 * PaymentsClientFactory and ApplicationFlags. get delegates to provideChecker, which resolves each
 * provider anew and builds a new checker every time. newChecker takes already-resolved values
 * instead.
 */
package com.garvotia.dinerapp.android.utils.wallet;

import android.content.Context;

import com.garvotia.dinerapp.android.ApplicationFlags;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WalletReadinessCheckerFactory implements Factory<WalletReadinessChecker> {
  private Provider<Context> contextProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<PaymentsClientFactory> clientFactoryProvider;

  private Provider<ApplicationFlags> flagsProvider;

  public WalletReadinessCheckerFactory(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<PaymentsClientFactory> clientFactoryProvider,
      Provider<ApplicationFlags> flagsProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientFactoryProvider = clientFactoryProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public WalletReadinessChecker get() {
    return provideChecker(
        contextProvider, schedulerProvider, clientFactoryProvider, flagsProvider);
  }

  public static WalletReadinessChecker provideChecker(
      Provider<Context> contextProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<PaymentsClientFactory> clientFactoryProvider,
      Provider<ApplicationFlags> flagsProvider) {
    // All four providers are called on every build, so each checker gets whatever instances they
    // return at that moment.
    return new WalletReadinessChecker(
        contextProvider.get(),
        schedulerProvider.get(),
        clientFactoryProvider.get(),
        flagsProvider.get());
  }

  public static WalletReadinessChecker newChecker(
      Context context,
      Scheduler scheduler,
      Object clientFactory,
      ApplicationFlags flags) {
    // clientFactory is typed Object and cast here, so passing anything other than a
    // PaymentsClientFactory throws ClassCastException.
    return new WalletReadinessChecker(
        context, scheduler, (PaymentsClientFactory) clientFactory, flags);
  }
}
