/*
 * Dagger factory that builds a PaymentMethodPresenter from ten injected providers. The constructor
 * only stores the providers. Each get() goes through createPresenter to the provider-based
 * newInstance. That method resolves every provider once and passes the results, in a fixed order,
 * to the presenter's constructor. A second static newInstance takes already-resolved objects, so a
 * presenter can also be built without providers.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.CurrentAddressSource;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import javax.inject.Provider;

public final class PaymentMethodPresenterFactory implements Factory<PaymentMethodPresenter> {
    /**
     * The field names do not match their types: modelProvider supplies an ExpiryDateFormatter, and
     * featureTogglesProvider supplies an AddressHelper. The declared type decides which
     * constructor slot each provider feeds, not the name.
     */
    private Provider<ExpiryDateFormatter> modelProvider;
    private Provider<AnalyticsTracker> eventTrackerProvider;
    private Provider<PaymentOptionsHelper> optionsHelperProvider;
    private Provider<ResourceProvider> resourcesProvider;
    private Provider<FlagResolver> preferencesProvider;
    private Provider<CurrentAddressSource> addressConfirmationProvider;
    private Provider<SchedulingBase> cartPaymentProvider;
    private Provider<AppPreferences> orderDataServiceProvider;
    private Provider<AddressHelper> featureTogglesProvider;
    private Provider<FlowLabelerImpl> experimentLoggerProvider;

    public PaymentMethodPresenterFactory(Provider<ExpiryDateFormatter> modelProvider,
                                         Provider<AnalyticsTracker> eventTrackerProvider,
                                         Provider<PaymentOptionsHelper> optionsHelperProvider,
                                         Provider<ResourceProvider> resourcesProvider,
                                         Provider<FlagResolver> preferencesProvider,
                                         Provider<CurrentAddressSource> addressConfirmationProvider,
                                         Provider<SchedulingBase> cartPaymentProvider,
                                         Provider<AppPreferences> orderDataServiceProvider,
                                         Provider<AddressHelper> featureTogglesProvider,
                                         Provider<FlowLabelerImpl> experimentLoggerProvider) {
        this.modelProvider = modelProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.optionsHelperProvider = optionsHelperProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
        this.addressConfirmationProvider = addressConfirmationProvider;
        this.cartPaymentProvider = cartPaymentProvider;
        this.orderDataServiceProvider = orderDataServiceProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.experimentLoggerProvider = experimentLoggerProvider;
    }

    /**
     * Builds a new presenter on every call. No instance is cached here, so two get() calls give
     * two presenters. Whether they share dependencies depends on how each provider is bound.
     */
    @Override
    public PaymentMethodPresenter get() {
        return createPresenter();
    }

    /**
     * Passes the stored providers on unresolved, so dependency lookup happens inside newInstance
     * at build time, not when the factory is constructed.
     */
    public PaymentMethodPresenter createPresenter() {
        return newInstance(modelProvider, eventTrackerProvider, optionsHelperProvider, resourcesProvider, preferencesProvider, addressConfirmationProvider, cartPaymentProvider, orderDataServiceProvider, featureTogglesProvider, experimentLoggerProvider);
    }

    /**
     * Calls get() on each provider exactly once, left to right, and passes the results
     * positionally. Reordering these arguments would hand the presenter the wrong dependency in a
     * slot only if the types happened to match. Otherwise it would fail to compile.
     */
    public static PaymentMethodPresenter newInstance(Provider<ExpiryDateFormatter> modelProvider,
                                                     Provider<AnalyticsTracker> eventTrackerProvider,
                                                     Provider<PaymentOptionsHelper> optionsHelperProvider,
                                                     Provider<ResourceProvider> resourcesProvider,
                                                     Provider<FlagResolver> preferencesProvider,
                                                     Provider<CurrentAddressSource> addressConfirmationProvider,
                                                     Provider<SchedulingBase> cartPaymentProvider,
                                                     Provider<AppPreferences> orderDataServiceProvider,
                                                     Provider<AddressHelper> featureTogglesProvider,
                                                     Provider<FlowLabelerImpl> experimentLoggerProvider) {
        return new PaymentMethodPresenter(modelProvider.get(), eventTrackerProvider.get(), optionsHelperProvider.get(), resourcesProvider.get(), preferencesProvider.get(), addressConfirmationProvider.get(), cartPaymentProvider.get(), orderDataServiceProvider.get(), featureTogglesProvider.get(), experimentLoggerProvider.get());
    }

    /**
     * The first parameter is typed Object and cast to ExpiryDateFormatter below. A caller passing
     * any other type compiles but fails at runtime with ClassCastException.
     */
    public static PaymentMethodPresenter newInstance(Object model,
                                                     AnalyticsTracker eventTracker,
                                                     PaymentOptionsHelper optionsHelper,
                                                     ResourceProvider resources,
                                                     FlagResolver preferences,
                                                     CurrentAddressSource addressConfirmation,
                                                     SchedulingBase cartPayment,
                                                     AppPreferences orderDataService,
                                                     AddressHelper featureToggles,
                                                     FlowLabelerImpl experimentLogger) {
        // The cast is the only conversion. Every other argument reaches the presenter constructor
        // exactly as given.
        return new PaymentMethodPresenter((ExpiryDateFormatter) model, eventTracker, optionsHelper, resources, preferences, addressConfirmation, cartPayment, orderDataService, featureToggles, experimentLogger);
    }
}
