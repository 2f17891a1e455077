/*
 * Supplies a TagManager. get() resolves the Context provider and passes the context to
 * AnalyticsModule.provideTagManager. The result is null-checked and is not stored by this factory.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;

import com.google.android.gms.tagmanager.TagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagManagerProvider implements Factory<TagManager> {
  private final Provider<Context> contextProvider;

  @Override 
  public TagManager get() {
    return provideTagManager();
  }

  public TagManagerProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public TagManager provideTagManager() {
    return provideTagManagerFromProvider(contextProvider);
  }

  public static TagManager provideTagManagerFromProvider(Provider<Context> context) {
    return provideTagManagerFromContext(context.get());
  }

  public static TagManagerProvider create(Provider<Context> context) {
    return new TagManagerProvider(context);
  }

  public static TagManager provideTagManagerFromContext(Context context) {
    // A null TagManager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(AnalyticsModule.provideTagManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
