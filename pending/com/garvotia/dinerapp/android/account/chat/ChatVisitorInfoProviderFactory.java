package com.garvotia.dinerapp.android.account.chat;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;

import b.a.d_2;

import javax.a.a_2;

/**
 * Builds ChatVisitorInfoProvider instances for injection. Every call creates a new provider.
 */
public final class ChatVisitorInfoProviderFactory implements d_2<ChatVisitorInfoProvider> {
  private a_2<AppPreferences> userDataServiceProvider;

  private a_2<SavedAddressPrefs> addressDataServiceProvider;

  private a_2<ApiClient> authServiceProvider;

  private a_2<AuthStateChecker> loginStatusProvider;

  @Override
  public ChatVisitorInfoProvider get() {
    // There is no caching, so each call returns a new provider.
    return create();
  }

  public ChatVisitorInfoProvider create() {
    return createFromProviders(
        userDataServiceProvider, addressDataServiceProvider, authServiceProvider, loginStatusProvider);
  }

  /**
   * Calls get() once on each provider, in constructor order: user prefs, saved addresses, API
   * client, auth checker.
   */
  public static ChatVisitorInfoProvider createFromProviders(
      a_2<AppPreferences> userDataServiceProvider,
      a_2<SavedAddressPrefs> addressDataServiceProvider,
      a_2<ApiClient> authServiceProvider,
      a_2<AuthStateChecker> loginStatusProvider) {
    return new ChatVisitorInfoProvider(
        userDataServiceProvider.get(),
        addressDataServiceProvider.get(),
        authServiceProvider.get(),
        loginStatusProvider.get());
  }

  /**
   * Uses the four given dependencies directly, in the same order as createFromProviders.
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
