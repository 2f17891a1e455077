/*
 * Dependency-injection factory for AddressConfirmationPresenter, holding one Provider per
 * constructor argument. get() and newInstance() both end in provideInstance, which calls each
 * provider once and passes the results to the package-private constructor;
 * newAddressConfirmationPresenter does the same with ready-made dependencies. No presenter is
 * cached, so every call makes a new one, each with its own view subject and floatCtaEnabled state.
 */
package com.garvotia.dinerapp.android.account.addressConfirmation.presentation;

import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressMatchFunction;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressSaveAction;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.CurrentAddressSource;
import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressConfirmationPresenterFactory implements Factory {
  /**
   * Supplies the SchedulingBase through which the presenter subscribes all its Single and
   * Completable work and which onCheckoutCancelled clears.
   */
  private Provider<SchedulingBase> dataManagerProvider;

  /**
   * Supplies the function used only for the named-address save, when the form's save switch is on.
   */
  private Provider<AddressMatchFunction> addressMatchFunctionProvider;

  /**
   * Supplies the source read on start or reload, and again on each confirm.
   */
  private Provider<CurrentAddressSource> currentAddressSourceProvider;

  private Provider<AddressSaveAction> addressSaveActionProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the flag source read for the floating CTA in start() and for CHECKOUT_V2 on each
   * navigation.
   */
  private Provider<FlagResolver> featureTogglesProvider;

  private Provider<FlowLabelerImpl> analyticsContextProvider;

  /**
   * Supplies the profile whose phone number fills addresses that have none.
   */
  private Provider<AppConfig> userProfileProvider;

  /**
   * Supplies the string lookup used for the name warning text.
   */
  private Provider<ResourceProvider> stringResolverProvider;

  public AddressConfirmationPresenterFactory(
      Provider<SchedulingBase> dataManagerProvider,
      Provider<AddressMatchFunction> addressMatchFunctionProvider,
      Provider<CurrentAddressSource> currentAddressSourceProvider,
      Provider<AddressSaveAction> addressSaveActionProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FlagResolver> featureTogglesProvider,
      Provider<FlowLabelerImpl> analyticsContextProvider,
      Provider<AppConfig> userProfileProvider,
      Provider<ResourceProvider> stringResolverProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.addressMatchFunctionProvider = addressMatchFunctionProvider;
    this.currentAddressSourceProvider = currentAddressSourceProvider;
    this.addressSaveActionProvider = addressSaveActionProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.userProfileProvider = userProfileProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Returns Object because Factory is used raw here; callers cast to AddressConfirmationPresenter.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public AddressConfirmationPresenter newInstance() {
    return provideInstance(
        dataManagerProvider,
        addressMatchFunctionProvider,
        currentAddressSourceProvider,
        addressSaveActionProvider,
        analyticsProvider,
        featureTogglesProvider,
        analyticsContextProvider,
        userProfileProvider,
        stringResolverProvider);
  }

  public static AddressConfirmationPresenter provideInstance(
      Provider<SchedulingBase> dataManagerProvider,
      Provider<AddressMatchFunction> addressMatchFunctionProvider,
      Provider<CurrentAddressSource> currentAddressSourceProvider,
      Provider<AddressSaveAction> addressSaveActionProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FlagResolver> featureTogglesProvider,
      Provider<FlowLabelerImpl> analyticsContextProvider,
      Provider<AppConfig> userProfileProvider,
      Provider<ResourceProvider> stringResolverProvider) {
    // Arguments follow the constructor's parameter order exactly; each provider is asked once, so
    // a provider that builds new objects gives this presenter its own copies.
    return new AddressConfirmationPresenter(
        dataManagerProvider.get(),
        addressMatchFunctionProvider.get(),
        currentAddressSourceProvider.get(),
        addressSaveActionProvider.get(),
        analyticsProvider.get(),
        featureTogglesProvider.get(),
        analyticsContextProvider.get(),
        userProfileProvider.get(),
        stringResolverProvider.get());
  }

  /**
   * Used where dependencies are already in hand, bypassing the providers.
   */
  public static AddressConfirmationPresenter newAddressConfirmationPresenter(
      SchedulingBase dataManager,
      AddressMatchFunction addressMatchFunction,
      CurrentAddressSource currentAddressSource,
      AddressSaveAction addressSaveAction,
      AnalyticsTracker analytics,
      FlagResolver featureToggles,
      FlowLabelerImpl analyticsContext,
      AppConfig userProfile,
      ResourceProvider stringResolver) {
    return new AddressConfirmationPresenter(
        dataManager,
        addressMatchFunction,
        currentAddressSource,
        addressSaveAction,
        analytics,
        featureToggles,
        analyticsContext,
        userProfile,
        stringResolver);
  }
}
