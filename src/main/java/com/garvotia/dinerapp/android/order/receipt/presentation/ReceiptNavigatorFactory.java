/*
 * Dagger factory for ReceiptNavigator with a single Context provider. get and getInstance resolve
 * the provider and build a new navigator on every call, while newInstance takes a context
 * directly. The navigator's package-private constructor requires this factory to be in the same
 * package.
 */
package com.garvotia.dinerapp.android.order.receipt.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptNavigatorFactory implements Factory {
    private Provider<Context> contextProvider;

    public ReceiptNavigatorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return getInstance();
    }

    public ReceiptNavigator getInstance() {
        return provideInstance(contextProvider);
    }

    public static ReceiptNavigator provideInstance(Provider<Context> contextProvider) {
        return new ReceiptNavigator(contextProvider.get());
    }

    public static ReceiptNavigator newInstance(Context context) {
        return new ReceiptNavigator(context);
    }
}
