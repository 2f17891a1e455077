/*
 * Supplies a Gson. get() resolves the Context provider and passes it to
 * AppProvidersModule.provideGson, which delegates to the utils GsonProvider.createGson. That
 * utility shares its simple name with this factory, so the module must call it by its fully
 * qualified name.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonProvider implements Factory<Gson> {
  private final Provider<Context> contextProvider;

  @Override 
  public Gson get() {
    return provideGson();
  }

  public GsonProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public Gson provideGson() {
    return provideGsonFromProvider(contextProvider);
  }

  public static Gson provideGsonFromProvider(Provider<Context> context) {
    return provideGsonFromContext(context.get());
  }

  public static GsonProvider create(Provider<Context> context) {
    return new GsonProvider(context);
  }

  public static Gson provideGsonFromContext(Context context) {
    // A null Gson from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppProvidersModule.provideGson(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
