/*
 * Builds CutoverPresenter objects from providers of the body provider, URL provider and
 * SchedulingBase: get() delegates to provideInstance, which resolves each provider once and
 * constructs a new presenter, while newCutoverPresenter takes dependencies already resolved.
 */
package com.garvotia.dinerapp.android.eat24HarderCutover.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverBodyProvider;
import com.garvotia.dinerapp.android.eat24HarderCutover.domain.CutoverUrlProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CutoverPresenterFactory implements Factory<CutoverPresenter> {
  private Provider<CutoverBodyProvider> bodyProvider;

  private Provider<CutoverUrlProvider> urlProvider;

  private Provider<SchedulingBase> interactorProvider;

  @Override
  public CutoverPresenter get() {
    return provideInstance(bodyProvider, urlProvider, interactorProvider);
  }

  // Each call yields a separate presenter, and so a separate viewStates subject; a view subscribed
  // to an older presenter sees none of a new one's states.
  public static CutoverPresenter provideInstance(
      Provider<CutoverBodyProvider> bodyProvider,
      Provider<CutoverUrlProvider> urlProvider,
      Provider<SchedulingBase> interactorProvider) {
    return new CutoverPresenter(bodyProvider.get(), urlProvider.get(), interactorProvider.get());
  }

  public static CutoverPresenter newCutoverPresenter(
      CutoverBodyProvider bodyProvider,
      CutoverUrlProvider urlProvider,
      SchedulingBase interactor) {
    return new CutoverPresenter(
        bodyProvider,
        urlProvider,
        interactor);
  }
}
