package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;

/**
 * Builds a CheckoutContactProvider; each get() call creates a new instance.
 */
public final class CheckoutContactProvider_Factory implements b.a.d_2 {
  private javax.a.a_2<UserAuthProvider> receiptRepoProvider;

  private javax.a.a_2<CartDataStore> cartRepoProvider;

  private javax.a.a_2<SavedAddressRepository> accountRepoProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  public CheckoutContactProvider createInstance() {
    return newInstance(receiptRepoProvider, cartRepoProvider, accountRepoProvider);
  }

  public static CheckoutContactProvider newInstance(javax.a.a_2<UserAuthProvider> receiptRepoProvider, javax.a.a_2<CartDataStore> cartRepoProvider, javax.a.a_2<SavedAddressRepository> accountRepoProvider) {
    // Provider values are read once per instance, in constructor order; the three types differ, so
    // a swap fails to compile.
    return new CheckoutContactProvider(receiptRepoProvider.get(), cartRepoProvider.get(), accountRepoProvider.get());
  }

  /**
   * Takes resolved dependencies directly.
   */
  public static CheckoutContactProvider provideInstance(UserAuthProvider receiptRepository, CartDataStore cartRepository, SavedAddressRepository accountRepository) {
    return new CheckoutContactProvider(receiptRepository, cartRepository, accountRepository);
  }
}
