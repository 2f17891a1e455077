/*
 * Dagger-style factory that builds a CustomTipPresenter from a parser provider and a price
 * formatter provider. Each get call pulls dependencies from the providers and constructs a new
 * presenter, so the presenter itself is not scoped here.
 */
package com.garvotia.dinerapp.android.order.cart.customTip.presentation;

import com.garvotia.dinerapp.android.utils.PriceFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomTipPresenterFactory implements Factory {
    private Provider<AmountParser> parserProvider;

    private Provider<PriceFormatter> formatterProvider;

    public CustomTipPresenterFactory(
            Provider<AmountParser> parserProvider,
            Provider<PriceFormatter> formatterProvider) {
        this.parserProvider = parserProvider;
        this.formatterProvider = formatterProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public CustomTipPresenter provide() {
        return newInstance(parserProvider, formatterProvider);
    }

    public static CustomTipPresenter newInstance(Provider<AmountParser> parserProvider, Provider<PriceFormatter> formatterProvider) {
        // Both providers are resolved at this point, so whatever scoping they apply decides
        // whether parser or formatter instances are shared between presenters.
        return new CustomTipPresenter(parserProvider.get(), formatterProvider.get());
    }

    /**
     * Variant that takes dependencies that are already resolved and skips the providers.
     */
    public static CustomTipPresenter createInstance(AmountParser parser, PriceFormatter formatter) {
        return new CustomTipPresenter(parser, formatter);
    }
}
