package com.garvotia.dinerapp.android.utils.analytics.events;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Builds a TransactionTracker per get(), resolving the loader provider each time.
 */
public final class TransactionTrackerFactory implements d_2<TransactionTracker> {
  private final a_2<ContainerLoader> loaderProvider;

  public TransactionTrackerFactory(a_2<ContainerLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public TransactionTracker get() {
    return newInstance(loaderProvider);
  }

  /**
   * Returns a new factory on each call.
   */
  public static TransactionTrackerFactory create(a_2<ContainerLoader> loaderProvider) {
    return new TransactionTrackerFactory(loaderProvider);
  }

  public static TransactionTracker newInstance(a_2<ContainerLoader> loaderProvider) {
    return new TransactionTracker(loaderProvider.get());
  }
}
