/*
 * Builds ModifyOrderHelper instances for Dagger, either from four providers or from ready
 * instances. get and create both call createFromProviders, which asks each provider for its value
 * at that moment. Each call therefore builds a new helper from whatever the providers return then.
 * createFromInstances skips the providers for callers that already hold the four dependencies.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptNavigator;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModifyOrderHelperFactory implements Factory<ModifyOrderHelper> {
  /**
   * The providers are stored as given; nothing is read from them until get or create runs.
   */
  private Provider<AppPreferences> cartStoreProvider;

  private Provider<CheckoutCache> userStoreProvider;

  private Provider<AnalyticsTracker> eventBusProvider;

  private Provider<ReceiptNavigator> receiptPresenterProvider;

  public ModifyOrderHelperFactory(
      Provider<AppPreferences> cartStoreProvider,
      Provider<CheckoutCache> userStoreProvider,
      Provider<AnalyticsTracker> eventBusProvider,
      Provider<ReceiptNavigator> receiptPresenterProvider) {
    this.cartStoreProvider = cartStoreProvider;
    this.userStoreProvider = userStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.receiptPresenterProvider = receiptPresenterProvider;
  }

  @Override
  public ModifyOrderHelper get() {
    return create();
  }

  public ModifyOrderHelper create() {
    return createFromProviders(
        cartStoreProvider,
        userStoreProvider,
        eventBusProvider,
        receiptPresenterProvider);
  }

  public static ModifyOrderHelper createFromProviders(
      Provider<AppPreferences> cartStoreProvider,
      Provider<CheckoutCache> userStoreProvider,
      Provider<AnalyticsTracker> eventBusProvider,
      Provider<ReceiptNavigator> receiptPresenterProvider) {
    // Values are fetched in constructor order: preferences, checkout cache, tracker, navigator.
    return new ModifyOrderHelper(
        cartStoreProvider.get(),
        userStoreProvider.get(),
        eventBusProvider.get(),
        receiptPresenterProvider.get());
  }

  public static ModifyOrderHelper createFromInstances(
      AppPreferences cartStore,
      CheckoutCache userStore,
      AnalyticsTracker eventBus,
      ReceiptNavigator receiptPresenter) {
    // Same constructor as above, with the arguments used as passed.
    return new ModifyOrderHelper(
        cartStore,
        userStore,
        eventBus,
        receiptPresenter);
  }
}
