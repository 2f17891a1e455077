/*
 * Dagger factory whose get, newInstance and both static creators each build a new
 * ItemOptionToggleUseCase, which needs no dependencies.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import dagger.internal.Factory;

public final class ItemOptionToggleUseCaseFactory implements Factory {
  /**
   * Static shared factory instance; the factory holds no state of its own.
   */
  private static final ItemOptionToggleUseCaseFactory INSTANCE = new ItemOptionToggleUseCaseFactory();

  @Override
  public Object get() {
    return newInstance();
  }

  public ItemOptionToggleUseCase newInstance() {
    return createItemOptionToggleUseCase();
  }

  public static ItemOptionToggleUseCase createItemOptionToggleUseCase() {
    return new ItemOptionToggleUseCase();
  }

  public static ItemOptionToggleUseCase createItemOptionToggleUseCaseInstance() {
    return new ItemOptionToggleUseCase();
  }
}
