package com.garvotia.dinerapp.android.utils.pastOrders;

import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;

public final class HasUserEmailCheckFactory implements b.a.d_2 {
  private javax.a.a_2<UserAuthProvider> userRepositoryProvider;

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * Each call reads the provider again and builds a new HasUserEmailCheck.
   */
  public HasUserEmailCheck createInstance() {
    return createFromProvider(userRepositoryProvider);
  }

  public static HasUserEmailCheck createFromProvider(javax.a.a_2<UserAuthProvider> userRepositoryProvider) {
    return new HasUserEmailCheck(userRepositoryProvider.get());
  }

  /**
   * Builds directly from a repository without going through a provider.
   */
  public static HasUserEmailCheck createFromRepository(UserAuthProvider userRepository) {
    return new HasUserEmailCheck(userRepository);
  }
}
