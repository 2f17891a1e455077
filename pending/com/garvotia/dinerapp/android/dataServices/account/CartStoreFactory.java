package com.garvotia.dinerapp.android.dataServices.account;

import android.content.Context;

import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

public final class CartStoreFactory implements b.a.d_2 {
    private javax.a.a_2<Context> contextProvider;
    private javax.a.a_2<ObservableRequestRunner> utilsProvider;
    private javax.a.a_2<CartService> cartProvider;

    @Override
    public Object get() {
        // Every call builds a new ReorderRepository; this factory keeps no instance.
        return provideInstance();
    }

    public ReorderRepository provideInstance() {
        return newInstanceFromProviders(contextProvider, utilsProvider, cartProvider);
    }

    /**
     * Proxies {@link ReorderRepository#ReorderRepository(Context, ObservableRequestRunner, CartService)}.
     */
    public static ReorderRepository newInstanceFromProviders(javax.a.a_2<Context> contextProvider, javax.a.a_2<ObservableRequestRunner> utilsProvider, javax.a.a_2<CartService> cartProvider) {
        // Argument order must match the ReorderRepository constructor: context, request runner,
        // cart service.
        return new ReorderRepository(contextProvider.get(), utilsProvider.get(), cartProvider.get());
    }

    /** Proxies {@link ReorderRepository#ReorderRepository(Context, ObservableRequestRunner, CartService)}. */
    public static ReorderRepository newInstance(Context context, ObservableRequestRunner utils, CartService cartService) {
        // Same construction as newInstanceFromProviders, but takes ready values instead of
        // providers.
        return new ReorderRepository(context, utils, cartService);
    }
}
