/*
 * Dagger Factory that reads the banner tag from the fragment arguments on each get, failing if the
 * tag key is absent.
 */
package com.garvotia.dinerapp.android.views.imfbanner.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagFactory implements Factory<String> {
  private final ArgumentsReader module;

  public TagFactory(ArgumentsReader module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provide();
  }

  public String provide() {
    return provideTag(module);
  }

  public static String provideTag(ArgumentsReader module) {
    return proxyProvideTag(module);
  }

  public static TagFactory create(ArgumentsReader module) {
    return new TagFactory(module);
  }

  public static String proxyProvideTag(ArgumentsReader instance) {
    // readTag returns an empty string when the stored tag is null, so this null check does not
    // fire in that case.
    return Preconditions.checkNotNull(
        instance.readTag(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
