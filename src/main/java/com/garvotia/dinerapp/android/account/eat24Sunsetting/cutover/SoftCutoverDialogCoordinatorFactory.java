/*
 * Dependency injection factory for SoftCutoverDialogCoordinator, passing seven dependencies in
 * constructor order. get and createCoordinator build through the static newCoordinatorInstance,
 * which reads every provider's get, so each call returns a separate coordinator. The static create
 * builds the factory itself. The coordinator keeps its own dialogShown flag and
 * welcomeNotification, so callers that need one dialog state across screens must share a
 * coordinator rather than calling get again.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.notifications.contentful.modal.welcome.NotificationDependencies;
import com.garvotia.dinerapp.android.utils.AppInfo;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

public final class SoftCutoverDialogCoordinatorFactory implements Factory<SoftCutoverDialogCoordinator> {
  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<FlagResolver> flagResolverProvider;

  private final Provider<AppPreferences> dataServiceProvider;

  /**
   * The SchedulingBase resolved here goes to the coordinator and, through it, to each
   * WelcomeNotification it builds, and the coordinator's dispose clears it.
   */
  private final Provider<SchedulingBase> dialogTriggerProvider;

  private final Provider<NotificationDependencies> notificationDependenciesProvider;

  /**
   * Resolved once per coordinator, which then calls execute on it for each requestDialog that
   * passes its checks.
   */
  private final Provider<HoursSinceCutoverProvider> hoursSinceProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Stores providers only; nothing is resolved until a coordinator is built.
   */
  public SoftCutoverDialogCoordinatorFactory(Provider<ResourceProvider> resourcesProvider,
      Provider<FlagResolver> flagResolverProvider, Provider<AppPreferences> dataServiceProvider,
      Provider<SchedulingBase> dialogTriggerProvider,
      Provider<NotificationDependencies> notificationDependenciesProvider,
      Provider<HoursSinceCutoverProvider> hoursSinceProvider, Provider<AppInfo> appInfoProvider) {
    this.resourcesProvider = resourcesProvider;
    this.flagResolverProvider = flagResolverProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.dialogTriggerProvider = dialogTriggerProvider;
    this.notificationDependenciesProvider = notificationDependenciesProvider;
    this.hoursSinceProvider = hoursSinceProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SoftCutoverDialogCoordinator get() {
    return createCoordinator();
  }

  public SoftCutoverDialogCoordinator createCoordinator() {
    // Passes the providers unchanged, and resolution happens in newCoordinatorInstance.
    return newCoordinatorInstance(resourcesProvider, flagResolverProvider, dataServiceProvider, dialogTriggerProvider, notificationDependenciesProvider, hoursSinceProvider, appInfoProvider);
  }

  public static SoftCutoverDialogCoordinatorFactory create(
      Provider<ResourceProvider> resourcesProvider, Provider<FlagResolver> flagResolverProvider,
      Provider<AppPreferences> dataServiceProvider, Provider<SchedulingBase> dialogTriggerProvider,
      Provider<NotificationDependencies> notificationDependenciesProvider,
      Provider<HoursSinceCutoverProvider> hoursSinceProvider, Provider<AppInfo> appInfoProvider) {
    return new SoftCutoverDialogCoordinatorFactory(resourcesProvider, flagResolverProvider, dataServiceProvider, dialogTriggerProvider, notificationDependenciesProvider, hoursSinceProvider, appInfoProvider);
  }

  public static SoftCutoverDialogCoordinator newCoordinatorInstance(
      Provider<ResourceProvider> resourcesProvider, Provider<FlagResolver> flagResolverProvider,
      Provider<AppPreferences> dataServiceProvider, Provider<SchedulingBase> dialogTriggerProvider,
      Provider<NotificationDependencies> notificationDependenciesProvider,
      Provider<HoursSinceCutoverProvider> hoursSinceProvider, Provider<AppInfo> appInfoProvider) {
    // Argument order must follow the coordinator constructor: resources, flag resolver, app
    // preferences, scheduling base, notification dependencies, hours provider, app info. All seven
    // types differ, so the compiler rejects a swapped argument.
    return new SoftCutoverDialogCoordinator(resourcesProvider.get(), flagResolverProvider.get(), dataServiceProvider.get(), dialogTriggerProvider.get(), notificationDependenciesProvider.get(), hoursSinceProvider.get(), appInfoProvider.get());
  }
}
