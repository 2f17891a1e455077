/*
 * Dagger factory for the dependency-free StringHelper; get(), provide() and createNew() each
 * construct a new StringHelper, so no instance is shared between calls.
 */
package com.garvotia.dinerapp.android.utils.formatting;

import dagger.internal.Factory;

public final class StringHelperFactory implements Factory<StringHelper> {
  private static final StringHelperFactory INSTANCE = new StringHelperFactory();

  @Override
  public StringHelper get() {
    return provide();
  }

  public static StringHelper provide() {
    return new StringHelper();
  }

  public static StringHelper createNew() {
    return new StringHelper();
  }
}
