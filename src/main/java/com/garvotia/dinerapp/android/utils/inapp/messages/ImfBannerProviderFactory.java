/*
 * Dagger factory for ImfBannerProvider that holds one provider per dependency. get and getInstance
 * resolve all three providers on each call, so every call builds a new ImfBannerProvider.
 * fromDependencies skips the providers and takes already resolved objects.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.inject.Provider;

public final class ImfBannerProviderFactory implements Factory {

  private Provider<ImfInAppMessageHandler> messageStore;

  private Provider<ContentfulRepository> contentful;

  private Provider<IMFBannerPrefs> repository;

  public ImfBannerProviderFactory(Provider<ImfInAppMessageHandler> messageStore,
      Provider<ContentfulRepository> contentful, Provider<IMFBannerPrefs> repository) {
    this.messageStore = messageStore;
    this.contentful = contentful;
    this.repository = repository;
  }

  /**
   * Untyped Factory entry point; it returns the same result as getInstance.
   */
  @Override
  public Object get() {
    return getInstance();
  }

  public ImfBannerProvider getInstance() {
    return newInstance(messageStore, contentful, repository);
  }

  public static ImfBannerProvider newInstance(Provider<ImfInAppMessageHandler> messageStore,
      Provider<ContentfulRepository> contentful, Provider<IMFBannerPrefs> repository) {
    // Providers are resolved in the constructor's order: message handler, content repository, then
    // banner prefs, each once per provider built.
    return new ImfBannerProvider(messageStore.get(), contentful.get(), repository.get());
  }

  public static ImfBannerProvider fromDependencies(ImfInAppMessageHandler messageStore,
      ContentfulRepository contentful, IMFBannerPrefs repository) {
    return new ImfBannerProvider(messageStore, contentful, repository);
  }
}
