/*
 * Supplies TagLogger instances. get and provideTagLogger go through createTagLogger, newTagLogger
 * constructs directly, and getInstance returns one shared factory; every call yields a new
 * TagLogger.
 */
package com.garvotia.dinerapp.android.utils.logging;

import dagger.internal.Factory;

public final class TagLoggerFactory implements Factory<TagLogger> {
  private static final TagLoggerFactory INSTANCE = new TagLoggerFactory();

  public TagLogger provideTagLogger() {
    return createTagLogger();
  }

  public static TagLogger createTagLogger() {
    return new TagLogger();
  }

  public static TagLoggerFactory getInstance() {
    return INSTANCE;
  }

  public static TagLogger newTagLogger() {
    return new TagLogger();
  }

  @Override public TagLogger get() {
    return provideTagLogger();
  }
}
