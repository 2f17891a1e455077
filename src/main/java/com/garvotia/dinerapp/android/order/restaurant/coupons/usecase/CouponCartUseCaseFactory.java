/*
 * Dagger factory for CouponCartUseCase. get() and createUseCase() both go through the static
 * provider overload, which calls the provider's get() once for each use case built.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CouponCartUseCaseFactory implements dagger.internal.Factory<CouponCartUseCase> {
  private javax.inject.Provider<CartDataStore> cartRepositoryProvider;
  
  @Override
  public CouponCartUseCase get() {
    return createUseCase(
            cartRepositoryProvider);
  }
  
  public CouponCartUseCase createUseCase() {
    return createUseCase(
            cartRepositoryProvider);    
  }
      
  public static CouponCartUseCase createUseCase(
      javax.inject.Provider<CartDataStore> cartRepositoryProvider) {
  return new CouponCartUseCase(        
          cartRepositoryProvider.get()        );
  }
  
  /**
   * Takes a ready CartDataStore and builds the use case without any provider lookup.
   */
  public static CouponCartUseCase createUseCase(
      CartDataStore cartRepositoryInstance) {
  return new CouponCartUseCase(        
      cartRepositoryInstance      );
  }
}
