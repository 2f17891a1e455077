/*
 * Dagger factory for FilterCache. get, createHelper, newHelper and provideHelper each construct a
 * new FilterCache, and none of them returns a stored instance.
 */
package com.garvotia.dinerapp.android.order.search.filter.injection;

import dagger.internal.Factory;

public final class CuisineImageHelperFactory implements Factory {
  private static final CuisineImageHelperFactory INSTANCE = new CuisineImageHelperFactory();

  @Override
  public Object get() {
    return createHelper();
  }

  public FilterCache createHelper() {
    return newHelper();
  }

  public static FilterCache newHelper() {
    return new FilterCache();
  }

  public static FilterCache provideHelper() {
    return new FilterCache();
  }
}
