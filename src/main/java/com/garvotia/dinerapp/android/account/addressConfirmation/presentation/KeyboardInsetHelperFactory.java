/*
 * Dagger factory that hands out KeyboardInsetHelper instances; get, getHelper, createHelper and
 * newHelper each construct a new helper, so no helper instance is shared between requests.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyboardInsetHelperFactory implements Factory {
  private static final KeyboardInsetHelperFactory INSTANCE = new KeyboardInsetHelperFactory();

  @Override
  public Object get() {
    return getHelper();
  }

  public KeyboardInsetHelper getHelper() {
    return createHelper();
  }

  public static KeyboardInsetHelper createHelper() {
    return new KeyboardInsetHelper();
  }

  public static KeyboardInsetHelper newHelper() {
    return new KeyboardInsetHelper();
  }
}
