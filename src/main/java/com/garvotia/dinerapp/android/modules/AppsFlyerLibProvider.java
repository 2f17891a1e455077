/*
 * Supplies the AppsFlyerLib from AnalyticsModule.provideAppsFlyer through a chain of static calls
 * that ends in a null check. The factory has no inputs, so it is held as one shared INSTANCE
 * handed out by getInstance.
 */
package com.garvotia.dinerapp.android.modules;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsFlyerLibProvider implements Factory<AppsFlyerLib> {
  private static final AppsFlyerLibProvider INSTANCE = new AppsFlyerLibProvider();

  @Override 
  public AppsFlyerLib get() {
    return provideAppsFlyerLib();
  }

  public AppsFlyerLib provideAppsFlyerLib() {
    return provideAppsFlyerLibDelegate();
  }

  public static AppsFlyerLib provideAppsFlyerLibDelegate() {
    return provideAppsFlyerLibChecked();
  }

  public static AppsFlyerLibProvider getInstance() {
    return INSTANCE;
  }

  public static AppsFlyerLib provideAppsFlyerLibChecked() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AnalyticsModule.provideAppsFlyer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
