package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data;

/**
 * Every accessor here builds a new GiftCardNumberFormatter on each call. None of them returns a
 * shared instance.
 */
public final class GiftCardNumberFormatterFactory implements dagger.internal.Factory {
    private static final GiftCardNumberFormatterFactory INSTANCE = new GiftCardNumberFormatterFactory();

    @Override
    public Object get() {
        return getFormatter();
    }

    public GiftCardNumberFormatter getFormatter() {
        return provideFormatter();
    }

    public static GiftCardNumberFormatter provideFormatter() {
        return new GiftCardNumberFormatter();
    }

    public static GiftCardNumberFormatter newFormatter() {
        return new GiftCardNumberFormatter();
    }
}
