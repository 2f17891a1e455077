/*
 * Dagger factory that builds AddComboToCart from five providers. get and provide both pull a value
 * from each provider and pass them to the constructor, so each call yields a new use case whose
 * dependencies are whatever the providers return at that moment. The static create only wraps the
 * providers into a factory. The two newInstance overloads build a use case directly, one from
 * providers and one from ready instances.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart.CartMenuItemManager;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddComboToCartFactory implements Factory<AddComboToCart> {
  private final Provider<CartDataStore> cartRepositoryProvider;

  private final Provider<CartService> cartManagerProvider;

  private final Provider<CartMenuItemManager> comboRepositoryProvider;

  private final Provider<AnalyticsTracker> cartActionTrackerProvider;

  private final Provider<CartActionMapper> cartActionBuilderProvider;

  public AddComboToCartFactory(Provider<CartDataStore> cartRepositoryProvider,
      Provider<CartService> cartManagerProvider,
      Provider<CartMenuItemManager> comboRepositoryProvider,
      Provider<AnalyticsTracker> cartActionTrackerProvider,
      Provider<CartActionMapper> cartActionBuilderProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.comboRepositoryProvider = comboRepositoryProvider;
    this.cartActionTrackerProvider = cartActionTrackerProvider;
    this.cartActionBuilderProvider = cartActionBuilderProvider;
  }

  @Override
  public AddComboToCart get() {
    return provide();
  }

  public AddComboToCart provide() {
    // Delegates to the provider overload of newInstance, which calls get on every provider.
    return newInstance(cartRepositoryProvider, cartManagerProvider, comboRepositoryProvider, cartActionTrackerProvider, cartActionBuilderProvider);
  }

  public static AddComboToCart newInstance(Provider<CartDataStore> cartRepositoryProvider,
      Provider<CartService> cartManagerProvider,
      Provider<CartMenuItemManager> comboRepositoryProvider,
      Provider<AnalyticsTracker> cartActionTrackerProvider,
      Provider<CartActionMapper> cartActionBuilderProvider) {
    // The get calls follow the constructor's parameter order: cart store, cart service, menu item
    // manager, tracker, mapper.
    return new AddComboToCart(cartRepositoryProvider.get(), cartManagerProvider.get(), comboRepositoryProvider.get(), cartActionTrackerProvider.get(), cartActionBuilderProvider.get());
  }

  public static AddComboToCartFactory create(Provider<CartDataStore> cartRepositoryProvider,
      Provider<CartService> cartManagerProvider,
      Provider<CartMenuItemManager> comboRepositoryProvider,
      Provider<AnalyticsTracker> cartActionTrackerProvider,
      Provider<CartActionMapper> cartActionBuilderProvider) {
    // Only stores the providers; no dependency is resolved until get or provide is called.
    return new AddComboToCartFactory(cartRepositoryProvider, cartManagerProvider, comboRepositoryProvider, cartActionTrackerProvider, cartActionBuilderProvider);
  }

  /**
   * Bypasses providers for callers that already hold all five dependencies.
   */
  public static AddComboToCart newInstance(CartDataStore cartRepository, CartService cartManager,
      CartMenuItemManager comboRepository, AnalyticsTracker cartActionTracker,
      CartActionMapper cartActionBuilder) {
    return new AddComboToCart(cartRepository, cartManager, comboRepository, cartActionTracker, cartActionBuilder);
  }
}
