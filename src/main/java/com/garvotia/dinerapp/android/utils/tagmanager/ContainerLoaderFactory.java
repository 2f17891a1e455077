/*
 * Dagger factory for ContainerLoader that holds one provider per constructor argument. get and
 * newInstance call all seven providers when a loader is built, while create only stores them.
 */
package com.garvotia.dinerapp.android.utils.tagmanager;

import dagger.internal.Factory;
import com.google.android.gms.tagmanager.TagManager;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ContainerLoaderFactory implements Factory<ContainerLoader> {
  /**
   * Each provider matches one ContainerLoader constructor parameter, in the same order.
   */
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<ApiStringDecrypter> configProvider;

  private final Provider<TagManager> tagManagerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<CoworkerDataService> firmRepositoryProvider;

  private final Provider<AuthStateChecker> sessionStateProvider;

  /**
   * The scheduler supplied here is the one ContainerLoader uses for every data-layer push and
   * event send.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves none of the
   * dependencies.
   */
  public ContainerLoaderFactory(
      Provider<ResourceProvider> resourcesProvider,
      Provider<ApiStringDecrypter> configProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<CoworkerDataService> firmRepositoryProvider,
      Provider<AuthStateChecker> sessionStateProvider,
      Provider<Scheduler> schedulerProvider) {

    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.firmRepositoryProvider = firmRepositoryProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ContainerLoader get() {
    // Passes the providers themselves rather than their values, so each get resolves them again
    // and returns a new ContainerLoader.
    return
        newInstance(
            resourcesProvider,
            configProvider,
            tagManagerProvider,
            preferencesProvider,
            firmRepositoryProvider,
            sessionStateProvider,
            schedulerProvider);
  }

  /**
   * Static equivalent of the public constructor; it adds no caching or validation.
   */
  public static ContainerLoaderFactory create(
      Provider<ResourceProvider> resourcesProvider,
      Provider<ApiStringDecrypter> configProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<CoworkerDataService> firmRepositoryProvider,
      Provider<AuthStateChecker> sessionStateProvider,
      Provider<Scheduler> schedulerProvider) {
    return
        new ContainerLoaderFactory(
            resourcesProvider,
            configProvider,
            tagManagerProvider,
            preferencesProvider,
            firmRepositoryProvider,
            sessionStateProvider,
            schedulerProvider);
  }

  /**
   * Providers are resolved in argument order, resources first and scheduler last. If one throws,
   * no loader is built and the later providers are not called.
   */
  public static ContainerLoader newInstance(
      Provider<ResourceProvider> resourcesProvider,
      Provider<ApiStringDecrypter> configProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<CoworkerDataService> firmRepositoryProvider,
      Provider<AuthStateChecker> sessionStateProvider,
      Provider<Scheduler> schedulerProvider) {
    return
        new ContainerLoader(
            resourcesProvider.get(),
            configProvider.get(),
            tagManagerProvider.get(),
            preferencesProvider.get(),
            firmRepositoryProvider.get(),
            sessionStateProvider.get(),
            schedulerProvider.get());
  }
}
