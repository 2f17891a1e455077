/*
 * Dagger factory for EmailInfoListener that holds one provider for each constructor dependency.
 * Each get resolves all seven providers and builds a new presenter, so nothing is shared between
 * calls unless a provider itself returns a shared instance. create builds a presenter from objects
 * that are already resolved.
 */
package com.garvotia.dinerapp.android.account.email.presentation;

import com.garvotia.dinerapp.android.account.email.domain.ChangeEmailUseCase;
import com.garvotia.dinerapp.android.account.email.domain.CurrentPasswordUseCase;
import com.garvotia.dinerapp.android.account.email.presentation.fields.EmailFormViewModel;
import com.garvotia.dinerapp.android.account.email.validation.ChangeEmailValidator;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeEmailPresenterFactory implements Factory<EmailInfoListener> {
  private Provider<ResourceProvider> resourcesProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<EmailFormViewModel> formStateProvider;

  private Provider<SchedulingBase> executorProvider;

  private Provider<ChangeEmailUseCase> useCaseProvider;

  private Provider<ChangeEmailValidator> validatorProvider;

  private Provider<CurrentPasswordUseCase> passwordUseCaseProvider;

  /**
   * Only stores the providers; none are resolved until get is called.
   */
  public ChangeEmailPresenterFactory(
      Provider<ResourceProvider> resourcesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<EmailFormViewModel> formStateProvider,
      Provider<SchedulingBase> executorProvider,
      Provider<ChangeEmailUseCase> useCaseProvider,
      Provider<ChangeEmailValidator> validatorProvider,
      Provider<CurrentPasswordUseCase> passwordUseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.formStateProvider = formStateProvider;
    this.executorProvider = executorProvider;
    this.useCaseProvider = useCaseProvider;
    this.validatorProvider = validatorProvider;
    this.passwordUseCaseProvider = passwordUseCaseProvider;
  }

  @Override
  public EmailInfoListener get() {
    return provide();
  }

  /**
   * Goes through the static builder so that the instance path and the static path create
   * presenters the same way.
   */
  public EmailInfoListener provide() {
    return createWithProvider(
        resourcesProvider,
        analyticsProvider,
        formStateProvider,
        executorProvider,
        useCaseProvider,
        validatorProvider,
        passwordUseCaseProvider);
  }

  /**
   * Resolves the providers in the constructor's order: resources, analytics, form state, executor,
   * change use case, validator, password use case. Each parameter has its own type, so a wrong
   * order fails to compile instead of quietly swapping values.
   */
  public static EmailInfoListener createWithProvider(
      Provider<ResourceProvider> resourcesProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<EmailFormViewModel> formStateProvider,
      Provider<SchedulingBase> executorProvider,
      Provider<ChangeEmailUseCase> useCaseProvider,
      Provider<ChangeEmailValidator> validatorProvider,
      Provider<CurrentPasswordUseCase> passwordUseCaseProvider) {
    return new EmailInfoListener(
        resourcesProvider.get(),
        analyticsProvider.get(),
        formStateProvider.get(),
        executorProvider.get(),
        useCaseProvider.get(),
        validatorProvider.get(),
        passwordUseCaseProvider.get());
  }

  /**
   * The same construction without providers, for callers that already hold each dependency.
   */
  public static EmailInfoListener create(
      ResourceProvider resources,
      AnalyticsTracker analytics,
      EmailFormViewModel formState,
      SchedulingBase executor,
      ChangeEmailUseCase useCase,
      ChangeEmailValidator validator,
      CurrentPasswordUseCase passwordUseCase) {
    return new EmailInfoListener(
        resources, analytics, formState, executor, useCase, validator, passwordUseCase);
  }
}
