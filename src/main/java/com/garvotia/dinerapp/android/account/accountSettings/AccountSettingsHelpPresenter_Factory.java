/*
 * Dagger factory for AccountSettingsHelpPresenter: get() pulls one value from each of the three
 * providers and passes them, in constructor order, to a new presenter.
 */
package com.garvotia.dinerapp.android.account.accountSettings;

import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountSettingsHelpPresenter_Factory implements Factory<AccountSettingsHelpPresenter> {
  /**
   * The provider fields are set once in the constructor and only read afterwards.
   */
  private Provider<ResourceProvider> resourceManagerProvider;

  private Provider<ChatUrlHelper> chatHelperProvider;

  private Provider<AnalyticsTracker> trackerProvider;

  public AccountSettingsHelpPresenter_Factory(
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<ChatUrlHelper> chatHelperProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Builds a new presenter on each call with no caching, so each caller gets its own event subject
   * and its own stored order id.
   */
  @Override
  public AccountSettingsHelpPresenter get() {
    return provideInstance(resourceManagerProvider, chatHelperProvider, trackerProvider);
  }

  public static AccountSettingsHelpPresenter provideInstance(
      Provider<ResourceProvider> resourceManagerProvider,
      Provider<ChatUrlHelper> chatHelperProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new AccountSettingsHelpPresenter(
        resourceManagerProvider.get(),
        chatHelperProvider.get(),
        trackerProvider.get());
  }

  /**
   * Takes ready-made dependencies instead of providers, for callers that already hold them.
   */
  public static AccountSettingsHelpPresenter newAccountSettingsHelpPresenter(
      ResourceProvider resourceManager, ChatUrlHelper chatHelper, AnalyticsTracker tracker) {
    return new AccountSettingsHelpPresenter(resourceManager, chatHelper, tracker);
  }
}
