/*
 * Dagger factory that creates a new ObservableRequestRunner on each get(), using the Scheduler its
 * Provider supplies at that moment.
 */
package com.garvotia.dinerapp.android.utils;

import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ObservableRequestRunnerFactory implements Factory<ObservableRequestRunner> {
  private final Provider<Scheduler> schedulerProvider;

  public ObservableRequestRunnerFactory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObservableRequestRunner get() {
    return provide();
  }

  public ObservableRequestRunner provide() {
    return newInstance(schedulerProvider);
  }

  public static ObservableRequestRunner newInstance(Provider<Scheduler> schedulerProvider) {
    // The Scheduler is resolved per instance, not once when the factory is built.
    return new ObservableRequestRunner(schedulerProvider.get());
  }

  public static ObservableRequestRunnerFactory create(Provider<Scheduler> schedulerProvider) {
    return new ObservableRequestRunnerFactory(schedulerProvider);
  }
}
