/*
 * Supplies FlowLabelerImpl instances, whose constructor is package-private, each bound to an
 * AppPreferences session. get goes through provideLabeler to createLabeler, which calls the held
 * provider's get once per labeler. Every call builds a new labeler, so one instance's
 * editScheduled flag is never shared with another.
 */
package com.garvotia.dinerapp.android.utils.analytics.flowlabel;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import javax.inject.Provider;

public final class FlowLabelerFactory implements Factory<FlowLabelerImpl> {
  private final Provider<AppPreferences> sessionProvider;

  public FlowLabelerFactory(Provider<AppPreferences> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public FlowLabelerImpl provideLabeler() {
    return createLabeler(sessionProvider);
  }

  public static FlowLabelerImpl createLabeler(Provider<AppPreferences> sessionProvider) {
    return new FlowLabelerImpl(sessionProvider.get());
  }

  public static FlowLabelerImpl createLabeler(AppPreferences session) {
    return new FlowLabelerImpl(session);
  }

  public static FlowLabelerFactory create(Provider<AppPreferences> sessionProvider) {
    return new FlowLabelerFactory(sessionProvider);
  }

  @Override public FlowLabelerImpl get() {
    return provideLabeler();
  }
}
