/*
 * Supplies Dagger with EvreRenManager instances built from a Context provider and an
 * ApiStringDecrypter provider. get() delegates to the static provideInstance, while create() only
 * stores the two providers and calls neither, so no dependency is resolved until get() runs.
 */
package com.garvotia.dinerapp.android.utils.evreren;

import android.content.Context;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import javax.inject.Provider;

public final class EvreRenManager_Factory implements Factory<EvreRenManager> {
  private final Provider<Context> contextProvider;
  /**
   * This provider supplies the ApiStringDecrypter that EvreRenManager needs.
   */
  private final Provider<ApiStringDecrypter> resourcesProvider;

  public EvreRenManager_Factory(
      Provider<Context> contextProvider, Provider<ApiStringDecrypter> resourcesProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public EvreRenManager get() {
    return provideInstance(contextProvider, resourcesProvider);
  }

  /**
   * Fetches both dependencies on every call, so each get() returns a new EvreRenManager.
   */
  public static EvreRenManager provideInstance(
      Provider<Context> contextProvider, Provider<ApiStringDecrypter> resourcesProvider) {
    // Arguments go in the constructor's order, Context first and decrypter second; the constructor
    // is package-private, so this factory has to stay in the same package.
    return new EvreRenManager(contextProvider.get(), resourcesProvider.get());
  }

  public static EvreRenManager_Factory create(
      Provider<Context> contextProvider, Provider<ApiStringDecrypter> resourcesProvider) {
    return new EvreRenManager_Factory(contextProvider, resourcesProvider);
  }
}
