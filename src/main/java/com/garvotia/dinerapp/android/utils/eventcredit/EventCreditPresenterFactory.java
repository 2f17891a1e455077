/*
 * Builds EventCreditPresenter instances for dependency injection from six javax.inject providers,
 * one per constructor argument. get() and the no-argument create() both go through the static
 * provider-based create, which calls get() on every provider each time, so each call yields a new
 * presenter; whether its dependencies are shared is up to the providers. The second static create
 * takes the dependencies directly. Sharing the presenter's package lets it reach the
 * package-private constructor.
 */
package com.garvotia.dinerapp.android.utils.eventcredit;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditStateParser;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsAllocationUpdater;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class EventCreditPresenterFactory implements dagger.internal.Factory {
	/**
	 * Held for the factory's lifetime; no provider is asked for a value until a presenter is
	 * built.
	 */
	private javax.inject.Provider<SchedulingBase> eventRepositoryProvider;
	private javax.inject.Provider<AppPreferences> cartRepositoryProvider;
	private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
	private javax.inject.Provider<EventInstanceSelector> eventSelectorProvider;
	private javax.inject.Provider<CreditsAllocationUpdater> creditRestrictionsProvider;
	private javax.inject.Provider<CreditStateParser> creditRulesProvider;

	public EventCreditPresenterFactory(
		javax.inject.Provider<SchedulingBase> eventRepositoryProvider,
		javax.inject.Provider<AppPreferences> cartRepositoryProvider,
		javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
		javax.inject.Provider<EventInstanceSelector> eventSelectorProvider,
		javax.inject.Provider<CreditsAllocationUpdater> creditRestrictionsProvider,
		javax.inject.Provider<CreditStateParser> creditRulesProvider) {
		this.eventRepositoryProvider = eventRepositoryProvider;
		this.cartRepositoryProvider = cartRepositoryProvider;
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		this.eventSelectorProvider = eventSelectorProvider;
		this.creditRestrictionsProvider = creditRestrictionsProvider;
		this.creditRulesProvider = creditRulesProvider;
	}

	/**
	 * Fulfils dagger's Factory contract; nothing is cached, so repeated calls give separate
	 * presenters.
	 */
	@Override
	public EventCreditPresenter get() {
		return create();
	}

	public EventCreditPresenter create() {
		return create(eventRepositoryProvider, cartRepositoryProvider, analyticsTrackerProvider, eventSelectorProvider, creditRestrictionsProvider, creditRulesProvider);
	}

	/**
	 * Each provider's get() is invoked exactly once per call, in argument order.
	 */
	public static EventCreditPresenter create(
		javax.inject.Provider<SchedulingBase> eventRepositoryProvider,
		javax.inject.Provider<AppPreferences> cartRepositoryProvider,
		javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
		javax.inject.Provider<EventInstanceSelector> eventSelectorProvider,
		javax.inject.Provider<CreditsAllocationUpdater> creditRestrictionsProvider,
		javax.inject.Provider<CreditStateParser> creditRulesProvider) {
		return new EventCreditPresenter(eventRepositoryProvider.get(), cartRepositoryProvider.get(), analyticsTrackerProvider.get(), eventSelectorProvider.get(), creditRestrictionsProvider.get(), creditRulesProvider.get());
	}

	/**
	 * Passes the six dependencies straight to the constructor with no provider lookups.
	 */
	public static EventCreditPresenter create(
		SchedulingBase eventRepository,
		AppPreferences cartRepository,
		AnalyticsTracker analyticsTracker,
		EventInstanceSelector eventSelector,
		CreditsAllocationUpdater creditRestrictions,
		CreditStateParser creditRules) {
		return new EventCreditPresenter(eventRepository, cartRepository, analyticsTracker, eventSelector, creditRestrictions, creditRules);
	}

}
