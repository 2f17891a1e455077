/*
 * Dagger Factory for TagRelay. get, create and newInstance each build a new TagRelay, while
 * getInstance returns the one shared factory object.
 */
package com.garvotia.dinerapp.android.views.imfbanner.relay;

import dagger.internal.Factory;

public final class TagRelayFactory implements Factory<TagRelay> {

  private static final TagRelayFactory instance = new TagRelayFactory();

  @Override
  public TagRelay get() {
    return create();
  }

  public TagRelay create() {
    return newInstance();
  }

  public static TagRelay newInstance() {
    return new TagRelay();
  }

  public static TagRelayFactory getInstance() {
    return instance;
  }
}
