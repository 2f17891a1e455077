/*
 * Builds an AddressInputPresenter for dependency injection by holding one Provider per constructor
 * argument and resolving them only when a presenter is requested. get() goes through the instance
 * createPresenter(), which hands the stored providers to the static Provider overload. That
 * overload calls get() on each provider and passes the results to the presenter's constructor in
 * constructor order. A second static overload accepts dependencies that are already resolved and
 * takes the analytics argument as Object, casting it before construction. The factory keeps no
 * presenter of its own, so each get() call builds a new one.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressAutocompleteSearch;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressQueryScheduler;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSearchStateLoader;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSelectionSaver;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSource;
import com.garvotia.dinerapp.android.order.search.address.lookup.FirstAddressResolver;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a generated component can ask it for presenters; the fifteen
 * providers are set in the constructor and this class never reassigns them.
 */
public final class AddressInputPresenterFactory implements Factory<AddressInputPresenter> {
  /**
   * Fields match constructor parameters by position, and each reuses its parameter's name. Read
   * the Provider type to see which dependency a field holds; for example, featureFlags holds the
   * PermissionHelper provider.
   */
  private Provider<SchedulingBase> appConfig;

  private Provider<AddressSearchStateLoader> addressSource;

  private Provider<AddressSelectionSaver> addressSearchSource;

  private Provider<AddressSource> locationSource;

  private Provider<CurrentLocationRowFactory> currentLocationRowFactory;

  private Provider<AddressLocator> addressViewHelper;

  private Provider<PermissionHelper> featureFlags;

  private Provider<AddressAutocompleteSearch> savedAddressStore;

  private Provider<FirstAddressResolver> addressRepository;

  private Provider<AddressQueryScheduler> addressStringResolver;

  private Provider<AddressHelper> connectivityChecker;

  private Provider<FlagResolver> analyticsTracker;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<AddressInputAnalytics> addressInputModel;

  private Provider<Clock> addressInputTracker;

  /**
   * Stores the providers without calling get() on any of them, so no dependency is created until a
   * presenter is requested.
   */
  public AddressInputPresenterFactory(
      Provider<SchedulingBase> appConfig,
      Provider<AddressSearchStateLoader> addressSource,
      Provider<AddressSelectionSaver> addressSearchSource,
      Provider<AddressSource> locationSource,
      Provider<CurrentLocationRowFactory> currentLocationRowFactory,
      Provider<AddressLocator> addressViewHelper,
      Provider<PermissionHelper> featureFlags,
      Provider<AddressAutocompleteSearch> savedAddressStore,
      Provider<FirstAddressResolver> addressRepository,
      Provider<AddressQueryScheduler> addressStringResolver,
      Provider<AddressHelper> connectivityChecker,
      Provider<FlagResolver> analyticsTracker,
      Provider<ResourceProvider> resourceProvider,
      Provider<AddressInputAnalytics> addressInputModel,
      Provider<Clock> addressInputTracker) {
    this.appConfig = appConfig;
    this.addressSource = addressSource;
    this.addressSearchSource = addressSearchSource;
    this.locationSource = locationSource;
    this.currentLocationRowFactory = currentLocationRowFactory;
    this.addressViewHelper = addressViewHelper;
    this.featureFlags = featureFlags;
    this.savedAddressStore = savedAddressStore;
    this.addressRepository = addressRepository;
    this.addressStringResolver = addressStringResolver;
    this.connectivityChecker = connectivityChecker;
    this.analyticsTracker = analyticsTracker;
    this.resourceProvider = resourceProvider;
    this.addressInputModel = addressInputModel;
    this.addressInputTracker = addressInputTracker;
  }

  /**
   * Called by the injection framework each time an AddressInputPresenter is needed; delegates to
   * createPresenter() so both entry points build the presenter the same way.
   */
  @Override
  public AddressInputPresenter get() {
    return createPresenter();
  }

  /**
   * Passes the stored providers unchanged to the static overload, keeping the argument order that
   * overload expects.
   */
  public AddressInputPresenter createPresenter() {
    return createPresenter(
        appConfig,
        addressSource,
        addressSearchSource,
        locationSource,
        currentLocationRowFactory,
        addressViewHelper,
        featureFlags,
        savedAddressStore,
        addressRepository,
        addressStringResolver,
        connectivityChecker,
        analyticsTracker,
        resourceProvider,
        addressInputModel,
        addressInputTracker);
  }

  /**
   * Resolves every provider once per call and passes the results straight to the constructor
   * without keeping them, so two calls ask each provider twice.
   */
  public static AddressInputPresenter createPresenter(
      Provider<SchedulingBase> appConfig,
      Provider<AddressSearchStateLoader> addressSource,
      Provider<AddressSelectionSaver> addressSearchSource,
      Provider<AddressSource> locationSource,
      Provider<CurrentLocationRowFactory> currentLocationRowFactory,
      Provider<AddressLocator> addressViewHelper,
      Provider<PermissionHelper> featureFlags,
      Provider<AddressAutocompleteSearch> savedAddressStore,
      Provider<FirstAddressResolver> addressRepository,
      Provider<AddressQueryScheduler> addressStringResolver,
      Provider<AddressHelper> connectivityChecker,
      Provider<FlagResolver> analyticsTracker,
      Provider<ResourceProvider> resourceProvider,
      Provider<AddressInputAnalytics> addressInputModel,
      Provider<Clock> addressInputTracker) {
    // Java evaluates these arguments left to right, so providers are resolved in this order,
    // scheduling base first and clock last. A provider that throws stops construction before any
    // later provider is asked.
    return new AddressInputPresenter(
        appConfig.get(),
        addressSource.get(),
        addressSearchSource.get(),
        locationSource.get(),
        currentLocationRowFactory.get(),
        addressViewHelper.get(),
        featureFlags.get(),
        savedAddressStore.get(),
        addressRepository.get(),
        addressStringResolver.get(),
        connectivityChecker.get(),
        analyticsTracker.get(),
        resourceProvider.get(),
        addressInputModel.get(),
        addressInputTracker.get());
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers; the
   * analytics parameter is typed Object, so the compiler does not check its type here.
   */
  public static AddressInputPresenter createPresenter(
      SchedulingBase appConfig,
      AddressSearchStateLoader addressSource,
      AddressSelectionSaver addressSearchSource,
      AddressSource locationSource,
      CurrentLocationRowFactory currentLocationRowFactory,
      AddressLocator addressViewHelper,
      PermissionHelper featureFlags,
      AddressAutocompleteSearch savedAddressStore,
      FirstAddressResolver addressRepository,
      AddressQueryScheduler addressStringResolver,
      AddressHelper connectivityChecker,
      FlagResolver analyticsTracker,
      ResourceProvider resourceProvider,
      Object addressInputModel,
      Clock addressInputTracker) {
    // The Object argument is cast to AddressInputAnalytics here. Any non-null value of another
    // type throws ClassCastException at this call, while null passes the cast unchanged.
    return new AddressInputPresenter(
        appConfig,
        addressSource,
        addressSearchSource,
        locationSource,
        currentLocationRowFactory,
        addressViewHelper,
        featureFlags,
        savedAddressStore,
        addressRepository,
        addressStringResolver,
        connectivityChecker,
        analyticsTracker,
        resourceProvider,
        (AddressInputAnalytics) addressInputModel,
        addressInputTracker);
  }
}
