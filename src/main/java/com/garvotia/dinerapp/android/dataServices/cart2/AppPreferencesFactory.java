/*
 * Dagger factory that builds AppPreferences from fourteen dependencies, each held as a
 * javax.inject Provider rather than an instance. get() forwards all the fields to the static
 * provideInstance, which resolves every Provider and passes the results to the AppPreferences
 * constructor in one positional call. create builds a factory from the same providers. Nothing is
 * cached here, so each get() yields a new AppPreferences; whether the dependencies are shared
 * depends on the Providers. Like CoworkerDataServiceFactory, it has no newInstance that takes
 * ready-made dependencies.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
  /**
   * The fields hold Providers, not objects, so building the factory creates nothing. A dependency
   * is obtained only when provideInstance calls its get().
   */
  private final Provider<BasePreferenceStore> storeProvider;

  private final Provider<SavedAddressPrefs> addressStoreProvider;

  private final Provider<EventsStore> eventStoreProvider;

  private final Provider<CheckoutCache> cartStoreProvider;

  /**
   * Despite its name, this field is a Provider of ApiCallProvider. provideInstance calls get() on
   * it to obtain the ApiCallProvider passed fifth to AppPreferences.
   */
  private final Provider<ApiCallProvider> apiCallProvider;

  private final Provider<PromoCodePrefs> promoCodePrefsProvider;

  private final Provider<UserAuthPreferences> userAuthPrefsProvider;

  private final Provider<ScheduledOrdersPrefs> scheduledOrdersPrefsProvider;

  private final Provider<UserModelPreferences> userModelPreferencesProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<PaymentPrefs> paymentPrefsProvider;

  private final Provider<CreditsStore> creditsStoreProvider;

  private final Provider<KeyedValueCache> keyedValueCacheProvider;

  public AppPreferencesFactory(Provider<BasePreferenceStore> storeProvider,
      Provider<SavedAddressPrefs> addressStoreProvider, Provider<EventsStore> eventStoreProvider,
      Provider<CheckoutCache> cartStoreProvider, Provider<ApiCallProvider> apiCallProvider,
      Provider<PromoCodePrefs> promoCodePrefsProvider,
      Provider<UserAuthPreferences> userAuthPrefsProvider,
      Provider<ScheduledOrdersPrefs> scheduledOrdersPrefsProvider,
      Provider<UserModelPreferences> userModelPreferencesProvider,
      Provider<AppConfig> appConfigProvider, Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<PaymentPrefs> paymentPrefsProvider, Provider<CreditsStore> creditsStoreProvider,
      Provider<KeyedValueCache> keyedValueCacheProvider) {
    this.storeProvider = storeProvider;
    this.addressStoreProvider = addressStoreProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.cartStoreProvider = cartStoreProvider;
    this.apiCallProvider = apiCallProvider;
    this.promoCodePrefsProvider = promoCodePrefsProvider;
    this.userAuthPrefsProvider = userAuthPrefsProvider;
    this.scheduledOrdersPrefsProvider = scheduledOrdersPrefsProvider;
    this.userModelPreferencesProvider = userModelPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.paymentPrefsProvider = paymentPrefsProvider;
    this.creditsStoreProvider = creditsStoreProvider;
    this.keyedValueCacheProvider = keyedValueCacheProvider;
  }

  @Override
  public AppPreferences get() {
    return provideInstance(storeProvider, addressStoreProvider, eventStoreProvider, cartStoreProvider, apiCallProvider, promoCodePrefsProvider, userAuthPrefsProvider, scheduledOrdersPrefsProvider, userModelPreferencesProvider, appConfigProvider, sessionPreferencesProvider, paymentPrefsProvider, creditsStoreProvider, keyedValueCacheProvider);
  }

  public static AppPreferencesFactory create(Provider<BasePreferenceStore> storeProvider,
      Provider<SavedAddressPrefs> addressStoreProvider,
      Provider<EventsStore> eventStoreProvider, Provider<CheckoutCache> cartStoreProvider,
      Provider<ApiCallProvider> apiCallProvider,
      Provider<PromoCodePrefs> promoCodePrefsProvider,
      Provider<UserAuthPreferences> userAuthPrefsProvider,
      Provider<ScheduledOrdersPrefs> scheduledOrdersPrefsProvider,
      Provider<UserModelPreferences> userModelPreferencesProvider,
      Provider<AppConfig> appConfigProvider, Provider<SessionPreferences> sessionPreferencesProvider, Provider<PaymentPrefs> paymentPrefsProvider, Provider<CreditsStore> creditsStoreProvider, Provider<KeyedValueCache> keyedValueCacheProvider) {
    // Returns a fresh factory each time and calls none of the Providers.
    return new AppPreferencesFactory(storeProvider, addressStoreProvider, eventStoreProvider, cartStoreProvider, apiCallProvider, promoCodePrefsProvider, userAuthPrefsProvider, scheduledOrdersPrefsProvider, userModelPreferencesProvider, appConfigProvider, sessionPreferencesProvider, paymentPrefsProvider, creditsStoreProvider, keyedValueCacheProvider);
  }

  /**
   * Java evaluates constructor arguments left to right, so the Providers are asked in the listed
   * order, storeProvider first and keyedValueCacheProvider last. If one of them throws, the later
   * ones are not called and no AppPreferences is built.
   */
  public static AppPreferences provideInstance(Provider<BasePreferenceStore> storeProvider,
      Provider<SavedAddressPrefs> addressStoreProvider,
      Provider<EventsStore> eventStoreProvider, Provider<CheckoutCache> cartStoreProvider,
      Provider<ApiCallProvider> apiCallProvider,
      Provider<PromoCodePrefs> promoCodePrefsProvider,
      Provider<UserAuthPreferences> userAuthPrefsProvider,
      Provider<ScheduledOrdersPrefs> scheduledOrdersPrefsProvider,
      Provider<UserModelPreferences> userModelPreferencesProvider,
      Provider<AppConfig> appConfigProvider, Provider<SessionPreferences> sessionPreferencesProvider, Provider<PaymentPrefs> paymentPrefsProvider, Provider<CreditsStore> creditsStoreProvider, Provider<KeyedValueCache> keyedValueCacheProvider) {
    // Dependencies are matched to constructor parameters by position, and each Provider's get()
    // runs exactly once for each AppPreferences built.
    return new AppPreferences(storeProvider.get(), addressStoreProvider.get(), eventStoreProvider.get(), cartStoreProvider.get(), apiCallProvider.get(), promoCodePrefsProvider.get(), userAuthPrefsProvider.get(), scheduledOrdersPrefsProvider.get(), userModelPreferencesProvider.get(), appConfigProvider.get(), sessionPreferencesProvider.get(), paymentPrefsProvider.get(), creditsStoreProvider.get(), keyedValueCacheProvider.get());
  }
}
