/*
 * Dagger factory for ContainerRefresher, built from providers of the analytics tracker, the holder
 * accessor and the logger.
 */
package com.garvotia.dinerapp.android.utils.tagmanager;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;

import javax.inject.Provider;

public final class ContainerRefresherFactory implements Factory<ContainerRefresher> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ContainerHolderAccessor> holderAccessorProvider;

  private final Provider<TagLogger> loggerProvider;

  /**
   * Stores the three providers without calling them.
   */
  public ContainerRefresherFactory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ContainerHolderAccessor> holderAccessorProvider,
      Provider<TagLogger> loggerProvider) {

    this.analyticsProvider = analyticsProvider;
    this.holderAccessorProvider = holderAccessorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ContainerRefresher get() {
    // Each get resolves all three providers and returns a new refresher. Every accessor it
    // receives uses the same static store, so every refresher sees the same holder.
    return
        newInstance(
            analyticsProvider,
            holderAccessorProvider,
            loggerProvider);
  }

  /**
   * Static equivalent of the constructor, with no caching added.
   */
  public static ContainerRefresherFactory create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ContainerHolderAccessor> holderAccessorProvider,
      Provider<TagLogger> loggerProvider) {
    return
        new ContainerRefresherFactory(
            analyticsProvider,
            holderAccessorProvider,
            loggerProvider);
  }

  public static ContainerRefresher newInstance(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ContainerHolderAccessor> holderAccessorProvider,
      Provider<TagLogger> loggerProvider) {
    // Arguments are resolved left to right: analytics, then the accessor, then the logger.
    return
        new ContainerRefresher(
            analyticsProvider.get(),
            holderAccessorProvider.get(),
            loggerProvider.get());
  }
}
