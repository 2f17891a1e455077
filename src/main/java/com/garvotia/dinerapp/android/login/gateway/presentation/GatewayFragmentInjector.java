/*
 * Assigns GatewayFragment's two injected fields, the flag resolver and the message store, through
 * static setters in the same package.
 */
package com.garvotia.dinerapp.android.login.gateway.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

public final class GatewayFragmentInjector {
    public static void injectFeatureToggles(GatewayFragment object, FlagResolver featureToggles) {
        object.featureToggles = featureToggles;
    }

    public static void injectMessageStore(GatewayFragment object, AppPreferences preferences) {
        object.messageStore = preferences;
    }
}
