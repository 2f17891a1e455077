/*
 * Builds a SavedPaymentListPresenter for Dagger from nine injected providers. get hands the stored
 * providers to the provider overload of providePresenter, which calls get on each one and passes
 * the results, in constructor order, to the package-private constructor. The second overload takes
 * ready instances for callers that already hold them. Each get call builds a new presenter, since
 * nothing is cached here.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation;

import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.DeletePaymentUseCase;
import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.GetSavedPaymentsUseCase;
import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.LoadPaymentListUseCase;
import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.SelectPaymentUseCase;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.login.form.model.GooglePayAction;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPaymentListPresenterFactory
    implements Factory<SavedPaymentListPresenter> {
  /**
   * Providers are stored unresolved and are read only when a presenter is built, so each
   * dependency is whatever its provider returns at that time.
   */
  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<FlowLabelerImpl> flowLabelerProvider;

  private Provider<ResourceProvider> stringResolverProvider;

  private Provider<GetSavedPaymentsUseCase> getPaymentsUseCaseProvider;

  private Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider;

  private Provider<GooglePayAction> googlePayActionProvider;

  private Provider<SelectPaymentUseCase> selectPaymentUseCaseProvider;

  private Provider<LoadPaymentListUseCase> paymentListUseCaseProvider;

  private Provider<SchedulingBase> useCaseExecutorProvider;

  /**
   * Stores the nine providers without resolving them, so building this factory touches no
   * dependency.
   */
  public SavedPaymentListPresenterFactory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FlowLabelerImpl> flowLabelerProvider,
      Provider<ResourceProvider> stringResolverProvider,
      Provider<GetSavedPaymentsUseCase> getPaymentsUseCaseProvider,
      Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider,
      Provider<GooglePayAction> googlePayActionProvider,
      Provider<SelectPaymentUseCase> selectPaymentUseCaseProvider,
      Provider<LoadPaymentListUseCase> paymentListUseCaseProvider,
      Provider<SchedulingBase> useCaseExecutorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.flowLabelerProvider = flowLabelerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.getPaymentsUseCaseProvider = getPaymentsUseCaseProvider;
    this.deletePaymentUseCaseProvider = deletePaymentUseCaseProvider;
    this.googlePayActionProvider = googlePayActionProvider;
    this.selectPaymentUseCaseProvider = selectPaymentUseCaseProvider;
    this.paymentListUseCaseProvider = paymentListUseCaseProvider;
    this.useCaseExecutorProvider = useCaseExecutorProvider;
  }

  /**
   * Delegates to the static provider overload instead of calling the constructor directly, so both
   * paths build the presenter the same way.
   */
  @Override
  public SavedPaymentListPresenter get() {
    return providePresenter(
        analyticsProvider,
        flowLabelerProvider,
        stringResolverProvider,
        getPaymentsUseCaseProvider,
        deletePaymentUseCaseProvider,
        googlePayActionProvider,
        selectPaymentUseCaseProvider,
        paymentListUseCaseProvider,
        useCaseExecutorProvider);
  }

  /**
   * Calls get on each provider in the constructor's parameter order; a provider that throws stops
   * construction before any presenter exists.
   */
  public static SavedPaymentListPresenter providePresenter(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FlowLabelerImpl> flowLabelerProvider,
      Provider<ResourceProvider> stringResolverProvider,
      Provider<GetSavedPaymentsUseCase> getPaymentsUseCaseProvider,
      Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider,
      Provider<GooglePayAction> googlePayActionProvider,
      Provider<SelectPaymentUseCase> selectPaymentUseCaseProvider,
      Provider<LoadPaymentListUseCase> paymentListUseCaseProvider,
      Provider<SchedulingBase> useCaseExecutorProvider) {
    return new SavedPaymentListPresenter(
        analyticsProvider.get(),
        flowLabelerProvider.get(),
        stringResolverProvider.get(),
        getPaymentsUseCaseProvider.get(),
        deletePaymentUseCaseProvider.get(),
        googlePayActionProvider.get(),
        selectPaymentUseCaseProvider.get(),
        paymentListUseCaseProvider.get(),
        useCaseExecutorProvider.get());
  }

  /**
   * Instance overload: takes already resolved dependencies, performs no checks of its own and
   * calls the constructor with them in the same order.
   */
  public static SavedPaymentListPresenter providePresenter(
      AnalyticsTracker analytics,
      FlowLabelerImpl flowLabeler,
      ResourceProvider stringResolver,
      GetSavedPaymentsUseCase getPaymentsUseCase,
      DeletePaymentUseCase deletePaymentUseCase,
      GooglePayAction googlePayAction,
      SelectPaymentUseCase selectPaymentUseCase,
      LoadPaymentListUseCase paymentListUseCase,
      SchedulingBase useCaseExecutor) {
    return new SavedPaymentListPresenter(
        analytics,
        flowLabeler,
        stringResolver,
        getPaymentsUseCase,
        deletePaymentUseCase,
        googlePayAction,
        selectPaymentUseCase,
        paymentListUseCase,
        useCaseExecutor);
  }
}
