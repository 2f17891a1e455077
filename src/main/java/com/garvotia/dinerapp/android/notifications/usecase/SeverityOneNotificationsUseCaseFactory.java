/*
 * Dagger factory for SeverityOneNotificationsUseCase. get and createUseCase resolve a
 * NotificationRepository from the provider and build a new use case on each call; newInstance
 * wraps a repository the caller already has.
 */
package com.garvotia.dinerapp.android.notifications.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.notifications.repository.NotificationRepository;

public final class SeverityOneNotificationsUseCaseFactory implements Factory<SeverityOneNotificationsUseCase> {
  private Provider<NotificationRepository> repositoryProvider;

  public SeverityOneNotificationsUseCaseFactory(
      Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeverityOneNotificationsUseCase get() {
    return createUseCase();
  }

  public SeverityOneNotificationsUseCase createUseCase() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Calls repository.get() every time, so whether the repository is shared depends on the
   * provider.
   */
  public static SeverityOneNotificationsUseCase provideInstance(
      Provider<NotificationRepository> repository) {
    return new SeverityOneNotificationsUseCase(repository.get());
  }

  public static SeverityOneNotificationsUseCase newInstance(NotificationRepository repository) {
    return new SeverityOneNotificationsUseCase(repository);
  }
}
