package com.garvotia.dinerapp.android.notifications.dialogs.imf;

import b.a.d_2;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.notifications.queue.modules.handlers.VenmoHandler;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfAnalyticsTracker;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDismisser;
import com.garvotia.dinerapp.android.utils.inapp.messages.InAppMessageDisplayer;
import com.garvotia.dinerapp.android.utils.inapp.messages.InterstitialDisplayAction;

import javax.a.a_2;

/**
 * get() builds a new presenter on every call rather than returning a shared one.
 */
public final class InterstitialPresenterFactory implements d_2 {
  private a_2<InAppMessageDismisser> sessionProvider;

  private a_2<InAppMessageDisplayer> modelProvider;

  private a_2<InterstitialDisplayAction> contextProvider;

  private a_2<SchedulingBase> messageProvider;

  private a_2<ImfAnalyticsTracker> utilsProvider;

  private a_2<VenmoHandler> notificationProvider;

  @Override
  public Object get() {
    return create();
  }

  public InterstitialPresenter create() {
    return createFromProviders(
        sessionProvider, modelProvider, contextProvider, messageProvider, utilsProvider, notificationProvider);
  }

  /**
   * Each provider is asked for its dependency at call time. The argument order follows the
   * InterstitialPresenter constructor: dismisser, displayer, display action, scheduling, tracker,
   * Venmo handler.
   */
  public static InterstitialPresenter createFromProviders(
      a_2<InAppMessageDismisser> sessionProvider,
      a_2<InAppMessageDisplayer> modelProvider,
      a_2<InterstitialDisplayAction> contextProvider,
      a_2<SchedulingBase> messageProvider,
      a_2<ImfAnalyticsTracker> utilsProvider,
      a_2<VenmoHandler> notificationProvider) {
    return new InterstitialPresenter(
        sessionProvider.get(),
        modelProvider.get(),
        contextProvider.get(),
        messageProvider.get(),
        utilsProvider.get(),
        notificationProvider.get());
  }

  /**
   * Same as createFromProviders, but takes dependencies that are already resolved.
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
