/*
 * Dagger-style factory that builds a new AmountParser on every get call; no parser is cached, so
 * each caller gets its own instance.
 */
package com.garvotia.dinerapp.android.order.cart.customTip.presentation;

import dagger.internal.Factory;

public final class AmountParserFactory implements Factory {

    private static final AmountParserFactory INSTANCE = new AmountParserFactory();

    @Override
    public Object get() {
        // Routes through provideAmountParser to newInstance.
        return provideAmountParser();
    }

    public AmountParser provideAmountParser() {
        return newInstance();
    }
    
    public static AmountParser newInstance() {
        return new AmountParser();
    }

    public static AmountParser createInstance() {
        return new AmountParser();
    }
}
