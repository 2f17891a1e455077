/*
 * Dagger factory for NotificationRepository. get and createRepository resolve the provider and
 * build a new repository on every call, while newInstance takes a SeverityOnePreferences that is
 * already resolved.
 */
package com.garvotia.dinerapp.android.notifications.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;

public final class NotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<SeverityOnePreferences> dataServiceProvider;

  public NotificationRepositoryFactory(Provider<SeverityOnePreferences> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    return createRepository();
  }

  public NotificationRepository createRepository() {
    return provideInstance(dataServiceProvider);
  }

  /**
   * Calls dataService.get() once per call, so the provider decides whether the preferences object
   * is shared.
   */
  public static NotificationRepository provideInstance(Provider<SeverityOnePreferences> dataService) {
    return new NotificationRepository(dataService.get());
  }

  public static NotificationRepository newInstance(SeverityOnePreferences dataService) {
    return new NotificationRepository(dataService);
  }
}
