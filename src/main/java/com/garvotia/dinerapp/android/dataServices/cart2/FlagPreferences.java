/*
 * Stores two boolean UI hint flags, one for coupons and one for notifications, in the injected
 * PreferenceCache under separate keys. Each flag reads false when it has never been written, and
 * the setters store whatever value is passed, so a flag can be cleared again.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

public class FlagPreferences {

    private final PreferenceCache store;

    FlagPreferences(PreferenceCache store) {
        this.store = store;
    }

    public boolean isCouponHintShown() {
        return store.getBoolean(PreferenceKeys.COUPON_HINT_SHOWN.getKey(), false);
    }

    public void setCouponHintShown(boolean flag) {
        store.putBoolean(PreferenceKeys.COUPON_HINT_SHOWN.getKey(), flag);
    }

    public boolean isNotificationHintShown() {
        return store.getBoolean(PreferenceKeys.NOTIFICATION_HINT_SHOWN.getKey(), false);
    }

    public void setNotificationHintShown(boolean flag) {
        store.putBoolean(PreferenceKeys.NOTIFICATION_HINT_SHOWN.getKey(), flag);
    }

}
