/*
 * Builds OrderCheckoutPresenter instances for Dagger from twenty-two javax.inject.Provider
 * dependencies. The constructor only stores each provider and does not resolve any of them. get()
 * and the no-argument create() forward all stored providers to the static create that takes
 * providers. That method calls get() on each one and hands the results to the presenter's
 * constructor in a fixed positional order. The second static create takes objects that are already
 * resolved, so a presenter can be built without any providers at all.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class CheckoutViewModelFactory
    implements dagger.internal.Factory {
  /**
   * Each field holds a Provider rather than an instance, so nothing is resolved when the factory
   * is built. Resolution happens once per create() call, and whether two presenters share an
   * object depends on how that provider is bound, not on this class.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.navigation.SchedulingBase> analyticsTracker;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateOptInStream> checkoutOrderModel;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.ReceiptFlagProvider> checkoutPaymentModel;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateToggleUseCase> donationPresenter;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeAction> checkoutNavigator;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeCartUpdater> checkoutConfig;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdater> cartRepository;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutContactProvider> checkoutDeliveryModel;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutSummaryStream> checkoutPromoModel;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseCodeFetcher> creditsRepository;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ClearCreditsAction> creditsInteractor;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsAllocationLoader> creditsBalanceModel;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdater> creditsCheckoutModel;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CorporateCreditRemover> creditsSummaryModel;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SplitSummaryMapper> creditsPresenter;
  /**
   * ResourceProvider is the only dependency type imported, so it alone appears by its simple name
   * here and in the method signatures. Every other type is written with its full package path.
   */
  private javax.inject.Provider<ResourceProvider> resourceProvider;
  /**
   * This field and clockProvider hold Providers of two different types that share the simple name
   * AnalyticsTracker, one from utils.network and one from utils.analytics. Because the names
   * clash, both stay fully qualified, and the declared type tells them apart, not the field name.
   */
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> deviceInfoProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> clockProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> userPreferences;
  private javax.inject.Provider<com.garvotia.dinerapp.android.utils.eventcredit.EventCreditPresenter> networkStatusProvider;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility> donationSelectionModel;
  private javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker> creditsSelectionModel;

  /**
   * The Provider type arguments of all twenty-two parameters are distinct types. A caller that
   * passes providers in the wrong order therefore gets a compile error rather than a silently
   * miswired presenter. Adding a dependency means extending this list, the fields, both static
   * create overloads and the presenter's constructor in the same position.
   */
  public CheckoutViewModelFactory(
      javax.inject.Provider<com.garvotia.dinerapp.android.navigation.SchedulingBase> analyticsTracker,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateOptInStream> checkoutOrderModel,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.ReceiptFlagProvider> checkoutPaymentModel,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateToggleUseCase> donationPresenter,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeAction> checkoutNavigator,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeCartUpdater> checkoutConfig,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdater> cartRepository,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutContactProvider> checkoutDeliveryModel,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutSummaryStream> checkoutPromoModel,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseCodeFetcher> creditsRepository,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ClearCreditsAction> creditsInteractor,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsAllocationLoader> creditsBalanceModel,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdater> creditsCheckoutModel,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CorporateCreditRemover> creditsSummaryModel,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SplitSummaryMapper> creditsPresenter,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> deviceInfoProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> clockProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> userPreferences,
      javax.inject.Provider<com.garvotia.dinerapp.android.utils.eventcredit.EventCreditPresenter> networkStatusProvider,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility> donationSelectionModel,
      javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker> creditsSelectionModel) {
    // Only references are stored here and no provider is called yet, so building the factory
    // cannot trigger construction of any dependency.
    this.analyticsTracker = analyticsTracker;
    this.checkoutOrderModel = checkoutOrderModel;
    this.checkoutPaymentModel = checkoutPaymentModel;
    this.donationPresenter = donationPresenter;
    this.checkoutNavigator = checkoutNavigator;
    this.checkoutConfig = checkoutConfig;
    this.cartRepository = cartRepository;
    this.checkoutDeliveryModel = checkoutDeliveryModel;
    this.checkoutPromoModel = checkoutPromoModel;
    this.creditsRepository = creditsRepository;
    this.creditsInteractor = creditsInteractor;
    this.creditsBalanceModel = creditsBalanceModel;
    this.creditsCheckoutModel = creditsCheckoutModel;
    this.creditsSummaryModel = creditsSummaryModel;
    this.creditsPresenter = creditsPresenter;
    this.resourceProvider = resourceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.clockProvider = clockProvider;
    this.userPreferences = userPreferences;
    this.networkStatusProvider = networkStatusProvider;
    this.donationSelectionModel = donationSelectionModel;
    this.creditsSelectionModel = creditsSelectionModel;
  }

  /**
   * dagger.internal.Factory is used as a raw type, so get() is declared to return Object. Callers
   * that need the typed OrderCheckoutPresenter call create() instead.
   */
  @Override
  public Object get() {
    return create();
  }

  /**
   * Every call resolves a fresh round of dependencies and returns a new OrderCheckoutPresenter.
   * Two calls give two separate presenters, each built from whatever the providers return at that
   * moment.
   */
  public OrderCheckoutPresenter create() {
    return create(analyticsTracker, checkoutOrderModel, checkoutPaymentModel, donationPresenter, checkoutNavigator, checkoutConfig, cartRepository, checkoutDeliveryModel, checkoutPromoModel, creditsRepository, creditsInteractor, creditsBalanceModel, creditsCheckoutModel, creditsSummaryModel, creditsPresenter, resourceProvider, deviceInfoProvider, clockProvider, userPreferences, networkStatusProvider, donationSelectionModel, creditsSelectionModel);
  }

  /********* Static Factory *********/
  public static OrderCheckoutPresenter create(javax.inject.Provider<com.garvotia.dinerapp.android.navigation.SchedulingBase> analyticsTracker, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateOptInStream> checkoutOrderModel, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.ReceiptFlagProvider> checkoutPaymentModel, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateToggleUseCase> donationPresenter, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeAction> checkoutNavigator, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeCartUpdater> checkoutConfig, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdater> cartRepository, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutContactProvider> checkoutDeliveryModel, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutSummaryStream> checkoutPromoModel, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseCodeFetcher> creditsRepository, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ClearCreditsAction> creditsInteractor, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsAllocationLoader> creditsBalanceModel, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdater> creditsCheckoutModel, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CorporateCreditRemover> creditsSummaryModel, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SplitSummaryMapper> creditsPresenter, javax.inject.Provider<ResourceProvider> resourceProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> deviceInfoProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> clockProvider, javax.inject.Provider<com.garvotia.dinerapp.android.experiments.FlagResolver> userPreferences, javax.inject.Provider<com.garvotia.dinerapp.android.utils.eventcredit.EventCreditPresenter> networkStatusProvider, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility> donationSelectionModel, javax.inject.Provider<com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker> creditsSelectionModel) {
    // Java evaluates arguments left to right, so the get() calls run in parameter order, from
    // analyticsTracker through creditsSelectionModel. If any get() throws, no presenter is built
    // and the providers after it are never called.
    return new OrderCheckoutPresenter(analyticsTracker.get(), checkoutOrderModel.get(), checkoutPaymentModel.get(), donationPresenter.get(), checkoutNavigator.get(), checkoutConfig.get(), cartRepository.get(), checkoutDeliveryModel.get(), checkoutPromoModel.get(), creditsRepository.get(), creditsInteractor.get(), creditsBalanceModel.get(), creditsCheckoutModel.get(), creditsSummaryModel.get(), creditsPresenter.get(), resourceProvider.get(), deviceInfoProvider.get(), clockProvider.get(), userPreferences.get(), networkStatusProvider.get(), donationSelectionModel.get(), creditsSelectionModel.get());
  }

  public static OrderCheckoutPresenter create(com.garvotia.dinerapp.android.navigation.SchedulingBase analyticsTracker, com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateOptInStream checkoutOrderModel, com.garvotia.dinerapp.android.order.cart.checkout.donation.ReceiptFlagProvider checkoutPaymentModel, com.garvotia.dinerapp.android.order.cart.checkout.donate.domain.DonateToggleUseCase donationPresenter, com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeAction checkoutNavigator, com.garvotia.dinerapp.android.order.cart.checkout.donation.DonateChangeCartUpdater checkoutConfig, com.garvotia.dinerapp.android.order.cart.factory.DonateTheChangeUpdater cartRepository, com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutContactProvider checkoutDeliveryModel, com.garvotia.dinerapp.android.order.cart.checkout.donation.CheckoutSummaryStream checkoutPromoModel, com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseCodeFetcher creditsRepository, com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ClearCreditsAction creditsInteractor, com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsAllocationLoader creditsBalanceModel, com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.ExpenseReportUpdater creditsCheckoutModel, com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CorporateCreditRemover creditsSummaryModel, com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.SplitSummaryMapper creditsPresenter, ResourceProvider resourceProvider, com.garvotia.dinerapp.android.utils.network.AnalyticsTracker deviceInfoProvider, com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker clockProvider, com.garvotia.dinerapp.android.experiments.FlagResolver userPreferences, com.garvotia.dinerapp.android.utils.eventcredit.EventCreditPresenter networkStatusProvider, com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility donationSelectionModel, com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker creditsSelectionModel) {
    // Passes the resolved objects straight through, in the same order as the provider overload.
    // Both paths therefore wire the presenter identically for the same inputs.
    return new OrderCheckoutPresenter(analyticsTracker, checkoutOrderModel, checkoutPaymentModel, donationPresenter, checkoutNavigator, checkoutConfig, cartRepository, checkoutDeliveryModel, checkoutPromoModel, creditsRepository, creditsInteractor, creditsBalanceModel, creditsCheckoutModel, creditsSummaryModel, creditsPresenter, resourceProvider, deviceInfoProvider, clockProvider, userPreferences, networkStatusProvider, donationSelectionModel, creditsSelectionModel);
  }
}
