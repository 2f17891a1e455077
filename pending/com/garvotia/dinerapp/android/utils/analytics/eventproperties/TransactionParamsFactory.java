package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Constructs a new TransactionParams on every get() or provide() call and reads the
 * ContainerLoader from the provider each time.
 */
public final class TransactionParamsFactory implements d_2 {
  private final a_2<ContainerLoader> provider;

  public TransactionParamsFactory(a_2<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public TransactionParams provide() {
    return newInstance(provider);
  }

  public static TransactionParams newInstance(a_2<ContainerLoader> provider) {
    return new TransactionParams(provider.get());
  }

  public static TransactionParamsFactory create(a_2<ContainerLoader> provider) {
    return new TransactionParamsFactory(provider);
  }
}
