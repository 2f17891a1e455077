/*
 * Resolves an ActionedItemMapper provider and wraps the result in a new CartActionMapper on every
 * get.
 */
package com.garvotia.dinerapp.android.utils.clickstream.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartActionMapperFactory implements Factory<CartActionMapper> {
  private final Provider<ActionedItemMapper> mapperProvider;

  public CartActionMapperFactory(Provider<ActionedItemMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CartActionMapper get() {
    return createMapper();
  }

  public CartActionMapper createMapper() {
    return provideMapper(mapperProvider);
  }

  /**
   * Asks the provider afresh on each call, so mappers share one ActionedItemMapper only if the
   * provider returns the same instance.
   */
  public static CartActionMapper provideMapper(Provider<ActionedItemMapper> mapperProvider) {
    return new CartActionMapper(mapperProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until a mapper is requested.
   */
  public static CartActionMapperFactory createFactory(Provider<ActionedItemMapper> mapperProvider) {
    return new CartActionMapperFactory(mapperProvider);
  }

  /**
   * Takes an untyped object and casts it. A non-null object of any other type fails here with
   * ClassCastException, while null passes through as a null mapper.
   */
  public static CartActionMapper provideMapperUnchecked(Object mapper) {
    return new CartActionMapper((ActionedItemMapper) mapper);
  }
}
