package com.garvotia.dinerapp.android.order.cart.customTip.presentation;

import com.garvotia.dinerapp.android.utils.PriceFormatter;

import b.a.d_2;
import javax.a.a_2;

/**
 * Every get() builds a new presenter and takes fresh values from both providers.
 */
public final class CustomTipPresenterFactory implements d_2 {
    private a_2<AmountParser> parserProvider;

    private a_2<PriceFormatter> formatterProvider;

    @Override
    public Object get() {
        return provide();
    }

    public CustomTipPresenter provide() {
        return newInstance(parserProvider, formatterProvider);
    }

    public static CustomTipPresenter newInstance(a_2<AmountParser> parserProvider, a_2<PriceFormatter> formatterProvider) {
        return new CustomTipPresenter(parserProvider.get(), formatterProvider.get());
    }

    /**
     * Builds a presenter from ready-made dependencies, without going through the providers.
     */
    public static CustomTipPresenter createInstance(AmountParser parser, PriceFormatter formatter) {
        return new CustomTipPresenter(parser, formatter);
    }
}
