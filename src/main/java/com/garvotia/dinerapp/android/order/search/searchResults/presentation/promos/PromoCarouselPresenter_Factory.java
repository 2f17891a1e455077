/*
 * Dagger factory that builds a PromoCarouselPresenter from providers of its six dependencies. Each
 * get call asks every provider for a value and constructs a new presenter, so the factory itself
 * never caches one. newInstance builds a presenter from dependencies the caller has already
 * resolved.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardMapper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCarouselPresenter_Factory implements Factory<PromoCarouselPresenter> {
  private Provider<AnalyticsTracker> utilsProvider;

  private Provider<FlagResolver> preferencesProvider;

  private Provider<SessionManager> sessionProvider;

  private Provider<RestaurantCardMapper> cardMapperProvider;

  private Provider<ResourceProvider> stringResolverProvider;

  private Provider<Clock> dealFormatterProvider;

  public PromoCarouselPresenter_Factory(
      Provider<AnalyticsTracker> utilsProvider,
      Provider<FlagResolver> preferencesProvider,
      Provider<SessionManager> sessionProvider,
      Provider<RestaurantCardMapper> cardMapperProvider,
      Provider<ResourceProvider> stringResolverProvider,
      Provider<Clock> dealFormatterProvider) {
    this.utilsProvider = utilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.cardMapperProvider = cardMapperProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dealFormatterProvider = dealFormatterProvider;
  }

  @Override
  public PromoCarouselPresenter get() {
    return createPresenter();
  }

  public PromoCarouselPresenter createPresenter() {
    return create(
        utilsProvider,
        preferencesProvider,
        sessionProvider,
        cardMapperProvider,
        stringResolverProvider,
        dealFormatterProvider);
  }

  /**
   * Providers are resolved in constructor order. The presenter reads the max-items flag from the
   * resolved FlagResolver as soon as it is built, so that provider must yield a usable resolver at
   * this point.
   */
  public static PromoCarouselPresenter create(
      Provider<AnalyticsTracker> utilsProvider,
      Provider<FlagResolver> preferencesProvider,
      Provider<SessionManager> sessionProvider,
      Provider<RestaurantCardMapper> cardMapperProvider,
      Provider<ResourceProvider> stringResolverProvider,
      Provider<Clock> dealFormatterProvider) {
    return new PromoCarouselPresenter(
        utilsProvider.get(),
        preferencesProvider.get(),
        sessionProvider.get(),
        cardMapperProvider.get(),
        stringResolverProvider.get(),
        dealFormatterProvider.get());
  }

  /**
   * Skips the providers entirely and hands the arguments straight to the constructor.
   */
  public static PromoCarouselPresenter newInstance(
      AnalyticsTracker analytics,
      FlagResolver preferences,
      SessionManager session,
      RestaurantCardMapper cardMapper,
      ResourceProvider stringResolver,
      Clock dealFormatter) {
    return new PromoCarouselPresenter(
        analytics, preferences, session, cardMapper, stringResolver, dealFormatter);
  }
}
