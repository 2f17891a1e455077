/*
 * Dagger factory that creates a new ChangeEmailValidator on each get, resolving the
 * ResourceProvider at that time; create takes one that is already resolved.
 */
package com.garvotia.dinerapp.android.account.email.validation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangeEmailValidatorFactory implements Factory<ChangeEmailValidator> {
  private Provider<ResourceProvider> resourcesProvider;

  public ChangeEmailValidatorFactory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ChangeEmailValidator get() {
    return provide();
  }

  public ChangeEmailValidator provide() {
    return createWithProvider(resourcesProvider);
  }

  /**
   * The validator keeps the resolved instance for all its later validate calls.
   */
  public static ChangeEmailValidator createWithProvider(Provider<ResourceProvider> resources) {
    return new ChangeEmailValidator(resources.get());
  }

  public static ChangeEmailValidator create(ResourceProvider resources) {
    return new ChangeEmailValidator(resources);
  }
}
