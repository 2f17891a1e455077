/*
 * Dagger Factory that builds a new TransactionParams on each get() or provide() call, each with
 * the ContainerLoader its Provider returns at that moment. The static create wraps a Provider in a
 * factory, and newInstance builds one TransactionParams directly.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class TransactionParamsFactory implements Factory {
  private final Provider<ContainerLoader> provider;

  public TransactionParamsFactory(Provider<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TransactionParams provide() {
    return newInstance(provider);
  }

  public static TransactionParams newInstance(Provider<ContainerLoader> provider) {
    return new TransactionParams(provider.get());
  }

  public static TransactionParamsFactory create(Provider<ContainerLoader> provider) {
    return new TransactionParamsFactory(provider);
  }
}
