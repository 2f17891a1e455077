package com.garvotia.dinerapp.android.order.search.address.lookup;

import b.a.d_2;
import io.b.v;

import javax.a.a_2;

/**
 * Each get() builds a new scheduler wrapper with the provider's current value. The factory does
 * not keep the resulting instance.
 */
public final class AddressQuerySchedulerFactory implements d_2 {
  private a_2<v> schedulerProvider;

  @Override
  public AddressQueryScheduler get() {
    return createInstance();
  }

  public AddressQueryScheduler createInstance() {
    return createInstance(schedulerProvider);
  }

  public static AddressQueryScheduler createInstance(a_2<v> schedulerProvider) {
    return new AddressQueryScheduler(schedulerProvider.get());
  }

  public static AddressQueryScheduler createInstance(v schedulerProvider) {
    return new AddressQueryScheduler(schedulerProvider);
  }
}
