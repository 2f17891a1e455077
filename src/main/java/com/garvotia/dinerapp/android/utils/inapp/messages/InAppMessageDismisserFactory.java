/*
 * Dagger factory for InAppMessageDismisser. create stores the handler provider, get and
 * getInstance resolve it and build a new dismisser on each call, and fromDependencies takes an
 * already resolved handler.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.inject.Provider;

public final class InAppMessageDismisserFactory implements Factory {
  private final Provider<ImfInAppMessageHandler> messageStore;

  public InAppMessageDismisserFactory(Provider<ImfInAppMessageHandler> messageStore) {
    this.messageStore = messageStore;
  }

  @Override
  public Object get() {
    // Untyped Factory entry point returning the same as getInstance.
    return getInstance();
  }

  public InAppMessageDismisser getInstance() {
    return newInstance(messageStore);
  }

  public static InAppMessageDismisser newInstance(Provider<ImfInAppMessageHandler> messageStore) {
    // The handler provider is resolved once for each dismisser built.
    return new InAppMessageDismisser(messageStore.get());
  }

  public static InAppMessageDismisserFactory create(Provider<ImfInAppMessageHandler> messageStore) {
    return new InAppMessageDismisserFactory(messageStore);
  }

  public static InAppMessageDismisser fromDependencies(ImfInAppMessageHandler messageStore) {
    return new InAppMessageDismisser(messageStore);
  }
}
