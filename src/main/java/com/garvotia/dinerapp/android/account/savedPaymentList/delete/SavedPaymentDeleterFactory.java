/*
 * Builds SavedPaymentDeleter instances for injection. The constructor stores five providers. get()
 * goes through provideDeleter() to the static createDeleter(), which resolves each provider once,
 * in constructor order, and passes the values to the package-private SavedPaymentDeleter
 * constructor; the factory can reach it because it shares the package. newDeleter() does the same
 * with values already resolved. No instance is cached, so each get() builds a new deleter from
 * whatever the providers return at that moment.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.delete;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.order.cart.RecentPaymentTracker;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPaymentDeleterFactory implements Factory<SavedPaymentDeleter> {
    private Provider<Context> contextProvider;
    private Provider<ObservableRequestRunner> executorProvider;
    private Provider<RecentPaymentTracker> cartProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<PaymentPrefs> paymentServiceProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public SavedPaymentDeleterFactory(Provider<Context> contextProvider, Provider<ObservableRequestRunner> executorProvider, Provider<RecentPaymentTracker> cartProvider, Provider<ApiClient> apiClientProvider, Provider<PaymentPrefs> paymentServiceProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.cartProvider = cartProvider;
        this.apiClientProvider = apiClientProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public SavedPaymentDeleter get() {
        return provideDeleter();
    }

    public SavedPaymentDeleter provideDeleter() {
        return createDeleter(contextProvider, executorProvider, cartProvider, apiClientProvider, paymentServiceProvider);
    }

    /**
     * The values reach the constructor by position; because all five types differ, a wrong order
     * would not compile.
     */
    public static SavedPaymentDeleter createDeleter(Provider<Context> contextProvider, Provider<ObservableRequestRunner> executorProvider, Provider<RecentPaymentTracker> cartProvider, Provider<ApiClient> apiClientProvider, Provider<PaymentPrefs> paymentServiceProvider) {
        return new SavedPaymentDeleter(contextProvider.get(), executorProvider.get(), cartProvider.get(), apiClientProvider.get(), paymentServiceProvider.get());
    }

    public static SavedPaymentDeleter newDeleter(Context context, ObservableRequestRunner executor, RecentPaymentTracker cart, ApiClient apiClient, PaymentPrefs paymentService) {
        return new SavedPaymentDeleter(context, executor, cart, apiClient, paymentService);
    }
}
