/*
 * Static setters that place an injected WebViewPresenter and ChatLauncher into a WebViewFragment's
 * package-visible fields, which onCreate then relies on.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

import com.garvotia.dinerapp.android.account.chat.ChatLauncher;

public final class WebViewFragmentMembersInjector {

  public static void injectPresenter(WebViewFragment instance, WebViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatController(WebViewFragment instance, ChatLauncher chatController) {
    instance.chatController = chatController;
  }
}
