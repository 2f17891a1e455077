/*
 * Builds ChatUrlHelper instances from a flag resolver and a Context, following the Dagger Factory
 * contract. get and create resolve both providers on each call and return a new helper each time.
 * The static createFromProviders and createFromInstances give the same result from providers or
 * from existing objects. The package-private constructor is why this factory lives in the same
 * package.
 */
package com.garvotia.dinerapp.android.account.chat;

import android.content.Context;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

import javax.inject.Provider;

public final class ChatUrlHelperFactory implements Factory<ChatUrlHelper> {
  private Provider<FlagResolver> featureTogglesProvider;

  private Provider<Context> contextProvider;

  public ChatUrlHelperFactory(
      Provider<FlagResolver> featureTogglesProvider, Provider<Context> contextProvider) {
    this.featureTogglesProvider = featureTogglesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatUrlHelper get() {
    return create();
  }

  public ChatUrlHelper create() {
    return createFromProviders(featureTogglesProvider, contextProvider);
  }

  public static ChatUrlHelper createFromProviders(
      Provider<FlagResolver> featureTogglesProvider, Provider<Context> contextProvider) {
    // The resolver comes first and the context second, matching the constructor.
    return new ChatUrlHelper(
        featureTogglesProvider.get(),
        contextProvider.get());
  }

  public static ChatUrlHelper createFromInstances(FlagResolver featureToggles, Context context) {
    return new ChatUrlHelper(
        featureToggles,
        context);
  }
}
