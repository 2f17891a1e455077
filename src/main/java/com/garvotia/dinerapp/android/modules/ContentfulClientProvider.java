/*
 * Supplies a Contentful CDAClient. get() resolves the ApiStringDecrypter provider and passes it to
 * ThirdPartyModule.provideContentfulClient, which decrypts the space id and token and builds the
 * client. Nothing is cached, so every get() decrypts both strings again and builds a new client.
 */
package com.garvotia.dinerapp.android.modules;

import com.contentful.java.cda.CDAClient;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentfulClientProvider implements Factory<CDAClient> {
  private final Provider<ApiStringDecrypter> configProvider;

  @Override 
  public CDAClient get() {
    return provideContentfulClient();
  }

  public ContentfulClientProvider(Provider<ApiStringDecrypter> configProvider) {
    this.configProvider = configProvider;
  }

  public CDAClient provideContentfulClient() {
    return provideContentfulClientFromProvider(configProvider);
  }

  public static CDAClient provideContentfulClientFromProvider(
      Provider<ApiStringDecrypter> config) {
    return provideContentfulClientFromConfig(config.get());
  }

  public static ContentfulClientProvider create(Provider<ApiStringDecrypter> config) {
    return new ContentfulClientProvider(config);
  }

  public static CDAClient provideContentfulClientFromConfig(ApiStringDecrypter config) {
    // Dagger's check throws NullPointerException with this message if the builder path yields
    // null.
    return Preconditions.checkNotNull(ThirdPartyModule.provideContentfulClient(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
