package com.garvotia.dinerapp.android.notifications.contentful.modal.welcome;

import com.garvotia.dinerapp.android.dataServices.account.ContentfulRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationDependencies_Factory implements Factory<NotificationDependencies> {
  private final Provider<ContentfulRepository> contentRepositoryProvider;

  public NotificationDependencies_Factory(Provider<ContentfulRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public NotificationDependencies get() {
    return provideInstance(contentRepositoryProvider);
  }

  public static NotificationDependencies provideInstance(Provider<ContentfulRepository> contentRepositoryProvider) {
    return new NotificationDependencies(contentRepositoryProvider.get());
  }

  public static NotificationDependencies_Factory create(Provider<ContentfulRepository> contentRepositoryProvider) {
    return new NotificationDependencies_Factory(contentRepositoryProvider);
  }

  public static NotificationDependencies newNotificationDependencies(ContentfulRepository contentRepository) {
    return new NotificationDependencies(contentRepository);
  }
}
