/*
 * Dagger factory for MenuItemTypeClassifier; get, getClassifier and both static methods each build
 * a new classifier, so nothing is cached.
 */
package com.garvotia.dinerapp.android.order;

import dagger.internal.Factory;

public final class MenuItemTypeClassifierProvider implements Factory<MenuItemTypeClassifier> {
  /**
   * The factory holds no state, so this one instance can serve every caller.
   */
  private static final MenuItemTypeClassifierProvider INSTANCE = new MenuItemTypeClassifierProvider();

  @Override
  public MenuItemTypeClassifier get() {
    return getClassifier();
  }

  public MenuItemTypeClassifier getClassifier() {
    return provideClassifier();
  }

  public static MenuItemTypeClassifier provideClassifier() {
    return new MenuItemTypeClassifier();
  }

  public static MenuItemTypeClassifier createClassifier() {
    return new MenuItemTypeClassifier();
  }

}
