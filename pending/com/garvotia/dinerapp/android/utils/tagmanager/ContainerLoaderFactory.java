package com.garvotia.dinerapp.android.utils.tagmanager;

import b.a.d_2;
import com.google.android.gms.tagmanager.TagManager;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import io.b.v;
import javax.a.a_2;

/**
 * Builds a ContainerLoader from seven providers. Nothing is cached, so each get() yields a new
 * loader.
 */
public final class ContainerLoaderFactory implements d_2<ContainerLoader> {
  private final a_2<ResourceProvider> resourcesProvider;

  private final a_2<ApiStringDecrypter> configProvider;

  private final a_2<TagManager> tagManagerProvider;

  private final a_2<AppPreferences> preferencesProvider;

  private final a_2<CoworkerDataService> firmRepositoryProvider;

  private final a_2<AuthStateChecker> sessionStateProvider;

  private final a_2<v> schedulerProvider;

  /**
   * Providers are only stored here; they are resolved when an instance is built.
   */
  public ContainerLoaderFactory(
      a_2<ResourceProvider> resourcesProvider,
      a_2<ApiStringDecrypter> configProvider,
      a_2<TagManager> tagManagerProvider,
      a_2<AppPreferences> preferencesProvider,
      a_2<CoworkerDataService> firmRepositoryProvider,
      a_2<AuthStateChecker> sessionStateProvider,
      a_2<v> schedulerProvider) {

    this.resourcesProvider = resourcesProvider;
    this.configProvider = configProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.firmRepositoryProvider = firmRepositoryProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call resolves all seven providers again, so two calls never return the same loader
   * object.
   */
  @Override
  public ContainerLoader get() {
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
   * Returns a new factory on every call, unlike ContainerHolderAccessorFactory, which shares one
   * instance.
   */
  public static ContainerLoaderFactory create(
      a_2<ResourceProvider> resourcesProvider,
      a_2<ApiStringDecrypter> configProvider,
      a_2<TagManager> tagManagerProvider,
      a_2<AppPreferences> preferencesProvider,
      a_2<CoworkerDataService> firmRepositoryProvider,
      a_2<AuthStateChecker> sessionStateProvider,
      a_2<v> schedulerProvider) {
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
   * The providers are resolved in the order of ContainerLoader's constructor parameters, and both
   * orders must stay in step.
   */
  public static ContainerLoader newInstance(
      a_2<ResourceProvider> resourcesProvider,
      a_2<ApiStringDecrypter> configProvider,
      a_2<TagManager> tagManagerProvider,
      a_2<AppPreferences> preferencesProvider,
      a_2<CoworkerDataService> firmRepositoryProvider,
      a_2<AuthStateChecker> sessionStateProvider,
      a_2<v> schedulerProvider) {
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
