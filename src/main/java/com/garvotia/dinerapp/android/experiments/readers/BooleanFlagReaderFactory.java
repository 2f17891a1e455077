/*
 * Dagger factory for BooleanFlagReader. create() always returns one shared stateless instance,
 * while get() and provideInstance() build a new reader on every call.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import dagger.internal.Factory;

public final class BooleanFlagReaderFactory implements Factory<BooleanFlagReader> {

  private static final BooleanFlagReaderFactory INSTANCE = new BooleanFlagReaderFactory();

  @Override
  public BooleanFlagReader get() {
    return provideInstance();
  }

  public static BooleanFlagReader provideInstance() {
    return new BooleanFlagReader();
  }

  public static BooleanFlagReaderFactory create() {
    return INSTANCE;
  }
}
