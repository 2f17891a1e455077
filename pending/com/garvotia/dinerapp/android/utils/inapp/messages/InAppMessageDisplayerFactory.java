package com.garvotia.dinerapp.android.utils.inapp.messages;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.a.a_2;

public final class InAppMessageDisplayerFactory implements d_2 {
  private final a_2<ImfInAppMessageHandler> messageStore;

  public InAppMessageDisplayerFactory(a_2<ImfInAppMessageHandler> messageStore) {
    this.messageStore = messageStore;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  /**
   * Each call invokes messageStore.get() and builds a new displayer.
   */
  public InAppMessageDisplayer getInstance() {
    return newInstance(messageStore);
  }

  public static InAppMessageDisplayer newInstance(a_2<ImfInAppMessageHandler> messageStore) {
    return new InAppMessageDisplayer(messageStore.get());
  }

  /**
   * create keeps the provider for later calls, whereas fromDependencies takes a ready handler
   * instance.
   */
  public static InAppMessageDisplayerFactory create(a_2<ImfInAppMessageHandler> messageStore) {
    return new InAppMessageDisplayerFactory(messageStore);
  }

  public static InAppMessageDisplayer fromDependencies(ImfInAppMessageHandler messageStore) {
    return new InAppMessageDisplayer(messageStore);
  }
}
