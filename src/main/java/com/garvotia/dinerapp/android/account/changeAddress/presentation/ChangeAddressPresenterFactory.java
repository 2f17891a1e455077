/*
 * Builds a ChangeAddressPresenter from twelve dependencies. The constructor only stores one
 * javax.inject.Provider per dependency, so no dependency is resolved until get() runs. get()
 * passes the stored providers to the static provideInstance, which calls each provider's get() and
 * hands the results to the presenter constructor in the same order. newChangeAddressPresenter
 * skips the providers and forwards instances that already exist. Because of this, both static
 * paths must keep the presenter constructor's parameter order.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation;

import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressLookupFunction;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressSaveAction;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressAvailabilityUseCase;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressSearchUseCase;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.RestaurantLoader;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressQueryScheduler;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSearchStateLoader;
import com.garvotia.dinerapp.android.order.search.address.lookup.FirstAddressResolver;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, so callers obtain a presenter through get(). Every call builds a
 * new presenter object, even though the providers behind it may hand back shared dependencies.
 */
public final class ChangeAddressPresenterFactory implements Factory<ChangeAddressPresenter> {
  /**
   * The providers are stored as passed, and nothing else in the class assigns them. A null
   * provider is not detected here. It only fails when get() dereferences it.
   */
  private Provider<SchedulingBase> schedulingBaseProvider;

  private Provider<AddressSearchStateLoader> addressSearchStateLoaderProvider;

  private Provider<AddressSearchUseCase> addressSearchUseCaseProvider;

  private Provider<FirstAddressResolver> firstAddressResolverProvider;

  private Provider<RestaurantLoader> restaurantLoaderProvider;

  private Provider<AddressSaveAction> addressSaveActionProvider;

  private Provider<AddressAvailabilityUseCase> addressAvailabilityUseCaseProvider;

  private Provider<AddressLookupFunction> addressLookupFunctionProvider;

  private Provider<AddressQueryScheduler> addressQuerySchedulerProvider;

  private Provider<FlagResolver> flagResolverProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<FlowLabelerImpl> flowLabelerProvider;

  /**
   * The parameter order matches the field list and the presenter constructor. Keep the three lists
   * aligned when a dependency is added or removed.
   */
  public ChangeAddressPresenterFactory(
      Provider<SchedulingBase> schedulingBaseProvider,
      Provider<AddressSearchStateLoader> addressSearchStateLoaderProvider,
      Provider<AddressSearchUseCase> addressSearchUseCaseProvider,
      Provider<FirstAddressResolver> firstAddressResolverProvider,
      Provider<RestaurantLoader> restaurantLoaderProvider,
      Provider<AddressSaveAction> addressSaveActionProvider,
      Provider<AddressAvailabilityUseCase> addressAvailabilityUseCaseProvider,
      Provider<AddressLookupFunction> addressLookupFunctionProvider,
      Provider<AddressQueryScheduler> addressQuerySchedulerProvider,
      Provider<FlagResolver> flagResolverProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlowLabelerImpl> flowLabelerProvider) {
    // Only stores references. No provider is called yet, so constructing the factory creates none
    // of the presenter's dependencies.
    this.schedulingBaseProvider = schedulingBaseProvider;
    this.addressSearchStateLoaderProvider = addressSearchStateLoaderProvider;
    this.addressSearchUseCaseProvider = addressSearchUseCaseProvider;
    this.firstAddressResolverProvider = firstAddressResolverProvider;
    this.restaurantLoaderProvider = restaurantLoaderProvider;
    this.addressSaveActionProvider = addressSaveActionProvider;
    this.addressAvailabilityUseCaseProvider = addressAvailabilityUseCaseProvider;
    this.addressLookupFunctionProvider = addressLookupFunctionProvider;
    this.addressQuerySchedulerProvider = addressQuerySchedulerProvider;
    this.flagResolverProvider = flagResolverProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.flowLabelerProvider = flowLabelerProvider;
  }

