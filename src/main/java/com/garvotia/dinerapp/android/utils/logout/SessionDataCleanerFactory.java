/*
 * Creates SessionDataCleaner objects from seven providers, one per dependency: AppPreferences, the
 * past-order, payment, scheduled-order and banner prefs stores, the cart service and the in-app
 * message handler. The constructor only stores the providers; get() resolves all seven on each
 * call and returns a new cleaner. The static overloads build one from providers or from instances
 * without keeping a factory.
 */
package com.garvotia.dinerapp.android.utils.logout;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;

import javax.inject.Provider;

public final class SessionDataCleanerFactory implements Factory<SessionDataCleaner> {
  /**
   * Supplies AppPreferences, the store that receives most of the cleaner's calls.
   */
  private Provider<AppPreferences> userServiceProvider;

  private Provider<PastOrdersPrefs> orderServiceProvider;

  private Provider<PaymentPrefs> searchServiceProvider;

  private Provider<ScheduledOrdersPrefs> addressServiceProvider;

  private Provider<CartService> cartProvider;

  private Provider<ImfInAppMessageHandler> cacheStoreProvider;

  private Provider<IMFBannerPrefs> menuServiceProvider;

  /**
   * Providers are stored unresolved, so nothing is fetched until get() runs.
   */
  public SessionDataCleanerFactory(Provider<AppPreferences> userServiceProvider, Provider<PastOrdersPrefs> orderServiceProvider, Provider<PaymentPrefs> searchServiceProvider, Provider<ScheduledOrdersPrefs> addressServiceProvider, Provider<CartService> cartProvider, Provider<ImfInAppMessageHandler> cacheStoreProvider, Provider<IMFBannerPrefs> menuServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.cartProvider = cartProvider;
    this.cacheStoreProvider = cacheStoreProvider;
    this.menuServiceProvider = menuServiceProvider;
  }

  @Override
  public SessionDataCleaner get() {
    // Arguments follow the cleaner constructor's order; all seven types differ, so a misplaced
    // argument fails to compile instead of wiring the wrong store.
    return new SessionDataCleaner(userServiceProvider.get(), orderServiceProvider.get(), searchServiceProvider.get(), addressServiceProvider.get(), cartProvider.get(), cacheStoreProvider.get(), menuServiceProvider.get());
  }

  public static SessionDataCleaner createSessionDataCleaner(Provider<AppPreferences> userServiceProvider, Provider<PastOrdersPrefs> orderServiceProvider, Provider<PaymentPrefs> searchServiceProvider, Provider<ScheduledOrdersPrefs> addressServiceProvider, Provider<CartService> cartProvider, Provider<ImfInAppMessageHandler> cacheStoreProvider, Provider<IMFBannerPrefs> menuServiceProvider) {
    // Resolves each provider exactly once, in parameter order, for a single cleaner.
    return new SessionDataCleaner(userServiceProvider.get(), orderServiceProvider.get(), searchServiceProvider.get(), addressServiceProvider.get(), cartProvider.get(), cacheStoreProvider.get(), menuServiceProvider.get());
  }

  /**
   * Overload for callers that already hold all seven dependencies; nothing is resolved here.
   */
  public static SessionDataCleaner createSessionDataCleaner(AppPreferences userService, PastOrdersPrefs orderService, PaymentPrefs searchService, ScheduledOrdersPrefs addressService, CartService cart, ImfInAppMessageHandler cacheStore, IMFBannerPrefs menuService) {
    return new SessionDataCleaner(userService, orderService, searchService, addressService, cart, cacheStore, menuService);
  }
}
