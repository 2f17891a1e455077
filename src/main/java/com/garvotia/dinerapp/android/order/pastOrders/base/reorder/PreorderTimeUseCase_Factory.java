/*
 * Supplies PreorderTimeUseCase to Dagger from three Providers (analytics tracker, crash logger and
 * date helper) or from instances passed in directly.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreorderTimeUseCase_Factory implements Factory<PreorderTimeUseCase> {
  private Provider<AnalyticsTracker> analyticsProvider;

  private Provider<CrashLogger> errorLoggerProvider;

  private Provider<DateHelper> dateParserProvider;

  public PreorderTimeUseCase_Factory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<CrashLogger> errorLoggerProvider,
      Provider<DateHelper> dateParserProvider) {
    this.analyticsProvider = analyticsProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public PreorderTimeUseCase get() {
    return create();
  }

  /**
   * Each call resolves all three providers again and builds a new use case, so no instance is
   * cached here.
   */
  public PreorderTimeUseCase create() {
    return createFromProviders(analyticsProvider, errorLoggerProvider, dateParserProvider);
  }

  /**
   * Provider.get() is invoked once per dependency, in analytics, error logger, date parser order,
   * while the constructor arguments are evaluated.
   */
  public static PreorderTimeUseCase createFromProviders(
      Provider<AnalyticsTracker> analytics,
      Provider<CrashLogger> errorLogger,
      Provider<DateHelper> dateParser) {
    return new PreorderTimeUseCase(analytics.get(), errorLogger.get(), dateParser.get());
  }

  /**
   * Builds the use case from ready instances with no Provider involved, keeping the constructor's
   * argument order.
   */
  public static PreorderTimeUseCase createFromInstances(
      AnalyticsTracker analytics, CrashLogger errorLogger, DateHelper dateParser) {
    return new PreorderTimeUseCase(analytics, errorLogger, dateParser);
  }
}
