/*
 * Supplies Eat24SunsettingStorage to Dagger: get builds a new storage on each call from one
 * DataCache taken from the provider.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.data;

import com.garvotia.dinerapp.android.dataServices.cart2.DataCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Eat24SunsettingStorageFactory implements Factory {
  private final Provider<DataCache> preferencesProvider;

  @Override
  public Object get() {
    return createStorage();
  }

  public Eat24SunsettingStorageFactory(Provider<DataCache> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public Eat24SunsettingStorage createStorage() {
    return provideStorage(preferencesProvider);
  }

  public static Eat24SunsettingStorage provideStorage(Provider<DataCache> preferencesProvider) {
    return new Eat24SunsettingStorage(preferencesProvider.get());
  }

  /**
   * Static way to build the factory itself around a provider, with the same result as calling the
   * constructor.
   */
  public static Eat24SunsettingStorageFactory createFactory(
      Provider<DataCache> preferencesProvider) {
    return new Eat24SunsettingStorageFactory(preferencesProvider);
  }

  /**
   * Builds a storage when a DataCache is already in hand, with no provider involved.
   */
  public static Eat24SunsettingStorage newStorage(DataCache preferences) {
    return new Eat24SunsettingStorage(preferences);
  }
}
