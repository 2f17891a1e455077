package com.garvotia.dinerapp.android.utils.facebook;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import dagger.Lazy;

public class PurchaseLogger {
    private final Lazy<AppEventsLogger> loggerProvider;

    PurchaseLogger(Lazy<AppEventsLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    // Forces the lazily provided logger to be created.
    public void ensureLogger() {
        // Dagger's Lazy returns the same instance on every get, so later logPurchase calls reuse
        // the logger created here.
        loggerProvider.get();
    }

    public void logPurchase(int price, String orderId, String restaurantId, int initialNumberItemsInCart) {
        final Currency usd = Currency.getInstance(Locale.US);
        final BigDecimal priceInDollars = BigDecimal.valueOf(CurrencyUtils.toDollars(price));

        final Bundle params = new Bundle();
        params.putFloat("fb_price", priceInDollars.floatValue());
        params.putString("fb_order_id", orderId);
        params.putInt("fb_num_items", initialNumberItemsInCart);
        // The id is wrapped as a one-element JSON-style array, e.g. restaurantId "42" becomes
        // ["42"].
        params.putString("fb_content_id", String.format("[\"%s\"]", restaurantId));
        loggerProvider.get().logPurchase(priceInDollars, usd, params);
    }
}
