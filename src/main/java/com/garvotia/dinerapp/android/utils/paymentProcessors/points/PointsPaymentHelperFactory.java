/*
 * Supplies PointsPaymentHelper instances, which need no dependencies; get, create, provideHelper
 * and newHelper each return a new helper, and none is cached.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.points;

public final class PointsPaymentHelperFactory implements dagger.internal.Factory {
  private static final PointsPaymentHelperFactory INSTANCE = new PointsPaymentHelperFactory();

  @Override
  public Object get() {
    return create();
  }

  public PointsPaymentHelper create() {
    return provideHelper();
  }

  public static PointsPaymentHelper provideHelper() {
    return new PointsPaymentHelper();
  }

  public static PointsPaymentHelper newHelper() {
    return new PointsPaymentHelper();
  }
}
