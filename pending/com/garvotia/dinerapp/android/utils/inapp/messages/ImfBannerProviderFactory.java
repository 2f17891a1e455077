package com.garvotia.dinerapp.android.utils.inapp.messages;

import b.a.d_2;
import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.a.a_2;

public final class ImfBannerProviderFactory implements d_2 {

  private a_2<ImfInAppMessageHandler> messageStore;

  private a_2<ContentfulRepository> contentful;

  private a_2<IMFBannerPrefs> repository;

  @Override
  public Object get() {
    return getInstance();
  }

  /**
   * Each call invokes get() on all three providers and builds a new ImfBannerProvider.
   */
  public ImfBannerProvider getInstance() {
    return newInstance(messageStore, contentful, repository);
  }

  /**
   * Argument order matches the ImfBannerProvider constructor: handler, Contentful repository,
   * prefs.
   */
  public static ImfBannerProvider newInstance(a_2<ImfInAppMessageHandler> messageStore,
      a_2<ContentfulRepository> contentful, a_2<IMFBannerPrefs> repository) {
    return new ImfBannerProvider(messageStore.get(), contentful.get(), repository.get());
  }

  /**
   * Uses the given instances directly, with no provider lookup.
   */
  public static ImfBannerProvider fromDependencies(ImfInAppMessageHandler messageStore,
      ContentfulRepository contentful, IMFBannerPrefs repository) {
    return new ImfBannerProvider(messageStore, contentful, repository);
  }
}
