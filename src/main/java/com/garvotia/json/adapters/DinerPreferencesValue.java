/*
 * Final AbstractTipPreferences subclass whose constructor passes the three preference flags and
 * the two tip integers to the parent unchanged.
 */
package com.garvotia.json.adapters;

final class DinerPreferencesValue extends
    AbstractTipPreferences {
    DinerPreferencesValue(Boolean greenIndication, Boolean emailUnsub, Boolean charityOptIn, Integer flatTip, Integer percentTip) {
        super(greenIndication, emailUnsub, charityOptIn, flatTip, percentTip);
    }
}
