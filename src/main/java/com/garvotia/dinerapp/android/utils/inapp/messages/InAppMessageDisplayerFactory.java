/*
 * Dagger factory for InAppMessageDisplayer. create stores the handler provider, get and
 * getInstance resolve it and build a new displayer on each call, and fromDependencies takes an
 * already resolved handler.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.inject.Provider;

public final class InAppMessageDisplayerFactory implements Factory {
  private final Provider<ImfInAppMessageHandler> messageStore;

  public InAppMessageDisplayerFactory(Provider<ImfInAppMessageHandler> messageStore) {
    this.messageStore = messageStore;
  }

  @Override
  public Object get() {
    // Untyped Factory entry point returning the same as getInstance.
    return getInstance();
  }

  public InAppMessageDisplayer getInstance() {
    return newInstance(messageStore);
  }

  public static InAppMessageDisplayer newInstance(Provider<ImfInAppMessageHandler> messageStore) {
    // The handler provider is resolved once for each displayer built.
    return new InAppMessageDisplayer(messageStore.get());
  }

  public static InAppMessageDisplayerFactory create(Provider<ImfInAppMessageHandler> messageStore) {
    return new InAppMessageDisplayerFactory(messageStore);
  }

  public static InAppMessageDisplayer fromDependencies(ImfInAppMessageHandler messageStore) {
    return new InAppMessageDisplayer(messageStore);
  }
}
