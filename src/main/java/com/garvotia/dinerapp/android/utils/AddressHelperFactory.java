package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AddressHelper from the two providers, each read at that moment.
 */
public final class AddressHelperFactory implements Factory<AddressHelper> {
  private final Provider<FlagResolver> addressUtilsProvider;

  private final Provider<AppPreferences> settingsProvider;

  public AddressHelperFactory(Provider<FlagResolver> addressUtilsProvider,
      Provider<AppPreferences> settingsProvider) {
    this.addressUtilsProvider = addressUtilsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AddressHelper get() {
    return create(addressUtilsProvider.get(), settingsProvider.get());
  }

  /**
   * Builds the helper straight from dependencies that are already resolved. It can reach the
   * package-private constructor because it is in the same package.
   */
  public static AddressHelper create(FlagResolver addressUtils, AppPreferences settings) {
    return new AddressHelper(addressUtils, settings);
  }
}
