/*
 * Builds HasUserEmailCheck instances under the dagger.internal.Factory contract. The
 * UserAuthProvider comes either from an injected Provider or is passed in directly. get and
 * createInstance both go through createFromProvider, which asks the provider on every call, so
 * each call returns a new check.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;

public final class HasUserEmailCheckFactory implements dagger.internal.Factory {
  private javax.inject.Provider<UserAuthProvider> userRepositoryProvider;

  public HasUserEmailCheckFactory(javax.inject.Provider<UserAuthProvider> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  public HasUserEmailCheck createInstance() {
    return createFromProvider(userRepositoryProvider);
  }

  public static HasUserEmailCheck createFromProvider(javax.inject.Provider<UserAuthProvider> userRepositoryProvider) {
    return new HasUserEmailCheck(userRepositoryProvider.get());
  }

  public static HasUserEmailCheck createFromRepository(UserAuthProvider userRepository) {
    return new HasUserEmailCheck(userRepository);
  }
}
