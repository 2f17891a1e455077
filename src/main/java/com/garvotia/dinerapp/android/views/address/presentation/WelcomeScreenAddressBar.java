package com.garvotia.dinerapp.android.views.address.presentation;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The address bar of the first-run welcome screen. It behaves like AddressBar; the welcome screen
 * hides the order type label on it.
 */
public class WelcomeScreenAddressBar extends AddressBar {

    public WelcomeScreenAddressBar(Context context) {
        super(context);
    }

    public WelcomeScreenAddressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
