package com.garvotia.dinerapp.android.login.form.model;

import b.a.d_2;

import com.garvotia.dinerapp.android.login.form.request.GooglePayUpdater;

import javax.a.a_2;

public final class GooglePayActionFactory implements d_2 {
  private a_2<GooglePayUpdater> updaterProvider;

  @Override
  public Object get() {
    return create();
  }

  /**
   * Each call reads the provider again and wraps its updater in a new GooglePayAction.
   */
  public GooglePayAction create() {
    return createFromProvider(updaterProvider);
  }

  public static GooglePayAction createFromProvider(a_2<GooglePayUpdater> updaterProvider) {
    return new GooglePayAction(updaterProvider.get());
  }

  /**
   * For callers already holding a GooglePayUpdater.
   */
  public static GooglePayAction createFromInstance(GooglePayUpdater updater) {
    return new GooglePayAction(updater);
  }
}
