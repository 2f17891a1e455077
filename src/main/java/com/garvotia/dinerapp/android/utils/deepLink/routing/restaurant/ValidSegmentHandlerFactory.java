/*
 * Dagger factory whose get builds a new ValidSegmentHandler each time. newRouter is the static
 * form, and getInstance returns one shared factory with no state.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.restaurant;

import dagger.internal.Factory;

public final class ValidSegmentHandlerFactory implements Factory<ValidSegmentHandler> {
  private static final ValidSegmentHandlerFactory INSTANCE = new ValidSegmentHandlerFactory();

  @Override
  public ValidSegmentHandler get() {
    return newRouter();
  }

  public static ValidSegmentHandler newRouter() {
    return new ValidSegmentHandler();
  }

  public static ValidSegmentHandlerFactory getInstance() {
    return INSTANCE;
  }
}
