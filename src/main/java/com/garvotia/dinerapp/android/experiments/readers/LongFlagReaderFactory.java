/*
 * Dagger factory for LongFlagReader. create() always returns one shared stateless instance, while
 * get() and provideInstance() build a new reader each call.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import dagger.internal.Factory;

public final class LongFlagReaderFactory implements Factory<LongFlagReader> {

  private static final LongFlagReaderFactory INSTANCE = new LongFlagReaderFactory();

  @Override
  public LongFlagReader get() {
    return provideInstance();
  }

  public static LongFlagReader provideInstance() {
    return new LongFlagReader();
  }

  public static LongFlagReaderFactory create() {
    return INSTANCE;
  }
}
