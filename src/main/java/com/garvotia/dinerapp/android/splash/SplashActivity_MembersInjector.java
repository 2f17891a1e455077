/*
 * Sets the eight collaborator fields of a SplashActivity, one per method, so code outside the
 * activity can fill its package-visible fields. SplashActivity.onCreate uses these fields right
 * after its inject call, so every one of them must be set by then.
 */
package com.garvotia.dinerapp.android.splash;

import com.garvotia.dinerapp.android.account.DinerInfoFetcher;
import com.garvotia.dinerapp.android.splash.presentation.SplashPresenter;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager;

/**
 * Each method writes straight into a SplashActivity field. Nothing is checked.
 */
public final class SplashActivity_MembersInjector {
  public static void injectDinerInfoFetcher(SplashActivity instance, DinerInfoFetcher dinerInfoFetcher) {
    instance.dinerInfoFetcher = dinerInfoFetcher;
  }

  public static void injectAppsFlyerTracker(SplashActivity instance, AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyerTracker = appsFlyerTracker;
  }

  /**
   * Named after the field appLaunchHelper, although its type is AppLaunchTracker.
   */
  public static void injectAppLaunchHelper(SplashActivity instance, AppLaunchTracker appLaunchHelper) {
    instance.appLaunchHelper = appLaunchHelper;
  }

  public static void injectSessionManager(SplashActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The activity subscribes to this presenter's navigation events and initializes it in onCreate,
   * then disposes of it in onDestroy.
   */
  public static void injectSplashPresenter(SplashActivity instance, SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  public static void injectDeepLinkRouter(SplashActivity instance, DeepLinkRouter2 deepLinkRouter) {
    instance.deepLinkRouter = deepLinkRouter;
  }

  /**
   * The handler is used only for incoming links whose scheme is not the brand scheme.
   */
  public static void injectDeepLinkHandler(SplashActivity instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectTaplyticsManager(SplashActivity instance, TaplyticsManager taplyticsManager) {
    instance.taplyticsManager = taplyticsManager;
  }
}
