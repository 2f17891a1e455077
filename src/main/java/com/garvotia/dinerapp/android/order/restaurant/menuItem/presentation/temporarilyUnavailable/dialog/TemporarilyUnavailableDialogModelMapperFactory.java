/*
 * Implements Dagger's Factory for TemporarilyUnavailableDialogModelMapper around a single Context
 * provider. get and createMapper both go through provideInstance, while newInstance takes a
 * context directly.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporarilyUnavailableDialogModelMapperFactory
    implements Factory<TemporarilyUnavailableDialogModelMapper> {
  private Provider<Context> contextProvider;

  public TemporarilyUnavailableDialogModelMapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TemporarilyUnavailableDialogModelMapper get() {
    return createMapper();
  }

  public TemporarilyUnavailableDialogModelMapper createMapper() {
    return provideInstance(contextProvider);
  }

  public static TemporarilyUnavailableDialogModelMapper provideInstance(
      Provider<Context> contextProvider) {
    // The provider is read once per call, so every mapper returned is a new one.
    return new TemporarilyUnavailableDialogModelMapper(contextProvider.get());
  }

  public static TemporarilyUnavailableDialogModelMapper newInstance(Context context) {
    return new TemporarilyUnavailableDialogModelMapper(context);
  }
}
