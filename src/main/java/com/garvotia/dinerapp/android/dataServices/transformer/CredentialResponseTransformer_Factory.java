/*
 * Dagger factory for CredentialResponseTransformer. create always returns the shared static
 * INSTANCE, while get, provideInstance and newCredentialResponseTransformer each construct a new
 * transformer through its package-private constructor.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import dagger.internal.Factory;

public final class CredentialResponseTransformer_Factory implements Factory<CredentialResponseTransformer> {
  private static final CredentialResponseTransformer_Factory INSTANCE = new CredentialResponseTransformer_Factory();

  @Override
  public CredentialResponseTransformer get() {
    return provideInstance();
  }

  public static CredentialResponseTransformer provideInstance() {
    return new CredentialResponseTransformer();
  }

  public static CredentialResponseTransformer_Factory create() {
    return INSTANCE;
  }

  public static CredentialResponseTransformer newCredentialResponseTransformer() {
    return new CredentialResponseTransformer();
  }
}
