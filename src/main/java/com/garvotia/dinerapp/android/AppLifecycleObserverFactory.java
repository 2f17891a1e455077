/*
 * Dagger factory that builds AppLifecycleObserver from seven providers. create wraps the providers
 * in a new factory, and get and provide both end in newAppLifecycleObserver. That method calls get
 * on each provider at that moment and passes the results to the package-private constructor.
 * Nothing is cached, so each provide call makes a new observer, and whether its dependencies are
 * shared instances depends only on what the providers return.
 */
package com.garvotia.dinerapp.android;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.services.ReviewRequester;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;

import javax.inject.Provider;
import java.util.Set;

public final class AppLifecycleObserverFactory implements Factory {
  /**
   * Providers are held rather than their values, so dependencies are looked up each time an
   * observer is built, not when the factory is made.
   */
  private final Provider<SessionManager> sessionTimerProvider;

  private final Provider<AppLaunchTracker> deepLinkRouterProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> sessionReporterProvider;

  private final Provider<Set<String>> activeActivitiesProvider;

  private final Provider<ReviewRequester> reviewRequesterProvider;

  /**
   * Factory is implemented as a raw type here, so get returns Object; callers that want the typed
   * result use provide.
   */
  @Override
  public Object get() {
    return provide();
  }

  public AppLifecycleObserverFactory(
      Provider<SessionManager> sessionTimerProvider,
      Provider<AppLaunchTracker> deepLinkRouterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppPreferences> userSessionProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> sessionReporterProvider,
      Provider<Set<String>> activeActivitiesProvider,
      Provider<ReviewRequester> reviewRequesterProvider) {
    this.sessionTimerProvider = sessionTimerProvider;
    this.deepLinkRouterProvider = deepLinkRouterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userSessionProvider = userSessionProvider;
    this.sessionReporterProvider = sessionReporterProvider;
    this.activeActivitiesProvider = activeActivitiesProvider;
    this.reviewRequesterProvider = reviewRequesterProvider;
  }

  public AppLifecycleObserver provide() {
    return newAppLifecycleObserver(
        sessionTimerProvider,
        deepLinkRouterProvider,
        analyticsTrackerProvider,
        userSessionProvider,
        sessionReporterProvider,
        activeActivitiesProvider,
        reviewRequesterProvider);
  }

  /**
   * Argument order follows the observer's constructor, which differs from the field order there.
   * The logging AnalyticsTracker comes third and the network one fifth. Because they are distinct
   * types, swapping them would not compile.
   */
  public static AppLifecycleObserver newAppLifecycleObserver(
      Provider<SessionManager> sessionTimerProvider,
      Provider<AppLaunchTracker> deepLinkRouterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppPreferences> userSessionProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> sessionReporterProvider,
      Provider<Set<String>> activeActivitiesProvider,
      Provider<ReviewRequester> reviewRequesterProvider) {
    // Each provider is queried once per call, in parameter order. A provider that throws stops
    // construction before any observer exists.
    return new AppLifecycleObserver(
        sessionTimerProvider.get(),
        deepLinkRouterProvider.get(),
        analyticsTrackerProvider.get(),
        userSessionProvider.get(),
        sessionReporterProvider.get(),
        activeActivitiesProvider.get(),
        reviewRequesterProvider.get());
  }

  /**
   * Each call returns a new factory over the given providers; there is no shared instance as in
   * ApplicationFlagsFactory.
   */
  public static AppLifecycleObserverFactory create(
      Provider<SessionManager> sessionTimerProvider,
      Provider<AppLaunchTracker> deepLinkRouterProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppPreferences> userSessionProvider,
      Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> sessionReporterProvider,
      Provider<Set<String>> activeActivitiesProvider,
      Provider<ReviewRequester> reviewRequesterProvider) {
    return new AppLifecycleObserverFactory(
        sessionTimerProvider,
        deepLinkRouterProvider,
        analyticsTrackerProvider,
        userSessionProvider,
        sessionReporterProvider,
        activeActivitiesProvider,
        reviewRequesterProvider);
  }
}
