/*
 * Builds ChatSessionStarter instances from a string decrypter and the SDK wrapper, following the
 * Dagger Factory contract. get and create resolve both providers at call time and construct a new
 * starter each time. The static methods let other generated code build a starter either from
 * providers or from objects it already holds. This factory shares the starter's package because
 * the constructor is package-private.
 */
package com.garvotia.dinerapp.android.account.chat;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import javax.inject.Provider;

public final class ChatSessionStarterFactory implements Factory<ChatSessionStarter> {
  private Provider<ApiStringDecrypter> apiStringDecrypterProvider;

  private Provider<ZopimChatSdk> zopimChatSdkProvider;

  public ChatSessionStarterFactory(
      Provider<ApiStringDecrypter> apiStringDecrypterProvider,
      Provider<ZopimChatSdk> zopimChatSdkProvider) {
    this.apiStringDecrypterProvider = apiStringDecrypterProvider;
    this.zopimChatSdkProvider = zopimChatSdkProvider;
  }

  @Override
  public ChatSessionStarter get() {
    return create();
  }

  public ChatSessionStarter create() {
    return createFromProviders(apiStringDecrypterProvider, zopimChatSdkProvider);
  }

  public static ChatSessionStarter createFromProviders(
      Provider<ApiStringDecrypter> apiStringDecrypterProvider,
      Provider<ZopimChatSdk> zopimChatSdkProvider) {
    // The decrypter is resolved before the SDK wrapper, matching the constructor's argument order.
    return new ChatSessionStarter(
        apiStringDecrypterProvider.get(),
        zopimChatSdkProvider.get());
  }

  /**
   * For callers that already hold both dependencies; it passes them directly to the constructor.
   */
  public static ChatSessionStarter createFromInstances(
      ApiStringDecrypter apiStringDecrypter,
      ZopimChatSdk zopimChatSdk) {
    return new ChatSessionStarter(
        apiStringDecrypter,
        zopimChatSdk);
  }
}
