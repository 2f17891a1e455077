/*
 * Dagger factory for the argument-free RestaurantDetailsModelMapper. get(), createMapper(),
 * create() and newRestaurantDetailsModelMapper() each construct a new mapper, so no instance is
 * shared between calls.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.mapping;

import dagger.internal.Factory;

public final class RestaurantDetailsModelMapperFactory implements Factory<RestaurantDetailsModelMapper> {
  private static final RestaurantDetailsModelMapperFactory INSTANCE = new RestaurantDetailsModelMapperFactory();

  public RestaurantDetailsModelMapperFactory() {
  }

  @Override
  public RestaurantDetailsModelMapper get() {
    return createMapper();
  }

  public RestaurantDetailsModelMapper createMapper() {
    return create();
  }

  public static RestaurantDetailsModelMapper create() {
    return new RestaurantDetailsModelMapper();
  }

  public static RestaurantDetailsModelMapper newRestaurantDetailsModelMapper() {
    return new RestaurantDetailsModelMapper();
  }
}
