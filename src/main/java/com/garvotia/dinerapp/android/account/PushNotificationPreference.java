/*
 * Lists three push notification switches, each holding a preference key read from a string
 * resource and a default value of true.
 */
package com.garvotia.dinerapp.android.account;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;

public enum PushNotificationPreference {
    /**
     * The keys are resolved through the application instance when the enum class is first
     * initialized, so BaseApplication.getInstance() must already be available before any constant
     * is used.
     */
    PUSH_TRANSACTIONAL(BaseApplication.getInstance().getString(R.string.pref_key_push_order_status), true),
    PUSH_ENGAGEMENT_REVIEWS(BaseApplication.getInstance().getString(R.string.pref_key_push_ratings_reviews), true),
    PUSH_OFFERS(BaseApplication.getInstance().getString(R.string.pref_key_push_coupons_offers), true);

    private String prefKey;
    private boolean defaultValue;

    PushNotificationPreference(String prefTitle, boolean defaultValue) {
        this.prefKey = prefTitle;
        this.defaultValue = defaultValue;
    }

    /**
     * Returns the preference key, so a constant can be used directly wherever a key string is
     * expected.
     */
    @Override
    public String toString() {
        return prefKey;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }
}
