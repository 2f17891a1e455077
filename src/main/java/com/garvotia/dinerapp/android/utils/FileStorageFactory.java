/*
 * Dagger factory for FileStorage; get() and the static provideFileStorage each take the provider's
 * current context and wrap it in a new FileStorage, and create builds a factory around a context
 * provider.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileStorageFactory implements Factory<FileStorage> {
  private final Provider<Context> contextProvider;

  public FileStorageFactory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public FileStorage get() {
    return provideFileStorage(contextProvider);
  }

  public static FileStorage provideFileStorage(Provider<Context> contextProvider) {    return new FileStorage(contextProvider.get());
  }

  public static FileStorageFactory create(Provider<Context> contextProvider) {
    return new FileStorageFactory(contextProvider);
  }
}
