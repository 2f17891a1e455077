/*
 * Static setters that fill the fragment's package-private presenter and text formatter fields. The
 * fragment relies on both being set by the inject call in onCreate before it uses them.
 */
package com.garvotia.dinerapp.android.order.cart.tip.presentation;

import com.garvotia.dinerapp.android.utils.TermsTextBuilder;

public final class TipFragmentMembersInjector {
  public static void injectPresenter(TipFragment instance, CartTipPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextFormatter(TipFragment instance, TermsTextBuilder textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
