/*
 * Dagger factory that supplies an RxJava Scheduler built from an injected ExecutorService. get and
 * provide take the executor from the stored provider on each call and pass it to
 * ThirdPartyModule.provideSchedulerFromExecutor. The result is null-checked, so a null scheduler
 * fails with a NullPointerException carrying the message given below.
 */
package com.garvotia.dinerapp.android.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import java.util.concurrent.ExecutorService;
import javax.inject.Provider;

public final class ExecutorSchedulerFactory implements Factory {
  private final Provider<ExecutorService> executorServiceProvider;

  public ExecutorSchedulerFactory(Provider<ExecutorService> executorServiceProvider) {
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public Scheduler provide() {
    return provideScheduler(executorServiceProvider);
  }

  /**
   * Reads the provider on every call; no scheduler is cached here.
   */
  public static Scheduler provideScheduler(Provider<ExecutorService> executorServiceProvider) {
    return proxyProvideScheduler(executorServiceProvider.get());
  }

  public static ExecutorSchedulerFactory create(Provider<ExecutorService> executorServiceProvider) {
    return new ExecutorSchedulerFactory(executorServiceProvider);
  }

  public static Scheduler proxyProvideScheduler(ExecutorService executorService) {
    return Preconditions.checkNotNull(
        ThirdPartyModule.provideSchedulerFromExecutor(executorService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
