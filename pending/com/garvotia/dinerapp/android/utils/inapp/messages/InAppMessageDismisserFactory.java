package com.garvotia.dinerapp.android.utils.inapp.messages;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.a.a_2;

public final class InAppMessageDismisserFactory implements d_2 {
  private final a_2<ImfInAppMessageHandler> messageStore;

  public InAppMessageDismisserFactory(a_2<ImfInAppMessageHandler> messageStore) {
    this.messageStore = messageStore;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  /**
   * Each call invokes messageStore.get() and builds a new dismisser.
   */
  public InAppMessageDismisser getInstance() {
    return newInstance(messageStore);
  }

  public static InAppMessageDismisser newInstance(a_2<ImfInAppMessageHandler> messageStore) {
    return new InAppMessageDismisser(messageStore.get());
  }

  /**
   * create keeps the provider for later calls, whereas fromDependencies takes a ready handler
   * instance.
   */
  public static InAppMessageDismisserFactory create(a_2<ImfInAppMessageHandler> messageStore) {
    return new InAppMessageDismisserFactory(messageStore);
  }

  public static InAppMessageDismisser fromDependencies(ImfInAppMessageHandler messageStore) {
    return new InAppMessageDismisser(messageStore);
  }
}
