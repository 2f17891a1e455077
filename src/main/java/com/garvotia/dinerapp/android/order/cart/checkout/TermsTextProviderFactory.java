/*
 * Creates TermsTextProvider instances for Dagger from a FlagResolver provider. get() and create()
 * resolve that provider and build a new TermsTextProvider on each call. The static overload
 * accepts a FlagResolver that is already resolved.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

public final class TermsTextProviderFactory implements dagger.internal.Factory {
  private javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> userPreferencesProvider;

  public TermsTextProviderFactory(javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public TermsTextProvider create() {
    return create(userPreferencesProvider);
  }

  /********* Static Factory *********/
  public static TermsTextProvider create(javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> userPreferencesProvider) {
    // This factory sits in the same package as TermsTextProvider, whose constructor is
    // package-private.
    return new TermsTextProvider(userPreferencesProvider.get());
  }

  public static TermsTextProvider create(com.garvotia.dinerapp.android.experiments.FlagResolver userPreferences) {
    return new TermsTextProvider(userPreferences);
  }
}
