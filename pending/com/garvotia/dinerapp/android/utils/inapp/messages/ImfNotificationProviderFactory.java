package com.garvotia.dinerapp.android.utils.inapp.messages;

import b.a.d_2;
import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.a.a_2;

public final class ImfNotificationProviderFactory implements d_2 {

  private a_2<ImfInAppMessageHandler> messageStore;

  private a_2<ContentfulRepository> contentful;

  @Override
  public Object get() {
    return getInstance();
  }

  /**
   * Each call invokes get() on both providers and builds a new ImfNotificationProvider.
   */
  public ImfNotificationProvider getInstance() {
    return newInstance(messageStore, contentful);
  }

  public static ImfNotificationProvider newInstance(a_2<ImfInAppMessageHandler> messageStore,
      a_2<ContentfulRepository> contentful) {
    return new ImfNotificationProvider(messageStore.get(), contentful.get());
  }

  /**
   * Uses the given instances as they are, with no provider lookup.
   */
  public static ImfNotificationProvider fromDependencies(ImfInAppMessageHandler messageStore,
      ContentfulRepository contentful) {
    return new ImfNotificationProvider(messageStore, contentful);
  }
}
