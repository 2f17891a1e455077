/*
 * Builds AddressQueryScheduler, a DelayedRelay of strings, from a Scheduler. get goes through the
 * instance createInstance to the static Provider overload, which resolves the scheduler once per
 * call, so each get returns a new instance. The Scheduler overload skips the provider entirely.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import dagger.internal.Factory;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddressQuerySchedulerFactory implements Factory {
  private Provider<Scheduler> schedulerProvider;

  @Override
  public AddressQueryScheduler get() {
    return createInstance();
  }

  public AddressQueryScheduler createInstance() {
    return createInstance(schedulerProvider);
  }

  public static AddressQueryScheduler createInstance(Provider<Scheduler> schedulerProvider) {
    return new AddressQueryScheduler(schedulerProvider.get());
  }

  public static AddressQueryScheduler createInstance(Scheduler schedulerProvider) {
    return new AddressQueryScheduler(schedulerProvider);
  }
}
