/*
 * Supplies the LocalBroadcastManager. get() resolves the Context provider and passes the context
 * to AppProvidersModule.provideLocalBroadcastManager, which calls
 * LocalBroadcastManager.getInstance. That call hands back one process-wide manager, so every get()
 * yields the same object even though this factory caches nothing.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalBroadcastManagerProvider implements Factory<LocalBroadcastManager> {
  private Provider<Context> contextProvider;

  /**
   * This class has no static create method, so it is built directly with new.
   */
  public LocalBroadcastManagerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override 
  public LocalBroadcastManager get() {
    return provideLocalBroadcastManager();
  }

  public LocalBroadcastManager provideLocalBroadcastManager() {
    return provideLocalBroadcastManagerFromProvider(contextProvider);
  }

  public static LocalBroadcastManager provideLocalBroadcastManagerFromProvider(
      Provider<Context> context) {
    return provideLocalBroadcastManagerFromContext(context.get());
  }

  public static LocalBroadcastManager provideLocalBroadcastManagerFromContext(
      Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AppProvidersModule.provideLocalBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
