/*
 * Dagger factory for CartRestaurantIdUseCase. get() and createUseCase() both hand the stored
 * provider to the static overload, which calls get() on it once for each use case built.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public final class CartRestaurantIdUseCaseFactory implements dagger.internal.Factory<CartRestaurantIdUseCase> {
  private javax.inject.Provider<CartDataStore> cartRepositoryProvider;
  
  @Override
  public CartRestaurantIdUseCase get() {
    return createUseCase(
            cartRepositoryProvider);
  }
  
  public CartRestaurantIdUseCase createUseCase() {
    return createUseCase(
            cartRepositoryProvider);    
  }
      
  public static CartRestaurantIdUseCase createUseCase(
      javax.inject.Provider<CartDataStore> cartRepositoryProvider) {
  return new CartRestaurantIdUseCase(        
          cartRepositoryProvider.get()        );
  }
  
  /**
   * Takes a ready CartDataStore and bypasses the provider.
   */
  public static CartRestaurantIdUseCase createUseCase(
      CartDataStore cartRepositoryInstance) {
  return new CartRestaurantIdUseCase(        
      cartRepositoryInstance      );
  }
}
