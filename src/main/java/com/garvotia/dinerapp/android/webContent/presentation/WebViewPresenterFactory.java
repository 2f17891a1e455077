/*
 * Builds WebViewPresenter instances from five providers: a Scheduler, ApplicationFlags,
 * ChatUrlHelper, ResourceProvider and ReloadTimeoutConfig. get and newPresenter both go through
 * the provider-based createPresenter, which calls each provider's get at that moment, so every
 * request yields a new presenter with fresh lookups. The second createPresenter overload takes the
 * dependencies directly, for callers that already hold them.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WebViewPresenterFactory implements Factory {
  /**
   * Supplies the Scheduler passed as the presenter's first argument, which drives its load
   * timeout.
   */
  private Provider<Scheduler> chatControllerProvider;

  private Provider<ApplicationFlags> deviceCapabilitiesProvider;

  private Provider<ChatUrlHelper> chatLinkCheckerProvider;

  private Provider<ResourceProvider> stringResolverProvider;

  private Provider<ReloadTimeoutConfig> timeoutConfigProvider;

  public WebViewPresenterFactory(Provider<Scheduler> chatControllerProvider,
      Provider<ApplicationFlags> deviceCapabilitiesProvider,
      Provider<ChatUrlHelper> chatLinkCheckerProvider,
      Provider<ResourceProvider> stringResolverProvider,
      Provider<ReloadTimeoutConfig> timeoutConfigProvider) {
    this.chatControllerProvider = chatControllerProvider;
    this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    this.chatLinkCheckerProvider = chatLinkCheckerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.timeoutConfigProvider = timeoutConfigProvider;
  }

  /**
   * Returns Object because Factory is implemented without a type argument; callers cast the result
   * to WebViewPresenter.
   */
  @Override
  public Object get() {
    return newPresenter();
  }

  public WebViewPresenter newPresenter() {
    return createPresenter(chatControllerProvider, deviceCapabilitiesProvider, chatLinkCheckerProvider, stringResolverProvider, timeoutConfigProvider);
  }

  public static WebViewPresenter createPresenter(Provider<Scheduler> chatControllerProvider,
      Provider<ApplicationFlags> deviceCapabilitiesProvider,
      Provider<ChatUrlHelper> chatLinkCheckerProvider,
      Provider<ResourceProvider> stringResolverProvider,
      Provider<ReloadTimeoutConfig> timeoutConfigProvider) {
    // The argument order must match the WebViewPresenter constructor: scheduler, flags, chat URL
    // helper, resources, then timeout config.
    return new WebViewPresenter(chatControllerProvider.get(), deviceCapabilitiesProvider.get(), chatLinkCheckerProvider.get(), stringResolverProvider.get(), timeoutConfigProvider.get());
  }

  public static WebViewPresenter createPresenter(Scheduler chatController,
      ApplicationFlags deviceCapabilities, ChatUrlHelper chatLinkChecker,
      ResourceProvider stringResolver, ReloadTimeoutConfig timeoutConfig) {
    return new WebViewPresenter(chatController, deviceCapabilities, chatLinkChecker, stringResolver, timeoutConfig);
  }
}
