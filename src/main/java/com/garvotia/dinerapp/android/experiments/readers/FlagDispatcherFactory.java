/*
 * Supplies FlagDispatcher instances to Dagger. It holds a Resources provider and one provider for
 * each of the four typed readers: String, Integer, Boolean and Long. get() delegates to the static
 * provideInstance(), which resolves all five providers and passes them to the package-private
 * FlagDispatcher constructor. create() only builds a new factory around the given providers.
 */
package com.garvotia.dinerapp.android.experiments.readers;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlagDispatcherFactory implements Factory<FlagDispatcher> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<StringFlagReader> stringReaderProvider;

  private final Provider<IntegerFlagReader> integerReaderProvider;

  private final Provider<BooleanFlagReader> booleanReaderProvider;

  private final Provider<LongFlagReader> longReaderProvider;

  /**
   * Only stores the providers; nothing is resolved until a dispatcher is built.
   */
  public FlagDispatcherFactory(Provider<Resources> resourcesProvider,
                               Provider<StringFlagReader> stringReaderProvider,
                               Provider<IntegerFlagReader> integerReaderProvider,
                               Provider<BooleanFlagReader> booleanReaderProvider,
                               Provider<LongFlagReader> longReaderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.stringReaderProvider = stringReaderProvider;
    this.integerReaderProvider = integerReaderProvider;
    this.booleanReaderProvider = booleanReaderProvider;
    this.longReaderProvider = longReaderProvider;
  }

  @Override
  public FlagDispatcher get() {
    return provideInstance(
        resourcesProvider,
        stringReaderProvider,
        integerReaderProvider,
        booleanReaderProvider,
        longReaderProvider);
  }

  /**
   * Calls get() once on each provider per dispatcher. When the reader providers are the reader
   * factories shown here, each dispatcher gets fresh reader instances, since their provideInstance
   * always constructs a new reader.
   */
  public static FlagDispatcher provideInstance(
      Provider<Resources> resourcesProvider,
      Provider<StringFlagReader> stringReaderProvider,
      Provider<IntegerFlagReader> integerReaderProvider,
      Provider<BooleanFlagReader> booleanReaderProvider,
      Provider<LongFlagReader> longReaderProvider) {
    return new FlagDispatcher(
        resourcesProvider.get(),
        stringReaderProvider.get(),
        integerReaderProvider.get(),
        booleanReaderProvider.get(),
        longReaderProvider.get());
  }

  /**
   * Returns a new factory each time, so any sharing of dispatchers depends on how the component
   * scopes it.
   */
  public static FlagDispatcherFactory create(
      Provider<Resources> resourcesProvider,
      Provider<StringFlagReader> stringReaderProvider,
      Provider<IntegerFlagReader> integerReaderProvider,
      Provider<BooleanFlagReader> booleanReaderProvider,
      Provider<LongFlagReader> longReaderProvider) {
    return new FlagDispatcherFactory(
        resourcesProvider,
        stringReaderProvider,
        integerReaderProvider,
        booleanReaderProvider,
        longReaderProvider);
  }
}
