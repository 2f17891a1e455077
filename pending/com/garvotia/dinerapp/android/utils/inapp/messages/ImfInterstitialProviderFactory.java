package com.garvotia.dinerapp.android.utils.inapp.messages;

import b.a.d_2;
import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.a.a_2;

public final class ImfInterstitialProviderFactory implements d_2 {

  private a_2<ImfInAppMessageHandler> messageStore;

  private a_2<ResourceProvider> resourceProvider;

  private a_2<VenmoInterstitialContentFactory> venmoContentFactory;

  private a_2<FlagResolver> flagResolver;

  private a_2<ContentfulRepository> contentful;

  @Override
  public Object get() {
    return getInstance();
  }

  /**
   * Each call invokes get() on all five providers and builds a new ImfInterstitialProvider.
   */
  public ImfInterstitialProvider getInstance() {
    return newInstance(messageStore, resourceProvider, venmoContentFactory, flagResolver,
        contentful);
  }

  /**
   * Arguments follow the constructor order with ContentfulRepository last, which differs from the
   * banner and notification providers.
   */
  public static ImfInterstitialProvider newInstance(a_2<ImfInAppMessageHandler> messageStore,
      a_2<ResourceProvider> resourceProvider, a_2<VenmoInterstitialContentFactory> venmoContentFactory,
      a_2<FlagResolver> flagResolver, a_2<ContentfulRepository> contentful) {
    return new ImfInterstitialProvider(messageStore.get(), resourceProvider.get(),
        venmoContentFactory.get(), flagResolver.get(), contentful.get());
  }

  /**
   * Uses the given instances directly, in the same argument order as newInstance.
   */
  public static ImfInterstitialProvider fromDependencies(ImfInAppMessageHandler messageStore,
      ResourceProvider resourceProvider, VenmoInterstitialContentFactory venmoContentFactory,
      FlagResolver flagResolver, ContentfulRepository contentful) {
    return new ImfInterstitialProvider(messageStore, resourceProvider, venmoContentFactory,
        flagResolver, contentful);
  }
}
