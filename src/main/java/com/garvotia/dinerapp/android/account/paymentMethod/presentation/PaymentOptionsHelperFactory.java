/*
 * Dagger factory for PaymentOptionsHelper. It holds six providers. get() delegates through
 * createHelper to the provider-based newInstance, which resolves each provider once and calls the
 * package-private helper constructor. The second static newInstance takes resolved objects for
 * construction outside the provider graph.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.CartBillComparator;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.venmo.VenmoPaymentHelper;
import javax.inject.Provider;

public final class PaymentOptionsHelperFactory implements Factory<PaymentOptionsHelper> {
    /**
     * Names again differ from types: featureTogglesProvider supplies a VenmoPaymentHelper and
     * preferencesProvider a FlagResolver. Match them by type.
     */
    private Provider<AppPreferences> dataServiceProvider;
    private Provider<VenmoPaymentHelper> featureTogglesProvider;
    private Provider<FlagResolver> preferencesProvider;
    private Provider<ResourceProvider> resourcesProvider;
    private Provider<PaymentPrefs> paymentSelectionProvider;
    private Provider<CartBillComparator> paymentTypesProvider;

    public PaymentOptionsHelperFactory(Provider<AppPreferences> dataServiceProvider,
                                       Provider<VenmoPaymentHelper> featureTogglesProvider,
                                       Provider<FlagResolver> preferencesProvider,
                                       Provider<ResourceProvider> resourcesProvider,
                                       Provider<PaymentPrefs> paymentSelectionProvider,
                                       Provider<CartBillComparator> paymentTypesProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.paymentSelectionProvider = paymentSelectionProvider;
        this.paymentTypesProvider = paymentTypesProvider;
    }

    /**
     * Each call builds a fresh helper. No instance is kept here.
     */
    @Override
    public PaymentOptionsHelper get() {
        return createHelper();
    }

    public PaymentOptionsHelper createHelper() {
        return newInstance(dataServiceProvider, featureTogglesProvider, preferencesProvider, resourcesProvider, paymentSelectionProvider, paymentTypesProvider);
    }

    /**
     * Resolves all six providers at this point, one get() each, in constructor order. A provider
     * that throws aborts the build before the helper exists.
     */
    public static PaymentOptionsHelper newInstance(Provider<AppPreferences> dataServiceProvider,
                                                   Provider<VenmoPaymentHelper> featureTogglesProvider,
                                                   Provider<FlagResolver> preferencesProvider,
                                                   Provider<ResourceProvider> resourcesProvider,
                                                   Provider<PaymentPrefs> paymentSelectionProvider,
                                                   Provider<CartBillComparator> paymentTypesProvider) {
        return new PaymentOptionsHelper(dataServiceProvider.get(), featureTogglesProvider.get(), preferencesProvider.get(), resourcesProvider.get(), paymentSelectionProvider.get(), paymentTypesProvider.get());
    }

    /**
     * The argument order must match the helper constructor exactly. Positions 5 and 6 are
     * PaymentPrefs and then CartBillComparator.
     */
    public static PaymentOptionsHelper newInstance(AppPreferences dataService,
                                                   VenmoPaymentHelper featureToggles,
                                                   FlagResolver preferences,
                                                   ResourceProvider resources,
                                                   PaymentPrefs paymentSelection, CartBillComparator paymentTypes) {
        return new PaymentOptionsHelper(dataService, featureToggles, preferences, resources, paymentSelection, paymentTypes);
    }
}
