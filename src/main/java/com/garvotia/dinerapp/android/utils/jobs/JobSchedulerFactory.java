/*
 * Supplies JobScheduler instances for injection, resolving the Context each time one is built.
 */
package com.garvotia.dinerapp.android.utils.jobs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSchedulerFactory implements Factory<JobScheduler> {
  private final Provider<Context> contextProvider;

  public JobSchedulerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JobScheduler get() {
    return provideJobScheduler(contextProvider);
  }

  public static JobScheduler provideJobScheduler(Provider<Context> contextProvider) {
    // The context is fetched on every call, and each new JobScheduler creates its own dispatcher.
    return new JobScheduler(contextProvider.get());
  }

  public static JobSchedulerFactory create(Provider<Context> contextProvider) {
    return new JobSchedulerFactory(contextProvider);
  }
}
