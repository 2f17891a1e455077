/*
 * Dagger member-injection helpers that assign CreditSplitActivity's presenter and navigator fields
 * directly, which is why those fields are package-private.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import com.garvotia.dinerapp.android.utils.clock.ContextHelper;

public final class CreditSplitActivityInjector {
  public static void injectNavigator(CreditSplitActivity instance, ContextHelper navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(CreditSplitActivity instance, SplitCreditsPresenter presenter) {
    instance.presenter = presenter;
  }
}
