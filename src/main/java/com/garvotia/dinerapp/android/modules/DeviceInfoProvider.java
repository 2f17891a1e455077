/*
 * Supplies a ShortcutController. get() resolves the Context provider and passes it to
 * AppProvidersModule.provideDeviceInfo, which picks LegacyShortcuts or DynamicShortcuts by the
 * device's API level. The choice is made again on every get(), and nothing is cached.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;

import com.garvotia.dinerapp.android.shortcuts.ShortcutController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceInfoProvider implements Factory<ShortcutController> {
  private final Provider<Context> contextProvider;

  @Override 
  public ShortcutController get() {
    return provideDeviceInfo();
  }

  public DeviceInfoProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ShortcutController provideDeviceInfo() {
    return provideDeviceInfoFromProvider(contextProvider);
  }

  public static ShortcutController provideDeviceInfoFromProvider(Provider<Context> context) {
    return provideDeviceInfoFromContext(context.get());
  }

  public static DeviceInfoProvider create(Provider<Context> context) {
    return new DeviceInfoProvider(context);
  }

  public static ShortcutController provideDeviceInfoFromContext(Context context) {
    // A null controller from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppProvidersModule.provideDeviceInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
