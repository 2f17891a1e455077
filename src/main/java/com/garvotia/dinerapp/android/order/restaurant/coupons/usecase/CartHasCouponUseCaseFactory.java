/*
 * Dagger factory for CartHasCouponUseCase. get() and createUseCase() both pass the stored provider
 * to the static overload, which calls get() on it once for each use case built.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CartHasCouponUseCaseFactory implements dagger.internal.Factory<CartHasCouponUseCase> {
  private javax.inject.Provider<CartDataStore> cartRepositoryProvider;
  
  @Override
  public CartHasCouponUseCase get() {
    return createUseCase(
            cartRepositoryProvider);
  }
  
  public CartHasCouponUseCase createUseCase() {
    return createUseCase(
            cartRepositoryProvider);    
  }
      
  public static CartHasCouponUseCase createUseCase(
      javax.inject.Provider<CartDataStore> cartRepositoryProvider) {
  return new CartHasCouponUseCase(        
          cartRepositoryProvider.get()        );
  }
  
  /**
   * Takes a ready CartDataStore and skips the provider lookup.
   */
  public static CartHasCouponUseCase createUseCase(
      CartDataStore cartRepositoryInstance) {
  return new CartHasCouponUseCase(        
      cartRepositoryInstance      );
  }
}
