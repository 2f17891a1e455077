/*
 * Implements Dagger's Factory for TemporarilyUnavailableMenuModelMapper around a single Context
 * provider.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporarilyUnavailableMenuModelMapperFactory
    implements Factory<TemporarilyUnavailableMenuModelMapper> {
  private Provider<Context> contextProvider;

  public TemporarilyUnavailableMenuModelMapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TemporarilyUnavailableMenuModelMapper get() {
    // Each get reads the provider again and builds a new mapper; nothing is cached.
    return createMapper();
  }

  public TemporarilyUnavailableMenuModelMapper createMapper() {
    return provideInstance(contextProvider);
  }

  public static TemporarilyUnavailableMenuModelMapper provideInstance(
      Provider<Context> contextProvider) {
    return new TemporarilyUnavailableMenuModelMapper(contextProvider.get());
  }

  /**
   * Builds a mapper straight from a context, without going through the provider.
   */
  public static TemporarilyUnavailableMenuModelMapper newInstance(Context context) {
    return new TemporarilyUnavailableMenuModelMapper(context);
  }
}
