/*
 * Creates LocationStatusProvider objects from a PermissionHelper provider. The instance form, made
 * by create() or the constructor, resolves the helper and builds a new status provider on each
 * get(). provideInstance does the same once from a given provider.
 */
package com.garvotia.dinerapp.android.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionStatusProviderFactory implements Factory<LocationStatusProvider> {
  private final Provider<PermissionHelper> permissionsProvider;

  public PermissionStatusProviderFactory(Provider<PermissionHelper> permissionsProvider) {
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public LocationStatusProvider get() {
    // The helper is fetched again on every call, so each result wraps whatever PermissionHelper
    // the provider returns at that moment.
    return new LocationStatusProvider(permissionsProvider.get());
  }

  public static LocationStatusProvider provideInstance(
      Provider<PermissionHelper> permissionsProvider) {
    return new LocationStatusProvider(permissionsProvider.get());
  }

  public static PermissionStatusProviderFactory create(
      Provider<PermissionHelper> permissionsProvider) {
    return new PermissionStatusProviderFactory(permissionsProvider);
  }
}
