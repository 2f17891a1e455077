/*
 * Dagger factory for VisibilityHelper. get routes through provideVisibilityHelper, and both static
 * methods build a new helper on every call.
 */
package com.garvotia.dinerapp.android.utils.clock;

import dagger.internal.Factory;

public final class VisibilityHelperFactory implements Factory {
  private static final VisibilityHelperFactory instance = new VisibilityHelperFactory();

  @Override
  public Object get() {
    return createVisibilityHelper();
  }

  public VisibilityHelper createVisibilityHelper() {
    return provideVisibilityHelper();
  }

  public static VisibilityHelper provideVisibilityHelper() {
    return new VisibilityHelper();
  }

  public static VisibilityHelper newVisibilityHelper() {
    return new VisibilityHelper();
  }
}
