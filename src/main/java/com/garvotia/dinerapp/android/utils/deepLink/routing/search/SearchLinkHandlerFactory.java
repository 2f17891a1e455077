/*
 * Dagger factory for SearchLinkHandler. get() and provide() take one SearchLinkParser from the
 * provider for each handler built, while newInstance takes a parser passed in directly.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLinkHandlerFactory implements Factory<SearchLinkHandler> {
  private final Provider<SearchLinkParser> parserProvider;

  public SearchLinkHandlerFactory(Provider<SearchLinkParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public SearchLinkHandler get() {
    return provide(parserProvider);
  }

  public static SearchLinkHandlerFactory create(Provider<SearchLinkParser> parserProvider) {
    return new SearchLinkHandlerFactory(parserProvider);
  }

  /**
   * The parser is fetched when the handler is built, not on each handle call.
   */
  public static SearchLinkHandler provide(Provider<SearchLinkParser> parserProvider) {
    return new SearchLinkHandler(parserProvider.get());
  }

  public static SearchLinkHandler newInstance(SearchLinkParser parser) {
    return new SearchLinkHandler(parser);
  }
}
