/*
 * Supplies the PackageManager. get() resolves the Context provider and returns that context's
 * getPackageManager() through AppProvidersModule.providePackageManager. Nothing is stored here, so
 * each get() asks the current context again.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageManagerProvider implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  @Override 
  public PackageManager get() {
    return providePackageManager();
  }

  public PackageManagerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public PackageManager providePackageManager() {
    return providePackageManagerFromProvider(contextProvider);
  }

  public static PackageManager providePackageManagerFromProvider(Provider<Context> context) {
    return providePackageManagerFromContext(context.get());
  }

  public static PackageManagerProvider create(Provider<Context> context) {
    return new PackageManagerProvider(context);
  }

  public static PackageManager providePackageManagerFromContext(Context context) {
    // A null manager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppProvidersModule.providePackageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
