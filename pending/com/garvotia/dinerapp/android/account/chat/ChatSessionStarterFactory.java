package com.garvotia.dinerapp.android.account.chat;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import javax.a.a_2;

/**
 * Builds ChatSessionStarter instances for injection. No instance is cached.
 */
public final class ChatSessionStarterFactory implements d_2<ChatSessionStarter> {
  private a_2<ApiStringDecrypter> apiStringDecrypterProvider;

  private a_2<ZopimChatSdk> zopimChatSdkProvider;

  @Override
  public ChatSessionStarter get() {
    // Each call builds a new starter.
    return create();
  }

  public ChatSessionStarter create() {
    return createFromProviders(apiStringDecrypterProvider, zopimChatSdkProvider);
  }

  /**
   * Calls get() once on each provider, in constructor argument order.
   */
  public static ChatSessionStarter createFromProviders(
      a_2<ApiStringDecrypter> apiStringDecrypterProvider,
      a_2<ZopimChatSdk> zopimChatSdkProvider) {
    return new ChatSessionStarter(
        apiStringDecrypterProvider.get(),
        zopimChatSdkProvider.get());
  }

  /**
   * Takes ready-made dependencies, so no providers are needed.
   */
  public static ChatSessionStarter createFromInstances(
      ApiStringDecrypter apiStringDecrypter,
      ZopimChatSdk zopimChatSdk) {
    return new ChatSessionStarter(
        apiStringDecrypter,
        zopimChatSdk);
  }
}
