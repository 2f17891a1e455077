/*
 * Dagger Factory that builds ChangePasswordUseCase from three providers. get delegates to
 * createUseCase, which passes the stored providers to createWithProviders, and that method
 * constructs a new use case from one get per provider on every call. newInstance builds one from
 * ready instances instead.
 */
package com.garvotia.dinerapp.android.account.changePassword.credentials;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory
    implements Factory {
  private  Provider<UserAuthProvider> sessionProvider;

  private  Provider<ReceiptRepository> passwordUpdaterProvider;

  private  Provider<AnalyticsTracker> eventTrackerProvider;

  public ChangePasswordUseCase_Factory(Provider<UserAuthProvider> sessionProvider, Provider<ReceiptRepository> passwordUpdaterProvider, Provider<AnalyticsTracker> eventTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.passwordUpdaterProvider = passwordUpdaterProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public Object get() {
    return createUseCase();
  }

  public ChangePasswordUseCase createUseCase() {
    return createWithProviders(sessionProvider, passwordUpdaterProvider, eventTrackerProvider);
  }

  /**
   * Argument order must match the constructor: session, then password updater, then tracker.
   */
  public static ChangePasswordUseCase createWithProviders(Provider<UserAuthProvider> sessionProvider, Provider<ReceiptRepository> passwordUpdaterProvider, Provider<AnalyticsTracker> eventTrackerProvider) {
    return new ChangePasswordUseCase(
        sessionProvider.get(), passwordUpdaterProvider.get(), eventTrackerProvider.get());
  }

  public static ChangePasswordUseCase newInstance(UserAuthProvider sessionProvider, ReceiptRepository passwordUpdater, AnalyticsTracker eventTracker) {
    return new ChangePasswordUseCase(
        sessionProvider, passwordUpdater, eventTracker
    );
  }
}
