/*
 * Builds InterstitialPresenter objects for dependency injection. get() and create() pull one
 * instance from each of six Providers for every presenter, and newInstance takes ready-made
 * dependencies instead. Every call builds a new presenter; nothing is cached.
 */
package com.garvotia.dinerapp.android.notifications.dialogs.imf;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.notifications.queue.modules.handlers.VenmoHandler;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTracker;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDismisser;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayer;
import com.garvotia.dinerapp.android.utils.inapp.messages.InterstitialDisplayAction;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get() returns Object and callers must cast it to
 * InterstitialPresenter.
 */
public final class InterstitialPresenterFactory implements Factory {
  /**
   * The Provider field names do not match the types they supply; only the parameter order must
   * line up with InterstitialPresenter's constructor.
   */
  private Provider<InAppMessageDismisser> sessionProvider;

  private Provider<InAppMessageDisplayer> modelProvider;

  private Provider<InterstitialDisplayAction> contextProvider;

  private Provider<SchedulingBase> messageProvider;

  private Provider<ImfAnalyticsTracker> utilsProvider;

  private Provider<VenmoHandler> notificationProvider;

  public InterstitialPresenterFactory(
      Provider<InAppMessageDismisser> sessionProvider,
      Provider<InAppMessageDisplayer> modelProvider,
      Provider<InterstitialDisplayAction> contextProvider,
      Provider<SchedulingBase> messageProvider,
      Provider<ImfAnalyticsTracker> utilsProvider,
      Provider<VenmoHandler> notificationProvider) {
    this.sessionProvider = sessionProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.messageProvider = messageProvider;
    this.utilsProvider = utilsProvider;
    this.notificationProvider = notificationProvider;
  }

  /**
   * Delegates to create(), so every injection request produces a separate presenter with freshly
   * fetched dependencies.
   */
  @Override
  public Object get() {
    return create();
  }

  public InterstitialPresenter create() {
    return createFromProviders(
        sessionProvider, modelProvider, contextProvider, messageProvider, utilsProvider, notificationProvider);
  }

  /**
   * Calls get() on each provider once, in argument order, so provider scoping decides whether
   * dependencies are shared between presenters.
   */
  public static InterstitialPresenter createFromProviders(
      Provider<InAppMessageDismisser> sessionProvider,
      Provider<InAppMessageDisplayer> modelProvider,
      Provider<InterstitialDisplayAction> contextProvider,
      Provider<SchedulingBase> messageProvider,
      Provider<ImfAnalyticsTracker> utilsProvider,
      Provider<VenmoHandler> notificationProvider) {
    return new InterstitialPresenter(
        sessionProvider.get(),
        modelProvider.get(),
        contextProvider.get(),
        messageProvider.get(),
        utilsProvider.get(),
        notificationProvider.get());
  }

  /**
   * Skips the providers entirely; the arguments go straight to the constructor in the same order.
   */
  public static InterstitialPresenter newInstance(
      InAppMessageDismisser sessionProvider,
      InAppMessageDisplayer modelProvider,
      InterstitialDisplayAction contextProvider,
      SchedulingBase messageProvider,
      ImfAnalyticsTracker utilsProvider,
      VenmoHandler notificationProvider) {
    return new InterstitialPresenter(
        sessionProvider,
        modelProvider,
        contextProvider,
        messageProvider,
        utilsProvider,
        notificationProvider);
  }
}
