/*
 * Dagger factory for ImfInterstitialProvider with one provider per dependency. get and getInstance
 * pass the five held providers to newInstance, which resolves each one once and builds a new
 * provider per call. fromDependencies builds from already resolved objects.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import javax.inject.Provider;

public final class ImfInterstitialProviderFactory implements Factory {

  private Provider<ImfInAppMessageHandler> messageStore;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<VenmoInterstitialContentFactory> venmoContentFactory;

  private Provider<FlagResolver> flagResolver;

  private Provider<ContentfulRepository> contentful;

  @Override
  public Object get() {
    // Untyped Factory entry point returning the same as getInstance.
    return getInstance();
  }

  public ImfInterstitialProvider getInstance() {
    return newInstance(messageStore, resourceProvider, venmoContentFactory, flagResolver,
        contentful);
  }

  public static ImfInterstitialProvider newInstance(Provider<ImfInAppMessageHandler> messageStore,
      Provider<ResourceProvider> resourceProvider, Provider<VenmoInterstitialContentFactory> venmoContentFactory,
      Provider<FlagResolver> flagResolver, Provider<ContentfulRepository> contentful) {
    // Arguments follow the constructor's order, which puts the content repository last, not second
    // as in the banner and notification provider constructors.
    return new ImfInterstitialProvider(messageStore.get(), resourceProvider.get(),
        venmoContentFactory.get(), flagResolver.get(), contentful.get());
  }

  public static ImfInterstitialProvider fromDependencies(ImfInAppMessageHandler messageStore,
      ResourceProvider resourceProvider, VenmoInterstitialContentFactory venmoContentFactory,
      FlagResolver flagResolver, ContentfulRepository contentful) {
    // Same argument order as newInstance; all five parameter types differ, so the compiler rejects
    // any reordering.
    return new ImfInterstitialProvider(messageStore, resourceProvider, venmoContentFactory,
        flagResolver, contentful);
  }
}
