/*
 * Dagger factory for SuggestionFilter: get, provideInstance and newInstance each construct a new
 * filter, so callers never share one, while INSTANCE holds a single reusable factory.
 */
package com.garvotia.dinerapp.android.preferences;

import dagger.internal.Factory;

public final class SuggestionFilterFactory implements Factory<SuggestionFilter> {
  private static final SuggestionFilterFactory INSTANCE = new SuggestionFilterFactory();

  @Override
  public SuggestionFilter get() {
    return provideInstance();
  }

  public static SuggestionFilter provideInstance() {
    return new SuggestionFilter();
  }

  public static SuggestionFilter newInstance() {
    return new SuggestionFilter();
  }
}
