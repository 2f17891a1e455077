/*
 * Dagger factory that creates ReceiptDataBuilder from nine providers, one per constructor
 * argument, passed in the constructor's parameter order. get and getInstance resolve every
 * provider on each call and construct a new builder, so each request gets its own instance with
 * its own per-receipt fields. newInstance skips the providers and takes already-resolved values.
 * The factory must live in the builder's package because the builder constructor is
 * package-private.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import android.content.res.Resources;

import com.garvotia.dinerapp.android.dataServices.cart2.AppConfig;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.UserModelPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.order.FutureOrderConfirmationFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptDataBuilderFactory implements Factory {
    /**
     * Providers are stored unresolved and called only in provideInstance, so dependencies are
     * fetched at build time, not when the factory is created.
     */
    private Provider<Resources> resourcesProvider;
    private Provider<FlagResolver> preferencesProvider;
    private Provider<ScheduledOrdersPrefs> userSessionProvider;
    private Provider<FutureOrderConfirmationFormatter> orderTimeFormatterProvider;
    private Provider<Clock> clockProvider;
    private Provider<DateHelper> dateCheckerProvider;
    private Provider<UserModelPreferences> featureTogglesProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<EstimatedTimeFormatter> paymentLabelFormatterProvider;

    public ReceiptDataBuilderFactory(
            Provider<Resources> resourcesProvider,
            Provider<FlagResolver> preferencesProvider,
            Provider<ScheduledOrdersPrefs> userSessionProvider,
            Provider<FutureOrderConfirmationFormatter> orderTimeFormatterProvider,
            Provider<Clock> clockProvider,
            Provider<DateHelper> dateCheckerProvider,
            Provider<UserModelPreferences> featureTogglesProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<EstimatedTimeFormatter> paymentLabelFormatterProvider) {
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
        this.userSessionProvider = userSessionProvider;
        this.orderTimeFormatterProvider = orderTimeFormatterProvider;
        this.clockProvider = clockProvider;
        this.dateCheckerProvider = dateCheckerProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.appConfigProvider = appConfigProvider;
        this.paymentLabelFormatterProvider = paymentLabelFormatterProvider;
    }

    /**
     * Untyped override of the raw Factory interface's get; it delegates to the typed getInstance.
     */
    @Override
    public Object get() {
        return getInstance();
    }

    public ReceiptDataBuilder getInstance() {
        return provideInstance(resourcesProvider, preferencesProvider, userSessionProvider, orderTimeFormatterProvider,
                clockProvider, dateCheckerProvider, featureTogglesProvider, appConfigProvider,
                paymentLabelFormatterProvider);
    }

    /**
     * Calls each provider's get once per build, in the order of the builder constructor's
     * parameters, and passes the results straight through.
     */
    public static ReceiptDataBuilder provideInstance(Provider<Resources> resourcesProvider,
            Provider<FlagResolver> preferencesProvider,
            Provider<ScheduledOrdersPrefs> userSessionProvider,
            Provider<FutureOrderConfirmationFormatter> orderTimeFormatterProvider,
            Provider<Clock> clockProvider,
            Provider<DateHelper> dateCheckerProvider,
            Provider<UserModelPreferences> featureTogglesProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<EstimatedTimeFormatter> paymentLabelFormatterProvider) {
        return new ReceiptDataBuilder(resourcesProvider.get(), preferencesProvider.get(), userSessionProvider.get(),
                orderTimeFormatterProvider.get(), clockProvider.get(), dateCheckerProvider.get(),
                featureTogglesProvider.get(), appConfigProvider.get(), paymentLabelFormatterProvider.get());
    }

    /**
     * Builds directly from already-resolved dependencies; no provider is involved.
     */
    public static ReceiptDataBuilder newInstance(Resources resources, FlagResolver preferences,
            ScheduledOrdersPrefs userSession, FutureOrderConfirmationFormatter orderTimeFormatter, Clock clock,
            DateHelper dateChecker, UserModelPreferences featureToggles, AppConfig appConfig,
            EstimatedTimeFormatter paymentLabelFormatter) {
        return new ReceiptDataBuilder(resources, preferences, userSession, orderTimeFormatter, clock, dateChecker,
                featureToggles, appConfig, paymentLabelFormatter);
    }
}
