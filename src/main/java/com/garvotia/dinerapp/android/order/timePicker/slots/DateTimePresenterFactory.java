/*
 * Dagger factory for the presenter. It keeps one Provider per constructor dependency, and each get
 * pulls one value from every provider and passes them, in constructor order, to a new presenter.
 * newInstance does the same from instances that are already resolved. Because the presenter
 * constructor is package-private, this factory has to stay in the same package.
 */
package com.garvotia.dinerapp.android.order.timePicker.slots;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.factory.CartItemValidator;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.timePicker.usecases.SortCriteriaUpdater;
import com.garvotia.dinerapp.android.order.timePicker.usecases.TimePickerFetcher;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.FuzzyMarginCalculator;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.time.TimeZoneGapChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimePresenterFactory implements Factory<DateTimePickerPresenter> {
  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<DateParser> timeRounderProvider;

  private Provider<CartDataProvider> receiptLoaderProvider;

  private Provider<Clock> clockProvider;

  private Provider<TimeZoneGapChecker> dayAvailabilityProvider;

  private Provider<CartItemValidator> cartRepositoryProvider;

  private Provider<SortCriteriaUpdater> saveTimeUseCaseProvider;

  /**
   * Supplies the SchedulingBase passed as the presenter's eighth argument, which the presenter
   * stores as subscriptionHandler.
   */
  private Provider<SchedulingBase> orderTypeProvider;

  private Provider<FuzzyMarginCalculator> leadTimeProvider;

  private Provider<FlagResolver> featureTogglesProvider;

  private Provider<TimePickerFetcher> timePickerApiProvider;

  /**
   * Only stores the providers; no dependency is resolved until get or createPresenter runs.
   */
  public DateTimePresenterFactory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DateParser> timeRounderProvider,
      Provider<CartDataProvider> receiptLoaderProvider,
      Provider<Clock> clockProvider,
      Provider<TimeZoneGapChecker> dayAvailabilityProvider,
      Provider<CartItemValidator> cartRepositoryProvider,
      Provider<SortCriteriaUpdater> saveTimeUseCaseProvider,
      Provider<SchedulingBase> orderTypeProvider,
      Provider<FuzzyMarginCalculator> leadTimeProvider,
      Provider<FlagResolver> featureTogglesProvider,
      Provider<TimePickerFetcher> timePickerApiProvider) {
    this.analyticsProvider = analyticsProvider;
    this.timeRounderProvider = timeRounderProvider;
    this.receiptLoaderProvider = receiptLoaderProvider;
    this.clockProvider = clockProvider;
    this.dayAvailabilityProvider = dayAvailabilityProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.saveTimeUseCaseProvider = saveTimeUseCaseProvider;
    this.orderTypeProvider = orderTypeProvider;
    this.leadTimeProvider = leadTimeProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.timePickerApiProvider = timePickerApiProvider;
  }

  /**
   * Each call builds a new presenter; this class caches nothing.
   */
  @Override
  public DateTimePickerPresenter get() {
    return createPresenter();
  }

  public DateTimePickerPresenter createPresenter() {
    return create(
        analyticsProvider,
        timeRounderProvider,
        receiptLoaderProvider,
        clockProvider,
        dayAvailabilityProvider,
        cartRepositoryProvider,
        saveTimeUseCaseProvider,
        orderTypeProvider,
        leadTimeProvider,
        featureTogglesProvider,
        timePickerApiProvider
    );
  }

  /**
   * Calls get on every provider at the moment of creation, so a provider that hands out new
   * objects gives each presenter fresh dependencies. The order mirrors the constructor's
   * parameters, and since all eleven types differ, a swapped argument fails to compile.
   */
  public static DateTimePickerPresenter create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DateParser> timeRounderProvider,
      Provider<CartDataProvider> receiptLoaderProvider,
      Provider<Clock> clockProvider,
      Provider<TimeZoneGapChecker> dayAvailabilityProvider,
      Provider<CartItemValidator> cartRepositoryProvider,
      Provider<SortCriteriaUpdater> saveTimeUseCaseProvider,
      Provider<SchedulingBase> orderTypeProvider,
      Provider<FuzzyMarginCalculator> leadTimeProvider,
      Provider<FlagResolver> featureTogglesProvider,
      Provider<TimePickerFetcher> timePickerApiProvider) {
    return new DateTimePickerPresenter(
        analyticsProvider.get(),
        timeRounderProvider.get(),
        receiptLoaderProvider.get(),
        clockProvider.get(),
        dayAvailabilityProvider.get(),
        cartRepositoryProvider.get(),
        saveTimeUseCaseProvider.get(),
        orderTypeProvider.get(),
        leadTimeProvider.get(),
        featureTogglesProvider.get(),
        timePickerApiProvider.get());
  }

  /**
   * Builds a presenter straight from resolved instances, without touching any Provider.
   */
  public static DateTimePickerPresenter newInstance(
      AnalyticsTracker analytics,
      DateParser timeRounder,
      CartDataProvider receiptLoader,
      Clock clock,
      TimeZoneGapChecker dayAvailability,
      CartItemValidator cartRepository,
      SortCriteriaUpdater saveTimeUseCase,
      SchedulingBase subscriptionHandler,
      FuzzyMarginCalculator leadTimeProvider,
      FlagResolver featureToggles,
      TimePickerFetcher timePickerApi) {
    return new DateTimePickerPresenter(
        analytics,
        timeRounder,
        receiptLoader,
        clock,
        dayAvailability,
        cartRepository,
        saveTimeUseCase,
        subscriptionHandler,
        leadTimeProvider,
        featureToggles,
        timePickerApi
    );
  }
}
