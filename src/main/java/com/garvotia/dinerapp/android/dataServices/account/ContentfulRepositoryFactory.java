/*
 * Dagger factory that builds a ContentfulRepository from a CDA client provider and a DonateStore
 * provider. The get method hands both providers to provideInstance, which resolves them and calls
 * the package-private constructor, so each get builds a new repository. The create method only
 * wraps the providers.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import com.contentful.java.cda.CDAClient;
import com.garvotia.dinerapp.android.dataServices.cart2.DonateStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentfulRepositoryFactory implements Factory<ContentfulRepository> {
  private final Provider<CDAClient> clientProvider;

  private final Provider<DonateStore> donateStoreProvider;

  public ContentfulRepositoryFactory(
      Provider<CDAClient> clientProvider, Provider<DonateStore> donateStoreProvider) {
    this.clientProvider = clientProvider;
    this.donateStoreProvider = donateStoreProvider;
  }

  @Override
  public ContentfulRepository get() {
    return provideInstance(clientProvider, donateStoreProvider);
  }

  public static ContentfulRepository provideInstance(
      Provider<CDAClient> clientProvider, Provider<DonateStore> donateStoreProvider) {
    // Both providers are resolved on every call, so whether repositories share one client and
    // store depends on how those providers are bound.
    return new ContentfulRepository(clientProvider.get(), donateStoreProvider.get());
  }

  public static ContentfulRepositoryFactory create(
      Provider<CDAClient> clientProvider, Provider<DonateStore> donateStoreProvider) {
    return new ContentfulRepositoryFactory(clientProvider, donateStoreProvider);
  }
}
