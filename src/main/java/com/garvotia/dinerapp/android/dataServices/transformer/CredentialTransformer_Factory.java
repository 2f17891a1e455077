/*
 * Dagger factory for CredentialTransformer. The factory itself is a single static INSTANCE
 * returned by create, and each call to get, provideInstance or newCredentialTransformer returns a
 * newly built CredentialTransformer.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import dagger.internal.Factory;

public final class CredentialTransformer_Factory implements Factory<CredentialTransformer> {
  private static final CredentialTransformer_Factory INSTANCE = new CredentialTransformer_Factory();

  @Override
  public CredentialTransformer get() {
    return provideInstance();
  }

  public static CredentialTransformer provideInstance() {
    return new CredentialTransformer();
  }

  public static CredentialTransformer_Factory create() {
    return INSTANCE;
  }

  public static CredentialTransformer newCredentialTransformer() {
    return new CredentialTransformer();
  }
}
