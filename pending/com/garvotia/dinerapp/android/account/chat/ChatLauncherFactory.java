package com.garvotia.dinerapp.android.account.chat;

import b.a.d_2;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;

import javax.a.a_2;

/**
 * Builds ChatLauncher instances for injection. No instance is cached.
 */
public final class ChatLauncherFactory implements d_2<ChatLauncher> {
  private a_2<ChatSessionStarter> chatSessionStarterProvider;

  private a_2<ChatVisitorInfoProvider> visitorInfoProviderProvider;

  private a_2<SchedulingBase> schedulerProvider;

  @Override
  public ChatLauncher get() {
    // Each call builds a new launcher.
    return create();
  }

  public ChatLauncher create() {
    return createFromProviders(
        chatSessionStarterProvider, visitorInfoProviderProvider, schedulerProvider);
  }

  /**
   * Calls get() once on each provider, in the order the constructor expects: session starter,
   * visitor info provider, scheduler.
   */
  public static ChatLauncher createFromProviders(
      a_2<ChatSessionStarter> chatSessionStarterProvider,
      a_2<ChatVisitorInfoProvider> visitorInfoProviderProvider,
      a_2<SchedulingBase> schedulerProvider) {
    return new ChatLauncher(
        chatSessionStarterProvider.get(),
        visitorInfoProviderProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Wires the given instances in directly, with no providers involved.
   */
  public static ChatLauncher createFromInstances(
      ChatSessionStarter chatSessionStarter,
      ChatVisitorInfoProvider visitorInfoProvider,
      SchedulingBase scheduler) {
    return new ChatLauncher(
        chatSessionStarter,
        visitorInfoProvider,
        scheduler);
  }
}
