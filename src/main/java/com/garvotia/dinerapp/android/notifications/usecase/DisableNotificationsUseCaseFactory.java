/*
 * Dagger factory for DisableNotificationsUseCase. get and createUseCase take a
 * NotificationRepository from the provider and wrap it in a new use case each time; newInstance
 * does the same with a repository passed in directly.
 */
package com.garvotia.dinerapp.android.notifications.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.notifications.repository.NotificationRepository;

public final class DisableNotificationsUseCaseFactory implements Factory<DisableNotificationsUseCase> {
  private Provider<NotificationRepository> repositoryProvider;

  public DisableNotificationsUseCaseFactory(Provider<NotificationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisableNotificationsUseCase get() {
    return createUseCase();
  }

  public DisableNotificationsUseCase createUseCase() {
    return provideInstance(repositoryProvider);
  }

  /**
   * Resolves the provider on each call, so whether the repository is shared is up to the provider.
   */
  public static DisableNotificationsUseCase provideInstance(
      Provider<NotificationRepository> repository) {
    return new DisableNotificationsUseCase(repository.get());
  }

  public static DisableNotificationsUseCase newInstance(NotificationRepository repository) {
    return new DisableNotificationsUseCase(repository);
  }
}
