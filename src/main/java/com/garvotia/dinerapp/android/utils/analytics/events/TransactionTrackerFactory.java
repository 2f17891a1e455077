/*
 * Dagger factory for TransactionTracker. get calls newInstance with the stored provider, which
 * fetches a ContainerLoader and constructs a new tracker each time, while create only wraps the
 * provider.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class TransactionTrackerFactory implements Factory<TransactionTracker> {
  private final Provider<ContainerLoader> loaderProvider;

  public TransactionTrackerFactory(Provider<ContainerLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public TransactionTracker get() {
    return newInstance(loaderProvider);
  }

  public static TransactionTrackerFactory create(Provider<ContainerLoader> loaderProvider) {
    return new TransactionTrackerFactory(loaderProvider);
  }

  public static TransactionTracker newInstance(Provider<ContainerLoader> loaderProvider) {
    return new TransactionTracker(loaderProvider.get());
  }
}
