/*
 * Lets code outside AddressBar set its two dependencies by assigning its fields directly. The two
 * static methods are independent, and each one overwrites one field. Nothing here checks for null
 * or enforces an order of calls.
 */
package com.garvotia.dinerapp.android.views.address.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

/**
 * Writes AddressBar's package-visible fields directly, so it stays in this package.
 */
public final class AddressBarMembersInjector {

    private AddressBarMembersInjector() {
    }

    public static void injectAddressLocator(AddressBar bar, AddressLocator addressLocator) {
        bar.addressLocator = addressLocator;
    }

    public static void injectAppPreferences(AddressBar bar, AppPreferences appPreferences) {
        bar.appPreferences = appPreferences;
    }
}
