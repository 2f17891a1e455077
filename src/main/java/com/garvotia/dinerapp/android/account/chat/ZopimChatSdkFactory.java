/*
 * Factory for ZopimChatSdk, which has no dependencies. create and both static methods build a new
 * instance on every call, and INSTANCE holds one shared factory.
 */
package com.garvotia.dinerapp.android.account.chat;

import dagger.internal.Factory;

public final class ZopimChatSdkFactory implements Factory<ZopimChatSdk> {
  private static final ZopimChatSdkFactory INSTANCE = new ZopimChatSdkFactory();

  @Override
  public ZopimChatSdk get() {
    return create();
  }

  public ZopimChatSdk create() {
    return provideZopimChatSdk();
  }

  public static ZopimChatSdk provideZopimChatSdk() {
    return new ZopimChatSdk();
  }

  public static ZopimChatSdk newZopimChatSdk() {
    return new ZopimChatSdk();
  }
}
