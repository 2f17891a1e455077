/*
 * Dagger Factory that builds a BannerPresenter from eight providers, one for each constructor
 * argument. Both the instance path (get, then provide) and the static provideInstance pull a fresh
 * value from every provider and construct a new presenter. Each call therefore yields a separate
 * presenter with its own streams. create only wraps the providers; nothing is resolved until get
 * is called.
 */
package com.garvotia.dinerapp.android.views.imfbanner.presentation;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTracker;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfDisplayLocationSaver;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayer;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDismisser;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so dependencies are resolved on each get call instead of at
 * construction.
 */
public final class BannerPresenterFactory implements Factory<BannerPresenter> {
  private final Provider<InAppMessageDismisser> dismisserProvider;

  private final Provider<InAppMessageDisplayer> displayerProvider;

  private final Provider<ImfDisplayLocationSaver> saverProvider;

  private final Provider<SchedulingBase> dispatcherProvider;

  private final Provider<ImfAnalyticsTracker> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * LocationFactory, being a Factory of IMFDisplayLocation, fits here; it reads the value from the
   * fragment's arguments.
   */
  private final Provider<IMFDisplayLocation> displayLocationProvider;

  /**
   * DataModelFactory, being a Factory of IMFBannerDataModel, fits here; it parses the model from
   * the fragment's JSON argument.
   */
  private final Provider<IMFBannerDataModel> bannerDataProvider;

  public BannerPresenterFactory(
      Provider<InAppMessageDismisser> dismisserProvider,
      Provider<InAppMessageDisplayer> displayerProvider,
      Provider<ImfDisplayLocationSaver> saverProvider,
      Provider<SchedulingBase> dispatcherProvider,
      Provider<ImfAnalyticsTracker> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IMFDisplayLocation> displayLocationProvider,
      Provider<IMFBannerDataModel> bannerDataProvider) {
    this.dismisserProvider = dismisserProvider;
    this.displayerProvider = displayerProvider;
    this.saverProvider = saverProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.displayLocationProvider = displayLocationProvider;
    this.bannerDataProvider = bannerDataProvider;
  }

  /**
   * Entry point used through the Provider interface; it delegates to provide.
   */
  @Override
  public BannerPresenter get() {
    return provide();
  }

  /**
   * Passes the stored providers to provideInstance unchanged, in constructor order.
   */
  public BannerPresenter provide() {
    return provideInstance(
        dismisserProvider,
        displayerProvider,
        saverProvider,
        dispatcherProvider,
        analyticsProvider,
        resourceProvider,
        displayLocationProvider,
        bannerDataProvider);
  }

  /**
   * Calls get on each provider exactly once, in parameter order. A provider that throws, such as
   * one reading missing fragment arguments, aborts construction before the presenter exists.
   */
  public static BannerPresenter provideInstance(
      Provider<InAppMessageDismisser> dismisserProvider,
      Provider<InAppMessageDisplayer> displayerProvider,
      Provider<ImfDisplayLocationSaver> saverProvider,
      Provider<SchedulingBase> dispatcherProvider,
      Provider<ImfAnalyticsTracker> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IMFDisplayLocation> displayLocationProvider,
      Provider<IMFBannerDataModel> bannerDataProvider) {
    // Arguments are positional and follow BannerPresenter's constructor order: dismisser,
    // displayer, saver, dispatcher, analytics, resources, location, data.
    return new BannerPresenter(
        dismisserProvider.get(),
        displayerProvider.get(),
        saverProvider.get(),
        dispatcherProvider.get(),
        analyticsProvider.get(),
        resourceProvider.get(),
        displayLocationProvider.get(),
        bannerDataProvider.get());
  }

  /**
   * Static counterpart to the constructor; it stores the providers without calling any of them.
   */
  public static BannerPresenterFactory create(
      Provider<InAppMessageDismisser> dismisserProvider,
      Provider<InAppMessageDisplayer> displayerProvider,
      Provider<ImfDisplayLocationSaver> saverProvider,
      Provider<SchedulingBase> dispatcherProvider,
      Provider<ImfAnalyticsTracker> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<IMFDisplayLocation> displayLocationProvider,
      Provider<IMFBannerDataModel> bannerDataProvider) {
    return new BannerPresenterFactory(
        dismisserProvider,
        displayerProvider,
        saverProvider,
        dispatcherProvider,
        analyticsProvider,
        resourceProvider,
        displayLocationProvider,
        bannerDataProvider);
  }
}
