/*
 * Dagger factory for DeepLinkNavigator2. get() and both static methods each construct a new
 * navigator, so callers never share an instance.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import dagger.internal.Factory;

public final class DeepLinkNavigatorFactory2 implements Factory<DeepLinkNavigator2> {
  private static final DeepLinkNavigatorFactory2 INSTANCE = new DeepLinkNavigatorFactory2();

  @Override
  public DeepLinkNavigator2 get() {
    return provideDeepLinkNavigator();
  }

  public static DeepLinkNavigator2 provideDeepLinkNavigator() {
    return new DeepLinkNavigator2();
  }

  public static DeepLinkNavigator2 newDeepLinkNavigator() {
    return new DeepLinkNavigator2();
  }
}
