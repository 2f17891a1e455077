/*
 * For ClickstreamSender2, holds an EventApi provider and, on each get, resolves it and wraps the
 * result in a new sender.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.garvotia.dinerapp.android.utils.analytics.EventApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClickstreamSenderFactory2 implements Factory<ClickstreamSender2> {
  private final Provider<EventApi> serviceProvider;

  public ClickstreamSenderFactory2(Provider<EventApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClickstreamSender2 get() {
    return createSender();
  }

  public ClickstreamSender2 createSender() {
    return provideSender(serviceProvider);
  }

  /**
   * Asks the provider for an EventApi on every call, so whether senders share one service depends
   * on that provider.
   */
  public static ClickstreamSender2 provideSender(Provider<EventApi> serviceProvider) {
    return new ClickstreamSender2(serviceProvider.get());
  }

  /**
   * Only wraps the provider; no EventApi is requested until get or createSender runs.
   */
  public static ClickstreamSenderFactory2 createFactory(Provider<EventApi> serviceProvider) {
    return new ClickstreamSenderFactory2(serviceProvider);
  }
}
