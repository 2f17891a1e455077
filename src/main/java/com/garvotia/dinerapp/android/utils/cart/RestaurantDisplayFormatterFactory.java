/*
 * Dagger factory for RestaurantDisplayFormatter, which needs only a Context. get() reads the
 * provider and builds a new formatter on every call, while newInstance takes a Context directly.
 */
package com.garvotia.dinerapp.android.utils.cart;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantDisplayFormatterFactory implements Factory<RestaurantDisplayFormatter> {
  private final Provider<Context> contextProvider;

  public RestaurantDisplayFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestaurantDisplayFormatter get() {
    return provideInstance(contextProvider);
  }

  public static RestaurantDisplayFormatter provideInstance(Provider<Context> contextProvider) {
    return new RestaurantDisplayFormatter(contextProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static RestaurantDisplayFormatterFactory create(Provider<Context> contextProvider) {
    return new RestaurantDisplayFormatterFactory(contextProvider);
  }

  public static RestaurantDisplayFormatter newInstance(Context context) {
    return new RestaurantDisplayFormatter(context);
  }
}
