package com.garvotia.dinerapp.android.utils.inapp.messages;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.inject.Provider;

public final class ImfNotificationProviderFactory implements Factory {

  private Provider<ImfInAppMessageHandler> messageStore;

  private Provider<ContentfulRepository> contentful;

  public ImfNotificationProviderFactory(Provider<ImfInAppMessageHandler> messageStore,
      Provider<ContentfulRepository> contentful) {
    this.messageStore = messageStore;
    this.contentful = contentful;
  }

  @Override
  public Object get() {
    // Untyped Factory entry point returning the same as getInstance.
    return getInstance();
  }

  public ImfNotificationProvider getInstance() {
    return newInstance(messageStore, contentful);
  }

  public static ImfNotificationProvider newInstance(Provider<ImfInAppMessageHandler> messageStore,
      Provider<ContentfulRepository> contentful) {
    // Providers are resolved in the constructor's order, message handler then content repository,
    // once per provider built.
    return new ImfNotificationProvider(messageStore.get(), contentful.get());
  }

  public static ImfNotificationProvider fromDependencies(ImfInAppMessageHandler messageStore,
      ContentfulRepository contentful) {
    return new ImfNotificationProvider(messageStore, contentful);
  }
}
