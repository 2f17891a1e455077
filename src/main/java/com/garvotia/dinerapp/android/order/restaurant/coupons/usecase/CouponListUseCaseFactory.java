/*
 * Dagger factory for CouponListUseCase, which needs two dependencies. get() and createUseCase()
 * both route the stored AppPreferences and CartDataStore providers through the static overload. A
 * second static overload takes ready instances for callers that already hold them.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CouponListUseCaseFactory implements dagger.internal.Factory<CouponListUseCase> {
  private javax.inject.Provider<AppPreferences> couponServiceProvider;
  
  private javax.inject.Provider<CartDataStore> cartRepositoryProvider;
  
  @Override
  public CouponListUseCase get() {
    return createUseCase(
            couponServiceProvider,
            cartRepositoryProvider);
  }
  
  public CouponListUseCase createUseCase() {
    return createUseCase(
            couponServiceProvider,
            cartRepositoryProvider);    
  }
      
  /**
   * AppPreferences must come first and CartDataStore second, matching the CouponListUseCase
   * constructor. Each provider is called once for each use case built, in that order.
   */
  public static CouponListUseCase createUseCase(
      javax.inject.Provider<AppPreferences> couponServiceProvider,
      javax.inject.Provider<CartDataStore> cartRepositoryProvider) {
  return new CouponListUseCase(        
          couponServiceProvider.get(),
          cartRepositoryProvider.get()        );
  }
  
  public static CouponListUseCase createUseCase(
      AppPreferences couponServiceInstance,
      CartDataStore cartRepositoryInstance) {
  return new CouponListUseCase(        
      couponServiceInstance,
      cartRepositoryInstance      );
  }
}
