/*
 * Supplies RxJava's IO Scheduler from ThirdPartyModule.provideIoScheduler, null-checked.
 * Schedulers.io() returns the same shared scheduler each time, so every get() gives one common
 * pool.
 */
package com.garvotia.dinerapp.android.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulerProvider implements Factory<Scheduler> {
  private static final SchedulerProvider INSTANCE = new SchedulerProvider();

  @Override 
  public Scheduler get() {
    return provideScheduler();
  }

  public Scheduler provideScheduler() {
    return provideSchedulerDelegate();
  }

  public static Scheduler provideSchedulerDelegate() {
    return provideSchedulerChecked();
  }

  public static Scheduler provideSchedulerChecked() {
    return Preconditions.checkNotNull(ThirdPartyModule.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
