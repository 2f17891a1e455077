package com.garvotia.dinerapp.android.utils.inapp.messages;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageFilter;
import javax.a.a_2;

public final class InterstitialDisplayActionFactory implements d_2 {
  private a_2<ImfMessageFilter> interstitial;

  @Override
  public Object get() {
    return getInstance();
  }

  /**
   * Each call invokes interstitial.get() and builds a new action.
   */
  public InterstitialDisplayAction getInstance() {
    return newInstance(interstitial);
  }

  public static InterstitialDisplayAction newInstance(a_2<ImfMessageFilter> interstitial) {
    return new InterstitialDisplayAction(interstitial.get());
  }

  /**
   * Takes the filter instance directly, with no provider lookup.
   */
  public static InterstitialDisplayAction fromDependencies(ImfMessageFilter interstitial) {
    return new InterstitialDisplayAction(interstitial);
  }
}
