/*
 * Dagger factory for GooglePayAction; get and create build a new action from the updater provider
 * on each call, and the static helpers build one from a provider or from a ready GooglePayUpdater.
 */
package com.garvotia.dinerapp.android.login.form.model;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.login.form.request.GooglePayUpdater;

import javax.inject.Provider;

public final class GooglePayActionFactory implements Factory {
  private Provider<GooglePayUpdater> updaterProvider;

  public GooglePayActionFactory(Provider<GooglePayUpdater> updaterProvider) {
    this.updaterProvider = updaterProvider;
  }

  @Override
  public Object get() {
    return create();
  }

  public GooglePayAction create() {
    return createFromProvider(updaterProvider);
  }

  public static GooglePayAction createFromProvider(Provider<GooglePayUpdater> updaterProvider) {
    // Each call asks the provider anew, so whether actions share an updater depends on its
    // binding.
    return new GooglePayAction(updaterProvider.get());
  }

  public static GooglePayAction createFromInstance(GooglePayUpdater updater) {
    return new GooglePayAction(updater);
  }
}
