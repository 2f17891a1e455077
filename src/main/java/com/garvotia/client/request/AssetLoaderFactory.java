/*
 * Dagger Factory that constructs an AssetLoader from a FavoritesApi provider and a PreferenceStore
 * provider. get and build both go through the static provideAssetLoader, which calls each
 * provider's get at that moment, so every call makes a new AssetLoader. create only wraps the
 * providers and resolves nothing.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.FavoritesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetLoaderFactory implements Factory {
  private final Provider<FavoritesApi> clientProvider;

  private final Provider<PreferenceStore> tokenSourceProvider;

  public AssetLoaderFactory(
      Provider<FavoritesApi> clientProvider, Provider<PreferenceStore> tokenSourceProvider) {
    this.clientProvider = clientProvider;
    this.tokenSourceProvider = tokenSourceProvider;
  }

  /**
   * Factory is used as a raw type here, so the result comes back as Object; build returns the
   * typed AssetLoader.
   */
  @Override
  public Object get() {
    return build();
  }

  public AssetLoader build() {
    return provideAssetLoader(clientProvider, tokenSourceProvider);
  }

  public static AssetLoader provideAssetLoader(
      Provider<FavoritesApi> clientProvider, Provider<PreferenceStore> tokenSourceProvider) {
    return new AssetLoader(clientProvider.get(), tokenSourceProvider.get());
  }

  public static AssetLoaderFactory create(
      Provider<FavoritesApi> clientProvider, Provider<PreferenceStore> tokenSourceProvider) {
    return new AssetLoaderFactory(clientProvider, tokenSourceProvider);
  }
}
