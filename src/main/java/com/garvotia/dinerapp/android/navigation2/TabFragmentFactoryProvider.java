/*
 * Dagger factory for TabFragmentFactory with no dependencies. get, provide, provideFactory and
 * proxyProvideFactory each return a new instance, while INSTANCE is one shared copy of this
 * provider.
 */
package com.garvotia.dinerapp.android.navigation2;

import dagger.internal.Factory;

public final class TabFragmentFactoryProvider implements Factory {
  private static final TabFragmentFactoryProvider INSTANCE = new TabFragmentFactoryProvider();

  @Override
  public Object get() {
    return provide();
  }

  public BottomNavigationActivity.TabFragmentFactory provide() {
    return provideFactory();
  }

  public static BottomNavigationActivity.TabFragmentFactory provideFactory() {
    return new BottomNavigationActivity.TabFragmentFactory();
  }

  public static BottomNavigationActivity.TabFragmentFactory proxyProvideFactory() {
    return new BottomNavigationActivity.TabFragmentFactory();
  }
}
