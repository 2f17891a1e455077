/*
 * Dagger factory for ImfMessageQueue. create returns one shared factory, but get and
 * provideInstance build a new, empty queue on every call.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import dagger.internal.Factory;

public final class ImfMessageQueueFactory implements Factory<ImfMessageQueue> {
  private static final ImfMessageQueueFactory INSTANCE = new ImfMessageQueueFactory();

  @Override
  public ImfMessageQueue get() {
    return provideInstance();
  }

  public static ImfMessageQueue provideInstance() {
    return new ImfMessageQueue();
  }

  public static ImfMessageQueueFactory create() {
    return INSTANCE;
  }
}
