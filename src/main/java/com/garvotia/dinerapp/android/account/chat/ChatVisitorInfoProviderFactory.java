/*
 * Builds ChatVisitorInfoProvider instances from four dependencies: user preferences, saved
 * addresses, the API client and the auth checker. It follows the Dagger Factory contract. get and
 * create pass the four provider fields to createFromProviders, which resolves each one and builds
 * a new provider per call. createFromInstances builds one from objects the caller already holds.
 * The factory shares the provider's package because its constructor is package-private.
 */
package com.garvotia.dinerapp.android.account.chat;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatVisitorInfoProviderFactory implements Factory<ChatVisitorInfoProvider> {
  private Provider<AppPreferences> userDataServiceProvider;

  private Provider<SavedAddressPrefs> addressDataServiceProvider;

  private Provider<ApiClient> authServiceProvider;

  private Provider<AuthStateChecker> loginStatusProvider;

  @Override
  public ChatVisitorInfoProvider get() {
    return create();
  }

  public ChatVisitorInfoProvider create() {
    return createFromProviders(
        userDataServiceProvider, addressDataServiceProvider, authServiceProvider, loginStatusProvider);
  }

  public static ChatVisitorInfoProvider createFromProviders(
      Provider<AppPreferences> userDataServiceProvider,
      Provider<SavedAddressPrefs> addressDataServiceProvider,
      Provider<ApiClient> authServiceProvider,
      Provider<AuthStateChecker> loginStatusProvider) {
    // Providers are resolved in constructor order: preferences, saved addresses, API client, then
    // auth checker.
    return new ChatVisitorInfoProvider(
        userDataServiceProvider.get(),
        addressDataServiceProvider.get(),
        authServiceProvider.get(),
        loginStatusProvider.get());
  }

  /**
   * Takes ready objects and passes them to the constructor unchanged.
   */
  public static ChatVisitorInfoProvider createFromInstances(
      AppPreferences userDataService,
      SavedAddressPrefs addressDataService,
      ApiClient authService,
      AuthStateChecker loginStatus) {
    return new ChatVisitorInfoProvider(
        userDataService,
        addressDataService,
        authService,
        loginStatus);
  }
}
