/*
 * Dagger factory for ImfInAppMessageHandler, built from providers of the message queue, the
 * clickstream tracker and the message filter. get delegates to provideInstance, which resolves
 * each provider at call time and passes the three results to the handler constructor. Handlers
 * share one queue only if the queue provider hands out the same instance. ImfMessageQueueFactory
 * alone builds a new queue on each call.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImfInAppMessageHandlerFactory implements Factory<ImfInAppMessageHandler> {
  /**
   * Held as a provider, so a queue is resolved each time a handler is built, not once per factory.
   */
  private final Provider<ImfMessageQueue> messageQueueProvider;

  private final Provider<ClickstreamTracker> clickstreamTrackerProvider;

  private final Provider<ImfMessageFilter> messageFilterProvider;

  public ImfInAppMessageHandlerFactory(
      Provider<ImfMessageQueue> messageQueueProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider,
      Provider<ImfMessageFilter> messageFilterProvider) {
    this.messageQueueProvider = messageQueueProvider;
    this.clickstreamTrackerProvider = clickstreamTrackerProvider;
    this.messageFilterProvider = messageFilterProvider;
  }

  @Override
  public ImfInAppMessageHandler get() {
    return provideInstance(messageQueueProvider, clickstreamTrackerProvider, messageFilterProvider);
  }

  public static ImfInAppMessageHandler provideInstance(
      Provider<ImfMessageQueue> messageQueueProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider,
      Provider<ImfMessageFilter> messageFilterProvider) {
    // Providers are resolved in the order queue, tracker, filter, matching the constructor's
    // parameter order.
    return new ImfInAppMessageHandler(
        messageQueueProvider.get(), clickstreamTrackerProvider.get(), messageFilterProvider.get());
  }

  public static ImfInAppMessageHandlerFactory create(
      Provider<ImfMessageQueue> messageQueueProvider,
      Provider<ClickstreamTracker> clickstreamTrackerProvider,
      Provider<ImfMessageFilter> messageFilterProvider) {
    return new ImfInAppMessageHandlerFactory(
        messageQueueProvider, clickstreamTrackerProvider, messageFilterProvider);
  }
}
