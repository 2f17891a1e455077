/*
 * Dagger-style Factory for BraintreeFragmentLoader. Each of get, createLoader, provideLoader and
 * newLoader returns a newly built loader.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.points;

import dagger.internal.Factory;

public final class BraintreeFragmentLoaderFactory implements Factory<BraintreeFragmentLoader> {
  /**
   * Shared instance of this factory, not of the loader.
   */
  private static final BraintreeFragmentLoaderFactory INSTANCE = new BraintreeFragmentLoaderFactory();

  @Override
  public BraintreeFragmentLoader get() {
    return createLoader();
  }

  public BraintreeFragmentLoader createLoader() {
    return provideLoader();
  }

  public static BraintreeFragmentLoader provideLoader() {
    return new BraintreeFragmentLoader();
  }

  public static BraintreeFragmentLoader newLoader() {
    return new BraintreeFragmentLoader();
  }
}
