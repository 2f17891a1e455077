/*
 * Dagger factory that builds a new SuggestionsLoader on each get(), fetching the
 * AutoCompleteSectionFactory from its Provider at that call.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.AutoCompleteSectionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsLoaderFactory implements Factory<SuggestionsLoader> {
  private Provider<AutoCompleteSectionFactory> presenterProvider;

  public SuggestionsLoaderFactory(Provider<AutoCompleteSectionFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SuggestionsLoader get() {
    return createInstance();
  }

  public SuggestionsLoader createInstance() {
    return create(presenterProvider);
  }

  /**
   * Calls presenterProvider.get() once per loader built.
   */
  public static SuggestionsLoader create(Provider<AutoCompleteSectionFactory> presenterProvider) {
    return new SuggestionsLoader(presenterProvider.get());
  }

  /**
   * For callers that already hold a section factory; no Provider is consulted.
   */
  public static SuggestionsLoader newInstance(AutoCompleteSectionFactory presenter) {
    return new SuggestionsLoader(presenter);
  }
}
