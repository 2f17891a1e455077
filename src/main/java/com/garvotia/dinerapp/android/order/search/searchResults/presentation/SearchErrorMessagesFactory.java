/*
 * Dagger factory for SearchErrorMessages. get, createInstance and newInstance each build a new
 * instance from whatever Context the provider returns at that call. fromContext takes a Context
 * directly and skips the provider.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchErrorMessagesFactory implements Factory<SearchErrorMessages> {
  private Provider<Context> contextProvider;

  public SearchErrorMessagesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchErrorMessages get() {
    return createInstance();
  }

  public SearchErrorMessages createInstance() {
    return newInstance(contextProvider);
  }

  public static SearchErrorMessages newInstance(Provider<Context> context) {
    return new SearchErrorMessages(context.get());
  }

  public static SearchErrorMessages fromContext(Context context) {
    return new SearchErrorMessages(context);
  }
}
