/*
 * Dagger factory for ImfInAppMessageListener. get delegates to provideInstance, which resolves the
 * handler at once but hands the listener only a lazy wrapper around the flag resolver provider.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImfInAppMessageListenerFactory implements Factory<ImfInAppMessageListener> {
  private final Provider<ImfInAppMessageHandler> handlerProvider;

  private final Provider<FlagResolver> preferencesProvider;

  public ImfInAppMessageListenerFactory(
      Provider<ImfInAppMessageHandler> handlerProvider,
      Provider<FlagResolver> preferencesProvider) {
    this.handlerProvider = handlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ImfInAppMessageListener get() {
    return provideInstance(handlerProvider, preferencesProvider);
  }

  public static ImfInAppMessageListener provideInstance(
      Provider<ImfInAppMessageHandler> handlerProvider,
      Provider<FlagResolver> preferencesProvider) {
    // DoubleCheck.lazy defers the provider call until the listener first reads a flag, then caches
    // the result, so the resolver is fetched at most once per listener.
    return new ImfInAppMessageListener(
        handlerProvider.get(), DoubleCheck.lazy(preferencesProvider));
  }

  public static ImfInAppMessageListenerFactory create(
      Provider<ImfInAppMessageHandler> handlerProvider,
      Provider<FlagResolver> preferencesProvider) {
    return new ImfInAppMessageListenerFactory(handlerProvider, preferencesProvider);
  }
}
