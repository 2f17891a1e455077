/*
 * Dagger factory that builds a new ReorderPastOrderUseCase on each call, getting every one of its
 * eight dependencies from its provider. get and createInstance use the providers stored by the
 * constructor. createWithProviders does the same for providers passed in directly, and newInstance
 * takes ready-made dependencies.
 */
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
 * Implements the raw Factory type, so get returns Object and callers must cast the result.
 */
public final class ReorderPastOrderUseCaseFactory implements dagger.internal.Factory {
  /**
   * Providers are kept instead of values, so each call gets its dependencies at that moment.
   * Whether those are shared instances depends on the providers' bindings.
   */
  private javax.inject.Provider<AppPreferences> cartViewProvider;

  private javax.inject.Provider<CheckoutCache> restaurantStoreProvider;

  private javax.inject.Provider<CartService> cartNavigatorProvider;

  private javax.inject.Provider<SavedAddressPrefs> addressRepositoryProvider;

  private javax.inject.Provider<ReorderRepository> reorderServiceProvider;

  private javax.inject.Provider<RecommendationLoader> menuServiceProvider;

  private javax.inject.Provider<CartDataStore> deliveryAddressStoreProvider;

  private javax.inject.Provider<ReceiptRepository> receiptStoreProvider;

  /**
   * Parameters follow the use case constructor's order, and createInstance passes them on in that
   * same order.
   */
  public ReorderPastOrderUseCaseFactory(
      javax.inject.Provider<AppPreferences> cartViewProvider,
      javax.inject.Provider<CheckoutCache> restaurantStoreProvider,
      javax.inject.Provider<CartService> cartNavigatorProvider,
      javax.inject.Provider<SavedAddressPrefs> addressRepositoryProvider,
      javax.inject.Provider<ReorderRepository> reorderServiceProvider,
      javax.inject.Provider<RecommendationLoader> menuServiceProvider,
      javax.inject.Provider<CartDataStore> deliveryAddressStoreProvider,
      javax.inject.Provider<ReceiptRepository> receiptStoreProvider) {
    this.cartViewProvider = cartViewProvider;
    this.restaurantStoreProvider = restaurantStoreProvider;
    this.cartNavigatorProvider = cartNavigatorProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.reorderServiceProvider = reorderServiceProvider;
    this.menuServiceProvider = menuServiceProvider;
    this.deliveryAddressStoreProvider = deliveryAddressStoreProvider;
    this.receiptStoreProvider = receiptStoreProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new use case.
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
   * get() is called on each provider in constructor-parameter order. The eight parameter types are
   * all different, so passing them in the wrong order would fail to compile.
   */
  public static ReorderPastOrderUseCase createWithProviders(
      javax.inject.Provider<AppPreferences> cartViewProvider,
      javax.inject.Provider<CheckoutCache> restaurantStoreProvider,
      javax.inject.Provider<CartService> cartNavigatorProvider,
      javax.inject.Provider<SavedAddressPrefs> addressRepositoryProvider,
      javax.inject.Provider<ReorderRepository> reorderServiceProvider,
      javax.inject.Provider<RecommendationLoader> menuServiceProvider,
      javax.inject.Provider<CartDataStore> deliveryAddressStoreProvider,
      javax.inject.Provider<ReceiptRepository> receiptStoreProvider) {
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
   * For callers that already hold the dependencies. It is in the same package as the
   * package-private constructor, so it can call it.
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
