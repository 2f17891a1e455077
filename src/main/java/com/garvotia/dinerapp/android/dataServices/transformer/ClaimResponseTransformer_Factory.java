/*
 * Dagger factory for the stateless ClaimResponseTransformer. create hands out the one shared
 * factory INSTANCE, but get, provideInstance and newClaimResponseTransformer each construct a
 * fresh transformer per call.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import dagger.internal.Factory;

public final class ClaimResponseTransformer_Factory implements Factory<ClaimResponseTransformer> {
  private static final ClaimResponseTransformer_Factory INSTANCE = new ClaimResponseTransformer_Factory();

  @Override
  public ClaimResponseTransformer get() {
    return provideInstance();
  }

  public static ClaimResponseTransformer provideInstance() {
    return new ClaimResponseTransformer();
  }

  public static ClaimResponseTransformer_Factory create() {
    return INSTANCE;
  }

  public static ClaimResponseTransformer newClaimResponseTransformer() {
    return new ClaimResponseTransformer();
  }
}