  @Override
  public ChangeAddressPresenter get() {
    // Routes instance calls through the static builder, so both creation paths share one
    // resolution routine.
    return provideInstance(
        schedulingBaseProvider,
        addressSearchStateLoaderProvider,
        addressSearchUseCaseProvider,
        firstAddressResolverProvider,
        restaurantLoaderProvider,
        addressSaveActionProvider,
        addressAvailabilityUseCaseProvider,
        addressLookupFunctionProvider,
        addressQuerySchedulerProvider,
        flagResolverProvider,
        analyticsTrackerProvider,
        flowLabelerProvider);
  }

  /**
   * Resolves each dependency by calling get() on its provider once per presenter. Java evaluates
   * the arguments left to right, so schedulingBase is resolved first and flowLabeler last. The
   * provider, not this method, decides whether a call returns a fresh or a shared object.
   */
  public static ChangeAddressPresenter provideInstance(
      Provider<SchedulingBase> schedulingBaseProvider,
      Provider<AddressSearchStateLoader> addressSearchStateLoaderProvider,
      Provider<AddressSearchUseCase> addressSearchUseCaseProvider,
      Provider<FirstAddressResolver> firstAddressResolverProvider,
      Provider<RestaurantLoader> restaurantLoaderProvider,
      Provider<AddressSaveAction> addressSaveActionProvider,
      Provider<AddressAvailabilityUseCase> addressAvailabilityUseCaseProvider,
      Provider<AddressLookupFunction> addressLookupFunctionProvider,
      Provider<AddressQueryScheduler> addressQuerySchedulerProvider,
      Provider<FlagResolver> flagResolverProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FlowLabelerImpl> flowLabelerProvider) {
    // If any provider's get() throws, the providers after it are not called and no presenter is
    // returned.
    return new ChangeAddressPresenter(
        schedulingBaseProvider.get(),
        addressSearchStateLoaderProvider.get(),
        addressSearchUseCaseProvider.get(),
        firstAddressResolverProvider.get(),
        restaurantLoaderProvider.get(),
        addressSaveActionProvider.get(),
        addressAvailabilityUseCaseProvider.get(),
        addressLookupFunctionProvider.get(),
        addressQuerySchedulerProvider.get(),
        flagResolverProvider.get(),
        analyticsTrackerProvider.get(),
        flowLabelerProvider.get());
  }

  /**
   * Proxies {@link ChangeAddressPresenter#ChangeAddressPresenter(SchedulingBase, AddressSearchStateLoader, AddressSearchUseCase, FirstAddressResolver, RestaurantLoader, AddressSaveAction, AddressAvailabilityUseCase, AddressLookupFunction, AddressQueryScheduler, FlagResolver, AnalyticsTracker, FlowLabelerImpl)}.
   */
  public static ChangeAddressPresenter newChangeAddressPresenter(
      SchedulingBase schedulingBase,
      AddressSearchStateLoader addressSearchStateLoader,
      AddressSearchUseCase addressSearchUseCase,
      FirstAddressResolver firstAddressResolver,
      RestaurantLoader restaurantLoader,
      AddressSaveAction addressSaveAction,
      AddressAvailabilityUseCase addressAvailabilityUseCase,
      AddressLookupFunction addressLookupFunction,
      AddressQueryScheduler addressQueryScheduler,
      FlagResolver flagResolver,
      AnalyticsTracker analyticsTracker,
      FlowLabelerImpl flowLabeler) {
    // Takes ready instances instead of providers and passes them straight through in constructor
    // order. Nothing is null-checked here.
    return new ChangeAddressPresenter(
        schedulingBase,
        addressSearchStateLoader,
        addressSearchUseCase,
        firstAddressResolver,
        restaurantLoader,
        addressSaveAction,
        addressAvailabilityUseCase,
        addressLookupFunction,
        addressQueryScheduler,
        flagResolver,
        analyticsTracker,
        flowLabeler);
  }
}
