/*
 * Dagger factory for SearchLinkParser, which takes no dependencies and creates its own
 * QueryParameterReader.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.search;

import dagger.internal.Factory;

public final class SearchLinkParserFactory implements Factory<SearchLinkParser> {
  /**
   * The factory holds no state, so a single instance is shared; get() still builds a new parser
   * each time.
   */
  private static final SearchLinkParserFactory INSTANCE = new SearchLinkParserFactory();

  @Override
  public SearchLinkParser get() {
    return provide();
  }

  public static SearchLinkParser provide() {
    return new SearchLinkParser();
  }

  public static SearchLinkParserFactory create() {
    return INSTANCE;
  }

  public static SearchLinkParser newInstance() {
    return new SearchLinkParser();
  }
}
