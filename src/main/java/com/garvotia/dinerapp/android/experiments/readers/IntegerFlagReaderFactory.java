/*
 * Dagger factory for IntegerFlagReader. create() always returns one shared stateless instance,
 * while get() and provideInstance() build a new reader on every call.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import dagger.internal.Factory;

public final class IntegerFlagReaderFactory implements Factory<IntegerFlagReader> {

  private static final IntegerFlagReaderFactory INSTANCE = new IntegerFlagReaderFactory();

  @Override
  public IntegerFlagReader get() {
    return provideInstance();
  }

  public static IntegerFlagReader provideInstance() {
    return new IntegerFlagReader();
  }

  public static IntegerFlagReaderFactory create() {
    return INSTANCE;
  }
}
