/*
 * Dagger factory for CheckoutPhoneUpdater. The constructor stores three providers. provide() and
 * get() pass them to provideFrom, which resolves each one and builds a new updater on every call,
 * while createUpdater wraps dependencies that are already resolved. Every entry point takes
 * arguments in the same order: the order repository, then the cart store, then the receipt
 * repository. This matches the updater's constructor.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutPhoneUpdaterFactory implements Factory {
    private Provider<OrderRepository> accountServiceProvider;
    private Provider<CartDataStore> cartDataManagerProvider;
    private Provider<ReceiptRepository> receiptPhoneStoreProvider;

    public CheckoutPhoneUpdaterFactory(
            Provider<OrderRepository> accountServiceProvider,
            Provider<CartDataStore> cartDataManagerProvider,
            Provider<ReceiptRepository> receiptPhoneStoreProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.cartDataManagerProvider = cartDataManagerProvider;
        this.receiptPhoneStoreProvider = receiptPhoneStoreProvider;
    }

    @Override
    public Object get() {
        // get() exists for the untyped Factory interface and returns the same updater that
        // provide() builds.
        return provide();
    }

    public CheckoutPhoneUpdater provide() {
        return provideFrom(accountServiceProvider, cartDataManagerProvider, receiptPhoneStoreProvider);
    }

    public static CheckoutPhoneUpdater provideFrom(
            Provider<OrderRepository> accountServiceProvider,
            Provider<CartDataStore> cartDataManagerProvider,
            Provider<ReceiptRepository> receiptPhoneStoreProvider) {
        // Each provider's get() runs once per updater, in argument order, and nothing is cached
        // between calls.
        return new CheckoutPhoneUpdater(
                accountServiceProvider.get(),
                cartDataManagerProvider.get(),
                receiptPhoneStoreProvider.get());
    }

    public static CheckoutPhoneUpdater createUpdater(
            OrderRepository accountService,
            CartDataStore cartDataManager,
            ReceiptRepository receiptPhoneStore) {
        return new CheckoutPhoneUpdater(
                accountService,
                cartDataManager,
                receiptPhoneStore);
    }
}
