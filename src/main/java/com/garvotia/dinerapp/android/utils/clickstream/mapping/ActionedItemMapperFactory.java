/*
 * Builds ActionedItemMapper instances, which need no dependencies. getInstance exposes one shared
 * factory, while get, newMapper and newInstance each return a new mapper.
 */
package com.garvotia.dinerapp.android.utils.clickstream.mapping;

import dagger.internal.Factory;

public final class ActionedItemMapperFactory implements Factory<ActionedItemMapper> {
  /**
   * The factory holds no state, so this one instance can serve every caller.
   */
  private static final ActionedItemMapperFactory INSTANCE = new ActionedItemMapperFactory();

  @Override
  public ActionedItemMapper get() {
    return createMapper();
  }

  public ActionedItemMapper createMapper() {
    return newMapper();
  }

  public static ActionedItemMapper newMapper() {
    return new ActionedItemMapper();
  }

  public static ActionedItemMapperFactory getInstance() {
    return INSTANCE;
  }

  public static ActionedItemMapper newInstance() {
    return new ActionedItemMapper();
  }

}
