/*
 * Static setters fill a CreditsActivity's presenter and dataService fields. The loader arrives as
 * Object and is cast, so any other type throws ClassCastException.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.CreditsStore;

public final class CreditsActivityInjector {
    public static void injectCreditsLoader(CreditsActivity instance, Object creditsLoader) {
        instance.presenter = (SavedCreditsLoader) creditsLoader;
    }

    public static void injectConfig(CreditsActivity instance, CreditsStore config) {
        instance.dataService = config;
    }
}
