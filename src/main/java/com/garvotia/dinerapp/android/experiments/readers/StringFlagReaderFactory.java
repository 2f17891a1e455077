/*
 * Dagger factory for StringFlagReader. create() always returns one shared stateless instance,
 * while get() and provideInstance() build a new reader each call.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import dagger.internal.Factory;

public final class StringFlagReaderFactory implements Factory<StringFlagReader> {

  private static final StringFlagReaderFactory INSTANCE = new StringFlagReaderFactory();

  @Override
  public StringFlagReader get() {
    return provideInstance();
  }

  public static StringFlagReader provideInstance() {
    return new StringFlagReader();
  }

  public static StringFlagReaderFactory create() {
    return INSTANCE;
  }
}
