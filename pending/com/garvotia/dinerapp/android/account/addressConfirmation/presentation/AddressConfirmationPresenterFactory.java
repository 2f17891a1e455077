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

import b.a.d_2;
import javax.a.a_2;

/**
 * Builds the presenter from nine providers, in the same order as its constructor.
 */
public final class AddressConfirmationPresenterFactory implements d_2 {
  private a_2<SchedulingBase> dataManagerProvider;

  private a_2<AddressMatchFunction> addressMatchFunctionProvider;

  private a_2<CurrentAddressSource> currentAddressSourceProvider;

  private a_2<AddressSaveAction> addressSaveActionProvider;

  private a_2<AnalyticsTracker> analyticsProvider;

  private a_2<FlagResolver> featureTogglesProvider;

  private a_2<FlowLabelerImpl> analyticsContextProvider;

  private a_2<AppConfig> userProfileProvider;

  private a_2<ResourceProvider> stringResolverProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * A new presenter is built on each call, with fresh dependencies from every provider.
   */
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

  /**
   * Each provider is resolved once per presenter, and the order must match the constructor's
   * parameter order.
   */
  public static AddressConfirmationPresenter provideInstance(
      a_2<SchedulingBase> dataManagerProvider,
      a_2<AddressMatchFunction> addressMatchFunctionProvider,
      a_2<CurrentAddressSource> currentAddressSourceProvider,
      a_2<AddressSaveAction> addressSaveActionProvider,
      a_2<AnalyticsTracker> analyticsProvider,
      a_2<FlagResolver> featureTogglesProvider,
      a_2<FlowLabelerImpl> analyticsContextProvider,
      a_2<AppConfig> userProfileProvider,
      a_2<ResourceProvider> stringResolverProvider) {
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
   * Skips the providers and passes the given dependencies straight to the constructor.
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
