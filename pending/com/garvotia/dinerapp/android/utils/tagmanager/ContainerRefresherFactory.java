package com.garvotia.dinerapp.android.utils.tagmanager;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;

import javax.a.a_2;

/**
 * Builds ContainerRefresher from three providers; each get() creates a new refresher.
 */
public final class ContainerRefresherFactory implements d_2<ContainerRefresher> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<ContainerHolderAccessor> holderAccessorProvider;

  private final a_2<TagLogger> loggerProvider;

  /**
   * Providers are stored unresolved and are resolved on every get().
   */
  public ContainerRefresherFactory(
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<ContainerHolderAccessor> holderAccessorProvider,
      a_2<TagLogger> loggerProvider) {

    this.analyticsProvider = analyticsProvider;
    this.holderAccessorProvider = holderAccessorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ContainerRefresher get() {
    return
        newInstance(
            analyticsProvider,
            holderAccessorProvider,
            loggerProvider);
  }

  /**
   * Returns a new factory on each call.
   */
  public static ContainerRefresherFactory create(
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<ContainerHolderAccessor> holderAccessorProvider,
      a_2<TagLogger> loggerProvider) {
    return
        new ContainerRefresherFactory(
            analyticsProvider,
            holderAccessorProvider,
            loggerProvider);
  }

  /**
   * Resolves the providers in constructor order: analytics, accessor, logger. Swapping the order
   * breaks the build because the types differ.
   */
  public static ContainerRefresher newInstance(
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<ContainerHolderAccessor> holderAccessorProvider,
      a_2<TagLogger> loggerProvider) {
    return
        new ContainerRefresher(
            analyticsProvider.get(),
            holderAccessorProvider.get(),
            loggerProvider.get());
  }
}
