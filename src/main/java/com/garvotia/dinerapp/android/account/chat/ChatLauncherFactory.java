/*
 * Builds ChatLauncher instances from a session starter, a visitor info provider and a scheduler,
 * following the Dagger Factory contract. get and create resolve all three providers on each call,
 * so every call yields a new ChatLauncher. createFromInstances skips providers for callers that
 * already hold the objects. The factory sits in the launcher's package because the ChatLauncher
 * constructor is package-private.
 */
package com.garvotia.dinerapp.android.account.chat;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

import javax.inject.Provider;

public final class ChatLauncherFactory implements Factory<ChatLauncher> {
  private Provider<ChatSessionStarter> chatSessionStarterProvider;

  private Provider<ChatVisitorInfoProvider> visitorInfoProviderProvider;

  private Provider<SchedulingBase> schedulerProvider;

  public ChatLauncherFactory(
      Provider<ChatSessionStarter> chatSessionStarterProvider,
      Provider<ChatVisitorInfoProvider> visitorInfoProviderProvider,
      Provider<SchedulingBase> schedulerProvider) {
    this.chatSessionStarterProvider = chatSessionStarterProvider;
    this.visitorInfoProviderProvider = visitorInfoProviderProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatLauncher get() {
    return create();
  }

  public ChatLauncher create() {
    return createFromProviders(
        chatSessionStarterProvider, visitorInfoProviderProvider, schedulerProvider);
  }

  public static ChatLauncher createFromProviders(
      Provider<ChatSessionStarter> chatSessionStarterProvider,
      Provider<ChatVisitorInfoProvider> visitorInfoProviderProvider,
      Provider<SchedulingBase> schedulerProvider) {
    // Providers are resolved in constructor-argument order. Whether launchers share dependencies
    // depends on each provider's scope, not on this factory.
    return new ChatLauncher(
        chatSessionStarterProvider.get(),
        visitorInfoProviderProvider.get(),
        schedulerProvider.get());
  }

  public static ChatLauncher createFromInstances(
      ChatSessionStarter chatSessionStarter,
      ChatVisitorInfoProvider visitorInfoProvider,
      SchedulingBase scheduler) {
    // Passes the given objects straight through, with no provider lookup.
    return new ChatLauncher(
        chatSessionStarter,
        visitorInfoProvider,
        scheduler);
  }
}
