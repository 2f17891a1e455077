/*
 * Dagger factory for PromoOfferHandler that holds one provider per constructor dependency. get()
 * resolves all four providers on every call and builds a new handler, so each handler gets
 * whatever instances the providers return at that moment. provideFromInstances builds a handler
 * from dependencies the caller already holds, and provideFromProviders is the shared path that
 * get() uses.
 */
package com.garvotia.dinerapp.android.utils.cart;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.promo.action.ApplyPromoCodeAction;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PromoOfferHandlerFactory implements Factory<PromoOfferHandler> {
  private Provider<PromoCodeController> entitlementManagerProvider;

  private Provider<PromoOfferStatusResolver> statusResolverProvider;

  private Provider<SchedulingBase> actionDispatcherProvider;

  private Provider<ApplyPromoCodeAction> offerMapperProvider;

  public PromoOfferHandlerFactory(
      Provider<PromoCodeController> entitlementManagerProvider,
      Provider<PromoOfferStatusResolver> statusResolverProvider,
      Provider<SchedulingBase> actionDispatcherProvider,
      Provider<ApplyPromoCodeAction> offerMapperProvider) {
    this.entitlementManagerProvider = entitlementManagerProvider;
    this.statusResolverProvider = statusResolverProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public PromoOfferHandler get() {
    return provideFromProviders(
        entitlementManagerProvider, statusResolverProvider, actionDispatcherProvider, offerMapperProvider);
  }

  /**
   * Calls each provider's get() once per handler, in the order of the constructor parameters.
   */
  public static PromoOfferHandler provideFromProviders(
      Provider<PromoCodeController> entitlementManagerProvider,
      Provider<PromoOfferStatusResolver> statusResolverProvider,
      Provider<SchedulingBase> actionDispatcherProvider,
      Provider<ApplyPromoCodeAction> offerMapperProvider) {
    return new PromoOfferHandler(
        entitlementManagerProvider.get(),
        statusResolverProvider.get(),
        actionDispatcherProvider.get(),
        offerMapperProvider.get());
  }

  public static PromoOfferHandler provideFromInstances(
      PromoCodeController entitlementManager,
      PromoOfferStatusResolver statusResolver,
      SchedulingBase actionDispatcher,
      ApplyPromoCodeAction offerMapper) {
    return new PromoOfferHandler(entitlementManager, statusResolver, actionDispatcher, offerMapper);
  }
}
