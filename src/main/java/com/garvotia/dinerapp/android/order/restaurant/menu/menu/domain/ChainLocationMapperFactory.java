/*
 * Dagger factory for ChainLocationMapper. get goes through createMapper to newMapper, so every
 * call builds a fresh mapper and none is cached.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import dagger.internal.Factory;

public final class ChainLocationMapperFactory implements Factory<ChainLocationMapper> {
  private static final ChainLocationMapperFactory INSTANCE = new ChainLocationMapperFactory();

  public static ChainLocationMapper newMapper() {
    return new ChainLocationMapper();
  }

  public static ChainLocationMapper provideMapper() {
    return new ChainLocationMapper();
  }

  public ChainLocationMapper createMapper() {
    return newMapper();
  }

  @Override
  public ChainLocationMapper get() {
    return createMapper();
  }
}
