/*
 * Dagger factory for DonateTheChangeUpdater. Its constructor keeps providers for the cart store,
 * the receipt repository and the donation eligibility. provide() and get() resolve all three
 * through provideFrom on each call, so every call constructs a new updater. createUpdater builds
 * one from instances that are already resolved. The constructor and both static methods take
 * arguments in one fixed order, which matches the updater's constructor.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.checkout.donate.DonateEligibility;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DonateTheChangeUpdaterFactory implements Factory {
    private Provider<CartDataStore> cartDataManagerProvider;
    private Provider<ReceiptRepository> receiptStoreProvider;
    private Provider<DonateEligibility> donateOptInProvider;

    public DonateTheChangeUpdaterFactory(
            Provider<CartDataStore> cartDataManagerProvider,
            Provider<ReceiptRepository> receiptStoreProvider,
            Provider<DonateEligibility> donateOptInProvider) {
        this.cartDataManagerProvider = cartDataManagerProvider;
        this.receiptStoreProvider = receiptStoreProvider;
        this.donateOptInProvider = donateOptInProvider;
    }

    @Override
    public Object get() {
        // get() satisfies the untyped Factory interface and delegates to provide().
        return provide();
    }

    public DonateTheChangeUpdater provide() {
        return provideFrom(cartDataManagerProvider, receiptStoreProvider, donateOptInProvider);
    }

    public static DonateTheChangeUpdater provideFrom(
            Provider<CartDataStore> cartDataManagerProvider,
            Provider<ReceiptRepository> receiptStoreProvider,
            Provider<DonateEligibility> donateOptInProvider) {
        // Each provider is asked for its instance once per updater, in cart, receipt, eligibility
        // order.
        return new DonateTheChangeUpdater(
                cartDataManagerProvider.get(),
                receiptStoreProvider.get(),
                donateOptInProvider.get());
    }

    public static DonateTheChangeUpdater createUpdater(
            CartDataStore cartDataManager,
            ReceiptRepository receiptStore,
            DonateEligibility donateOptIn) {
        return new DonateTheChangeUpdater(
                cartDataManager,
                receiptStore,
                donateOptIn);
    }
}
