/*
 * Dagger factory for FuzzyMarginCalculator with two static ways to build one: the provider
 * overload resolves the flag provider and then the remote config provider on each call, while the
 * instance overload wraps objects the caller already holds. get() uses the provider overload, so
 * every call yields a new calculator built from whatever the providers return at that moment.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuzzyMarginCalculatorFactory implements Factory<FuzzyMarginCalculator> {
  private Provider<FlagResolver> featureFlagsProvider;

  private Provider<TaplyticsManager> remoteConfigProvider;

  public FuzzyMarginCalculatorFactory(Provider<FlagResolver> featureFlagsProvider, Provider<TaplyticsManager> remoteConfigProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FuzzyMarginCalculator get() {
    return provideFuzzyMarginCalculator(featureFlagsProvider, remoteConfigProvider);
  }

  public static FuzzyMarginCalculator provideFuzzyMarginCalculator(Provider<FlagResolver> featureFlagsProvider , Provider<TaplyticsManager> remoteConfigProvider) {    return new FuzzyMarginCalculator(featureFlagsProvider.get() , remoteConfigProvider.get());
  }

    public static FuzzyMarginCalculator provideFuzzyMarginCalculator(FlagResolver featureFlagsInstance, TaplyticsManager remoteConfigInstance) {
        return new FuzzyMarginCalculator(featureFlagsInstance, remoteConfigInstance);
    }
}
