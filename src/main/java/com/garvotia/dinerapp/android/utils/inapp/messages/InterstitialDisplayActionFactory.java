/*
 * Dagger factory for InterstitialDisplayAction: get and getInstance resolve the filter provider
 * and build a new action on each call, while fromDependencies takes an already resolved filter.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageFilter;
import javax.inject.Provider;

public final class InterstitialDisplayActionFactory implements Factory {
  private Provider<ImfMessageFilter> interstitial;

  public InterstitialDisplayActionFactory(Provider<ImfMessageFilter> interstitial) {
    this.interstitial = interstitial;
  }

  @Override
  public Object get() {
    // Untyped Factory entry point returning the same as getInstance.
    return getInstance();
  }

  public InterstitialDisplayAction getInstance() {
    return newInstance(interstitial);
  }

  public static InterstitialDisplayAction newInstance(Provider<ImfMessageFilter> interstitial) {
    // The filter provider is resolved once for each action built.
    return new InterstitialDisplayAction(interstitial.get());
  }

  public static InterstitialDisplayAction fromDependencies(ImfMessageFilter interstitial) {
    return new InterstitialDisplayAction(interstitial);
  }
}
