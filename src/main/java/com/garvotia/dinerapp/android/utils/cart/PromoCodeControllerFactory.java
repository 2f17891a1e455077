/*
 * Dagger factory that builds a PromoCodeController from three injected providers. Each get() asks
 * every provider for its current value and constructs a new controller, so this factory caches no
 * instance.
 */
package com.garvotia.dinerapp.android.utils.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromoCodeControllerFactory implements Factory<PromoCodeController> {
  /**
   * Supplies the Context handed to each new controller.
   */
  private Provider<Context> contextProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<AppPreferences> cartManagerProvider;

  public PromoCodeControllerFactory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<AppPreferences> cartManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public PromoCodeController get() {
    // Delegates to provideInstance, so both entry points build the controller the same way.
    return provideInstance(contextProvider, analyticsProvider, cartManagerProvider);
  }

  public static PromoCodeController provideInstance(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<AppPreferences> cartManagerProvider) {
    return new PromoCodeController(contextProvider.get(), analyticsProvider.get(), cartManagerProvider.get());
  }

  /**
   * Builds a controller from ready values without going through any provider.
   */
  public static PromoCodeController newInstance(Context context, AnalyticsTracker analyticsTracker,
      AppPreferences cartManager) {
    return new PromoCodeController(context, analyticsTracker, cartManager);
  }
}
