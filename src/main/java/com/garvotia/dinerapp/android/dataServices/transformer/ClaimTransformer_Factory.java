/*
 * Dagger factory for ClaimTransformer. create returns the single static INSTANCE, while get,
 * provideInstance and newClaimTransformer build a new ClaimTransformer on every call.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import dagger.internal.Factory;

public final class ClaimTransformer_Factory implements Factory<ClaimTransformer> {
  private static final ClaimTransformer_Factory INSTANCE = new ClaimTransformer_Factory();

  @Override
  public ClaimTransformer get() {
    return provideInstance();
  }

  public static ClaimTransformer provideInstance() {
    return new ClaimTransformer();
  }

  public static ClaimTransformer_Factory create() {
    return INSTANCE;
  }

  public static ClaimTransformer newClaimTransformer() {
    return new ClaimTransformer();
  }
}
