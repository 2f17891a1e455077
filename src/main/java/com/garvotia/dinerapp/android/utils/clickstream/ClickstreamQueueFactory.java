/*
 * Makes a new ClickstreamQueue from the provided Context each time get is called. The static
 * provideQueue does the work, and createFactory only wraps the provider.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClickstreamQueueFactory implements Factory<ClickstreamQueue> {
  private final Provider<Context> contextProvider;

  public ClickstreamQueueFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClickstreamQueue get() {
    return createQueue();
  }

  public ClickstreamQueue createQueue() {
    return provideQueue(contextProvider);
  }

  /**
   * Every queue made here opens the same fixed file name under the context's files directory. The
   * provider is asked for a Context on each call.
   */
  public static ClickstreamQueue provideQueue(Provider<Context> contextProvider) {
    return new ClickstreamQueue(contextProvider.get());
  }

  public static ClickstreamQueueFactory createFactory(Provider<Context> contextProvider) {
    return new ClickstreamQueueFactory(contextProvider);
  }
}
