/*
 * Dagger Factory that supplies the banner data model. Each get obtains a Gson from the provider
 * and asks the ArgumentsReader to deserialize the fragment's JSON argument, failing if that yields
 * null.
 */
package com.garvotia.dinerapp.android.views.imfbanner.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;

import javax.inject.Provider;

public final class DataModelFactory implements Factory<IMFBannerDataModel> {
  /**
   * Reader bound to one fragment; the model is read and parsed again on every get.
   */
  private final ArgumentsReader module;

  private final Provider<Gson> gsonProvider;

  public DataModelFactory(ArgumentsReader module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IMFBannerDataModel get() {
    return provide();
  }

  public IMFBannerDataModel provide() {
    return provideDataModel(module, gsonProvider);
  }

  public static IMFBannerDataModel provideDataModel(
      ArgumentsReader module, Provider<Gson> gsonProvider) {
    return proxyProvideDataModel(module, gsonProvider.get());
  }

  public static DataModelFactory create(
      ArgumentsReader module, Provider<Gson> gsonProvider) {
    return new DataModelFactory(module, gsonProvider);
  }

  public static IMFBannerDataModel proxyProvideDataModel(
      ArgumentsReader instance, Gson gson) {
    // Preconditions.checkNotNull throws NullPointerException with this message when readDataModel
    // returns null, for example when the stored JSON is the literal null.
    return Preconditions.checkNotNull(
        instance.readDataModel(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
