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
        preferences.putBoolean(PreferenceKeys.SHOULD_RATE.getKey(), true);
    }

    /**
     * Sets the rating time to 0 and should-rate to false while turning the prompt back on;
     * clearRatePrompt writes the same three keys but leaves the prompt off.
     */
    public void resetRatePrompt() {
        preferences.putLong(PreferenceKeys.RATING_TIME.getKey(), 0);
        preferences.putBoolean(PreferenceKeys.RATE_PROMPT_ENABLED.getKey(), true);
        preferences.putBoolean(PreferenceKeys.SHOULD_RATE.getKey(), false);
    }

    public void clearRatePrompt() {
        preferences.putLong(PreferenceKeys.RATING_TIME.getKey(), 0);
        preferences.putBoolean(PreferenceKeys.RATE_PROMPT_ENABLED.getKey(), false);
        preferences.putBoolean(PreferenceKeys.SHOULD_RATE.getKey(), false);
    }

    public Uri getMarketUri() {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }

    public String getRatedVersion() {
        // Returns the literal none when no version has been stored.
        return preferences.getString(PreferenceKeys.RATED_VERSION.getKey(), "none");
    }

    public Integer getRatingCount() {
        // Returns -1 when no count was stored, which stays distinct from a stored count of 0; the
        // int is boxed, so the result is never null.
        return preferences.getInt(PreferenceKeys.RATING_COUNT.getKey(), -1);
    }

    public void setRatedVersion(String version) {
        preferences.putString(PreferenceKeys.RATED_VERSION.getKey(), version);
    }

    public void setRatingCount(int count) {
        preferences.putInt(PreferenceKeys.RATING_COUNT.getKey(), count);
    }

    public boolean shouldRate() {
        return preferences.getBoolean(PreferenceKeys.SHOULD_RATE.getKey(), false);
    }

    public long getRatingTime() {
        // 0 is both the default and the value written by resetRatePrompt and clearRatePrompt, so a
        // stored 0 and an absent value read the same.
        return preferences.getLong(PreferenceKeys.RATING_TIME.getKey(), 0);
    }

    public void setRatingTime(long time) {
        preferences.putLong(PreferenceKeys.RATING_TIME.getKey(), time);
    }
}
