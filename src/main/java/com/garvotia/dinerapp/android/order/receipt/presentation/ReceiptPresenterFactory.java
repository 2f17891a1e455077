/*
 * Builds ReceiptPresenter instances for Dagger from twelve injected providers, one per constructor
 * argument. get delegates to provideInstance, which pulls one value from each provider and
 * constructs a new presenter on every call. newReceiptPresenter does the same construction from
 * values that are already resolved. The argument order in both static methods has to match the
 * presenter constructor's parameter order, and every parameter has a distinct type.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.appRater.usecase.AppRaterUseCase;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.order.receipt.donate.DonateStateUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabeler;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;

import javax.inject.Provider;

/**
 * Follows Dagger's Factory contract, where each get call returns a ReceiptPresenter; this one
 * builds a new instance every time.
 */
public final class ReceiptPresenterFactory implements Factory<ReceiptPresenter> {

    /**
     * The providers are kept unresolved. None of them is called until get, and each get call asks
     * every provider again.
     */
    private Provider<ReceiptDataBuilder> interactorProvider;
    /**
     * This is the network AnalyticsTracker, which the presenter stores as preferences.
     */
    private Provider<AnalyticsTracker> preferencesProvider;
    private Provider<FlowLabeler> analyticsTrackerProvider;
    private Provider<ScheduledOrdersPrefs> sessionProviderProvider;
    /**
     * Fully qualified because the imported AnalyticsTracker is a different type; swapping the two
     * providers would not compile.
     */
    private Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> eventTrackerProvider;
    private Provider<CrashLogger> appRaterSourceProvider;
    private Provider<AppRaterUseCase> appRaterManagerProvider;
    private Provider<CartDataProvider> cartEventsProvider;
    private Provider<DonateStateUseCase> donationInteractorProvider;
    private Provider<SchedulingBase> disposablesProvider;
    private Provider<ResourceProvider> stringResolverProvider;
    private Provider<RestaurantAnalyticsMapper> trackingMapperProvider;

    /**
     * Only stores the providers, so building the factory resolves no dependency and cannot fail
     * because of one.
     */
    public ReceiptPresenterFactory(Provider<ReceiptDataBuilder> interactorProvider,
            Provider<AnalyticsTracker> preferencesProvider,
            Provider<FlowLabeler> analyticsTrackerProvider,
            Provider<ScheduledOrdersPrefs> sessionProviderProvider,
            Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> eventTrackerProvider,
            Provider<CrashLogger> appRaterSourceProvider,
            Provider<AppRaterUseCase> appRaterManagerProvider,
            Provider<CartDataProvider> cartEventsProvider,
            Provider<DonateStateUseCase> donationInteractorProvider,
            Provider<SchedulingBase> disposablesProvider,
            Provider<ResourceProvider> stringResolverProvider,
            Provider<RestaurantAnalyticsMapper> trackingMapperProvider) {
        this.interactorProvider = interactorProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.sessionProviderProvider = sessionProviderProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.appRaterSourceProvider = appRaterSourceProvider;
        this.appRaterManagerProvider = appRaterManagerProvider;
        this.cartEventsProvider = cartEventsProvider;
        this.donationInteractorProvider = donationInteractorProvider;
        this.disposablesProvider = disposablesProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.trackingMapperProvider = trackingMapperProvider;
    }

    /**
     * Delegates to provideInstance with the stored providers in constructor order, so each call
     * yields a separate presenter.
     */
    @Override
    public ReceiptPresenter get() {
        return provideInstance(interactorProvider,
                preferencesProvider,
                analyticsTrackerProvider,
                sessionProviderProvider,
                eventTrackerProvider,
                appRaterSourceProvider,
                appRaterManagerProvider,
                cartEventsProvider,
                donationInteractorProvider,
                disposablesProvider,
                stringResolverProvider,
                trackingMapperProvider);
    }

    /**
     * Calls each provider's get exactly once, in constructor parameter order, and passes the
     * results straight to the constructor. A provider that throws aborts the construction before
     * any presenter exists.
     */
    public static ReceiptPresenter provideInstance(
            Provider<ReceiptDataBuilder> interactorProvider,
            Provider<AnalyticsTracker> preferencesProvider,
            Provider<FlowLabeler> analyticsTrackerProvider,
            Provider<ScheduledOrdersPrefs> sessionProviderProvider,
            Provider<com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker> eventTrackerProvider,
            Provider<CrashLogger> appRaterSourceProvider,
            Provider<AppRaterUseCase> appRaterManagerProvider,
            Provider<CartDataProvider> cartEventsProvider,
            Provider<DonateStateUseCase> donationInteractorProvider,
            Provider<SchedulingBase> disposablesProvider,
            Provider<ResourceProvider> stringResolverProvider,
            Provider<RestaurantAnalyticsMapper> trackingMapperProvider) {
        // The twelfth argument pairs with trackingMapper and the first with interactor; changing
        // the constructor signature needs the same change here and in newReceiptPresenter.
        return new ReceiptPresenter(interactorProvider.get(),
                preferencesProvider.get(),
                analyticsTrackerProvider.get(),
                sessionProviderProvider.get(),
                eventTrackerProvider.get(),
                appRaterSourceProvider.get(),
                appRaterManagerProvider.get(),
                cartEventsProvider.get(),
                donationInteractorProvider.get(),
                disposablesProvider.get(),
                stringResolverProvider.get(),
                trackingMapperProvider.get());
    }


    /**
     * Builds a presenter without providers, for callers that already hold resolved dependencies.
     * It does no null checks, so null arguments go straight into the presenter's final fields.
     */
    public static ReceiptPresenter newReceiptPresenter(ReceiptDataBuilder interactor,
            AnalyticsTracker preferences,
            FlowLabeler analyticsTracker,
            ScheduledOrdersPrefs sessionProvider,
            com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker eventTracker,
            CrashLogger appRaterSource,
            AppRaterUseCase appRaterManager,
            CartDataProvider cartEvents,
            DonateStateUseCase donationInteractor,
            SchedulingBase disposables,
            ResourceProvider stringResolver,
            RestaurantAnalyticsMapper trackingMapper) {
        return new ReceiptPresenter(interactor,
                preferences,
                analyticsTracker,
                sessionProvider,
                eventTracker,
                appRaterSource,
                appRaterManager,
                cartEvents,
                donationInteractor,
                disposables,
                stringResolver,
                trackingMapper);
    }

}
