package com.garvotia.dinerapp.android.dataServices.cart2;

import android.content.Context;
import android.net.Uri;

public class MarketRatingPreferences {

    private final Context context;
    private final GsonPreferenceStore preferences;

    MarketRatingPreferences(Context context, GsonPreferenceStore preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public void setShouldRate() {
        preferences.putBoolean(PreferenceKeys.promptUserReview.getKey(), true);
    }

    /**
     * Each put opens its own editor, so these three writes are applied separately. Reset differs
     * from clearRatePrompt only in leaving RATE_PROMPT_ENABLED true.
     */
    public void resetRatePrompt() {
        // 0 is also getRatingTime's default, so a reset time reads the same as one never set.
        preferences.putLong(PreferenceKeys.orderCount.getKey(), 0);
        preferences.putBoolean(PreferenceKeys.remindMeLater.getKey(), true);
        preferences.putBoolean(PreferenceKeys.promptUserReview.getKey(), false);
    }

    public void clearRatePrompt() {
        preferences.putLong(PreferenceKeys.orderCount.getKey(), 0);
        preferences.putBoolean(PreferenceKeys.remindMeLater.getKey(), false);
        preferences.putBoolean(PreferenceKeys.promptUserReview.getKey(), false);
    }

    public Uri getMarketUri() {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }

    /**
     * "none" is returned until a version has been stored.
     */
    public String getRatedVersion() {
        return preferences.getString(PreferenceKeys.appVersionName.getKey(), "none");
    }

    /**
     * -1 when unset, to tell "never counted" from a count of zero. The boxed result is never null.
     */
    public Integer getRatingCount() {
        return preferences.getInt(PreferenceKeys.appVersionCode.getKey(), -1);
    }

    public void setRatedVersion(String version) {
        preferences.putString(PreferenceKeys.appVersionName.getKey(), version);
    }

    public void setRatingCount(int count) {
        preferences.putInt(PreferenceKeys.appVersionCode.getKey(), count);
    }

    public boolean shouldRate() {
        return preferences.getBoolean(PreferenceKeys.promptUserReview.getKey(), false);
    }

    public long getRatingTime() {
        return preferences.getLong(PreferenceKeys.orderCount.getKey(), 0);
    }

    public void setRatingTime(long time) {
        preferences.putLong(PreferenceKeys.orderCount.getKey(), time);
    }
}
