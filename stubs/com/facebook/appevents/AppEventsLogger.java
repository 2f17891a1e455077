// Stand-in for the Facebook SDK 4.36.1 (facebook-core/common/login/marketing): the real SDK needs a Facebook app id the project has none of, and analytics/sign-in services are not rebuilt here; nothing is sent: logged purchases are kept in this process.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    private static final List<Bundle> purchases = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /** Keeps the purchase's parameters. */
    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        Bundle purchase = parameters == null ? new Bundle() : new Bundle(parameters);
        synchronized (purchases) {
            purchases.add(purchase);
        }
    }

    /** The purchases logged so far in this process, oldest first. */
    public static List<Bundle> loggedPurchases() {
        synchronized (purchases) {
            return new ArrayList<>(purchases);
        }
    }
}
