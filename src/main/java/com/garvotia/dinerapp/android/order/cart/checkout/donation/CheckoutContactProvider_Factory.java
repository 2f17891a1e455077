/*
 * Dagger factory that builds a `CheckoutContactProvider` from providers of its three repositories.
 * `get` and `createInstance` resolve each provider at call time. `provideInstance` takes instances
 * that have already been resolved.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;

public final class CheckoutContactProvider_Factory implements dagger.internal.Factory {
  private javax.inject.Provider<UserAuthProvider> receiptRepoProvider;

  private javax.inject.Provider<CartDataStore> cartRepoProvider;

  private javax.inject.Provider<SavedAddressRepository> accountRepoProvider;

  public CheckoutContactProvider_Factory(
      javax.inject.Provider<UserAuthProvider> receiptRepoProvider,
      javax.inject.Provider<CartDataStore> cartRepoProvider,
      javax.inject.Provider<SavedAddressRepository> accountRepoProvider) {
    this.receiptRepoProvider = receiptRepoProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public Object get() {
    // Returns `Object` to satisfy the raw Factory interface; the result is always a new
    // `CheckoutContactProvider`.
    return createInstance();
  }

  public CheckoutContactProvider createInstance() {
    // Passes the stored providers through, so each call resolves them afresh.
    return newInstance(receiptRepoProvider, cartRepoProvider, accountRepoProvider);
  }

  public static CheckoutContactProvider newInstance(javax.inject.Provider<UserAuthProvider> receiptRepoProvider, javax.inject.Provider<CartDataStore> cartRepoProvider, javax.inject.Provider<SavedAddressRepository> accountRepoProvider) {
    // Calls `get()` once on each provider, in constructor order, and builds a new instance per
    // call with no caching here.
    return new CheckoutContactProvider(receiptRepoProvider.get(), cartRepoProvider.get(), accountRepoProvider.get());
  }

  public static CheckoutContactProvider provideInstance(UserAuthProvider receiptRepository, CartDataStore cartRepository, SavedAddressRepository accountRepository) {
    // Skips the providers entirely, for callers that already hold the dependencies.
    return new CheckoutContactProvider(receiptRepository, cartRepository, accountRepository);
  }
}
