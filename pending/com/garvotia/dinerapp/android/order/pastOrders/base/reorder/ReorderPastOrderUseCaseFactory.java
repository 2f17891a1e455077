package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.account.ReorderRepository;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.RecommendationLoader;

/**
 * Builds ReorderPastOrderUseCase from providers. Each get() call creates a new instance and reads
 * every provider again.
 */
public final class ReorderPastOrderUseCaseFactory implements b.a.d_2 {
  private javax.a.a_2<AppPreferences> cartViewProvider;

  private javax.a.a_2<CheckoutCache> restaurantStoreProvider;

  private javax.a.a_2<CartService> cartNavigatorProvider;

  private javax.a.a_2<SavedAddressPrefs> addressRepositoryProvider;

  private javax.a.a_2<ReorderRepository> reorderServiceProvider;

  private javax.a.a_2<RecommendationLoader> menuServiceProvider;

  private javax.a.a_2<CartDataStore> deliveryAddressStoreProvider;

  private javax.a.a_2<ReceiptRepository> receiptStoreProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public ReorderPastOrderUseCase createInstance() {
    return createWithProviders(
        cartViewProvider,
        restaurantStoreProvider,
        cartNavigatorProvider,
        addressRepositoryProvider,
        reorderServiceProvider,
        menuServiceProvider,
        deliveryAddressStoreProvider,
        receiptStoreProvider);
  }

  /**
   * Each provider's get() is called once, and the results are passed in the constructor's order.
   * That order differs from the order of the fields above, so keep the two in step when adding a
   * dependency.
   */
  public static ReorderPastOrderUseCase createWithProviders(
      javax.a.a_2<AppPreferences> cartViewProvider,
      javax.a.a_2<CheckoutCache> restaurantStoreProvider,
      javax.a.a_2<CartService> cartNavigatorProvider,
      javax.a.a_2<SavedAddressPrefs> addressRepositoryProvider,
      javax.a.a_2<ReorderRepository> reorderServiceProvider,
      javax.a.a_2<RecommendationLoader> menuServiceProvider,
      javax.a.a_2<CartDataStore> deliveryAddressStoreProvider,
      javax.a.a_2<ReceiptRepository> receiptStoreProvider) {
    return new ReorderPastOrderUseCase(
        cartViewProvider.get(),
        restaurantStoreProvider.get(),
        cartNavigatorProvider.get(),
        addressRepositoryProvider.get(),
        reorderServiceProvider.get(),
        menuServiceProvider.get(),
        deliveryAddressStoreProvider.get(),
        receiptStoreProvider.get());
  }

  /**
   * For callers that already hold the dependencies. Argument order is the same as the
   * constructor's.
   */
  public static ReorderPastOrderUseCase newInstance(
      AppPreferences cartView,
      CheckoutCache restaurantStore,
      CartService cartNavigator,
      SavedAddressPrefs addressRepository,
      ReorderRepository reorderService,
      RecommendationLoader menuService,
      CartDataStore deliveryAddressStore,
      ReceiptRepository receiptStore) {
    return new ReorderPastOrderUseCase(
        cartView,
        restaurantStore,
        cartNavigator,
        addressRepository,
        reorderService,
        menuService,
        deliveryAddressStore,
        receiptStore);
  }
}
