/*
 * Supplies a Set<String>. Each get() returns a new empty HashSet from
 * AppProvidersModule.provideStringSet, so callers get separate mutable sets. The factory has no
 * inputs and is shared as INSTANCE via getInstance.
 */
package com.garvotia.dinerapp.android.modules;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringSetProvider implements Factory<Set<String>> {
  private static final StringSetProvider INSTANCE = new StringSetProvider();

  @Override 
  public Set<String> get() {
    return provideStringSet();
  }

  public Set<String> provideStringSet() {
    return provideStringSetDelegate();
  }

  public static Set<String> provideStringSetDelegate() {
    return provideStringSetChecked();
  }

  public static StringSetProvider getInstance() {
    return INSTANCE;
  }

  public static Set<String> provideStringSetChecked() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AppProvidersModule.provideStringSet(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
