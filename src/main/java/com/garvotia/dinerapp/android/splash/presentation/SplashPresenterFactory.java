/*
 * Builds SplashPresenter instances for dependency injection from six providers held since
 * construction. get delegates to provide, which calls provideInstance to resolve every provider in
 * turn and pass the results to the presenter constructor, so each get creates a new presenter with
 * whatever instances the providers hand out at that moment. newInstance skips the providers and
 * takes already-resolved dependencies in the same order.
 */
package com.garvotia.dinerapp.android.splash.presentation;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.login.form.model.GooglePayAction;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.splash.domain.PastOrderTracker;
import com.garvotia.dinerapp.android.splash.domain.TrackingEventHandler;
import com.garvotia.dinerapp.android.utils.jobs.JobScheduler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private javax.inject.Provider<SchedulingBase> scheduler;

  private javax.inject.Provider<GooglePayAction> userSession;

  /**
   * Supplies the PastOrderTracker that checkActiveOrderTracking runs on the created presenter.
   */
  private javax.inject.Provider<PastOrderTracker> presenterPastOrderTracker;

  private javax.inject.Provider<TrackingEventHandler> trackingEventHandler;

  private javax.inject.Provider<FlagResolver> featureFlags;

  private javax.inject.Provider<JobScheduler> jobScheduler;

  /**
   * Stores each provider without resolving it, so dependencies are looked up on each provide call
   * rather than when the factory is built.
   */
  public SplashPresenterFactory(
      javax.inject.Provider<SchedulingBase> scheduler,
      javax.inject.Provider<GooglePayAction> userSession,
      javax.inject.Provider<PastOrderTracker> presenterPastOrderTracker,
      javax.inject.Provider<TrackingEventHandler> trackingEventHandler,
      javax.inject.Provider<FlagResolver> featureFlags,
      javax.inject.Provider<JobScheduler> jobScheduler) {
    this.scheduler = scheduler;
    this.userSession = userSession;
    this.presenterPastOrderTracker = presenterPastOrderTracker;
    this.trackingEventHandler = trackingEventHandler;
    this.featureFlags = featureFlags;
    this.jobScheduler = jobScheduler;
  }

  @Override
  public SplashPresenter get() {
    return provide();
  }

  public SplashPresenter provide() {
    return provideInstance(scheduler, userSession, presenterPastOrderTracker, trackingEventHandler, featureFlags, jobScheduler);
  }

  public static SplashPresenter provideInstance(javax.inject.Provider<SchedulingBase> scheduler, javax.inject.Provider<GooglePayAction> userSession, javax.inject.Provider<PastOrderTracker> presenterPastOrderTracker, javax.inject.Provider<TrackingEventHandler> trackingEventHandler, javax.inject.Provider<FlagResolver> featureFlags, javax.inject.Provider<JobScheduler> jobScheduler) {
    // Arguments follow the presenter constructor's parameter order, scheduler, session, tracker,
    // event handler, flags and job scheduler, so adding a dependency means updating the
    // constructor, both static methods and provide together.
    return new SplashPresenter(scheduler.get(), userSession.get(), presenterPastOrderTracker.get(), trackingEventHandler.get(), featureFlags.get(), jobScheduler.get());
  }

  public static SplashPresenter newInstance(SchedulingBase scheduler, GooglePayAction userSession, PastOrderTracker presenterPastOrderTracker, TrackingEventHandler trackingEventHandler, FlagResolver featureFlags, JobScheduler jobScheduler) {
    return new SplashPresenter(scheduler, userSession, presenterPastOrderTracker, trackingEventHandler, featureFlags, jobScheduler);
  }
}
