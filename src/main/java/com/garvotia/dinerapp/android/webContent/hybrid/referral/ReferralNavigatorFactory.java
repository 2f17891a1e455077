/*
 * Builds a new ReferralNavigator on each call from a Context, taken from the held provider or a
 * given provider, or passed in directly.
 */
package com.garvotia.dinerapp.android.webContent.hybrid.referral;

import android.content.Context;

public final class ReferralNavigatorFactory implements dagger.internal.Factory {
  private javax.inject.Provider<Context> contextProvider;

  @Override
  public Object get() {
    return create();
  }

  public ReferralNavigator create() {
    return create(contextProvider);
  }

  public static ReferralNavigator create(javax.inject.Provider<Context> contextProvider) {
    return new ReferralNavigator(contextProvider.get());
  }

  public static ReferralNavigator create(Context context) {
    return new ReferralNavigator(context);
  }
}
