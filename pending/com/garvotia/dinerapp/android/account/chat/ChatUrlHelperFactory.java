package com.garvotia.dinerapp.android.account.chat;

import android.content.Context;

import b.a.d_2;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

import javax.a.a_2;

/**
 * Builds ChatUrlHelper instances for injection. Every call creates a new helper.
 */
public final class ChatUrlHelperFactory implements d_2<ChatUrlHelper> {
  private a_2<FlagResolver> featureTogglesProvider;

  private a_2<Context> contextProvider;

  @Override
  public ChatUrlHelper get() {
    // There is no caching, so each call returns a new helper.
    return create();
  }

  public ChatUrlHelper create() {
    return createFromProviders(featureTogglesProvider, contextProvider);
  }

  /**
   * Calls get() once on each provider per helper.
   */
  public static ChatUrlHelper createFromProviders(
      a_2<FlagResolver> featureTogglesProvider, a_2<Context> contextProvider) {
    return new ChatUrlHelper(
        featureTogglesProvider.get(),
        contextProvider.get());
  }

  /**
   * Uses the given instances directly, with no providers involved.
   */
  public static ChatUrlHelper createFromInstances(FlagResolver featureToggles, Context context) {
    return new ChatUrlHelper(
        featureToggles,
        context);
  }
}
