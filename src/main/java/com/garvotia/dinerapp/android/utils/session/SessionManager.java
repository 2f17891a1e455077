/*
 * Tracks one diner session. startNewSession stores a session model with a random UUID and resets
 * several preference and tracking stores. The expiry checks measure the time since that stored
 * session's start against lifetimes built from resource integers. With no stored session,
 * isSessionValid returns false and validateCart resets any existing cart. The search position and
 * the search-active flag are held only in this object.
 */
package com.garvotia.dinerapp.android.utils.session;

import android.content.res.Resources;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSUserSessionModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;

import java.util.UUID;

public class SessionManager {
    private final AppPreferences sessionStore;
    private final SeverityOnePreferences cartPreferences;
    private final AnalyticsTracker cacheManager;
    private final CartService cartManager;
    private final AppLaunchTracker promotionsRefresher;
    private final FlagResolver preferences;
    private final long sessionTimeoutMillis;
    private final long cartSearchLifetimeMillis;
    private final AppFlagsPrefs targetedPromotionStore;
    private int searchPosition = -1;
    private boolean searchActive = false;

    SessionManager(
            Resources resources,
            AppPreferences sessionStore,
            SeverityOnePreferences cartPreferences,
            AppFlagsPrefs targetedPromotionStore,
            CartService cartManager,
            AppLaunchTracker promotionsRefresher,
            AnalyticsTracker cacheManager,
            FlagResolver preferences) {
        this.sessionStore = sessionStore;
        this.cartPreferences = cartPreferences;
        this.cacheManager = cacheManager;
        this.cartManager = cartManager;
        this.promotionsRefresher = promotionsRefresher;
        this.preferences = preferences;

        // The minute counts are ints but minuteMillis is long, so each product is computed in long
        // and cannot overflow int; for example 30 minutes times 60000 gives 1800000.
        long minuteMillis = resources.getInteger(R.integer.minute_milliseconds);
        this.sessionTimeoutMillis = resources.getInteger(R.integer.session_time_minutes) * minuteMillis;
        this.cartSearchLifetimeMillis = resources.getInteger(R.integer.cart_search_data_lifetime_minutes) * minuteMillis;
        this.targetedPromotionStore = targetedPromotionStore;
    }

    public void startNewSession() {
        GHSUserSessionModel session = new GHSUserSessionModel(UUID.randomUUID());
        sessionStore.setUserSession(session);
        sessionStore.setOnboardingComplete(true);
        cartPreferences.setSeverityOneEnabled(true);
        targetedPromotionStore.setEnabled(false);
        sessionStore.clearCredits();
        cacheManager.logout();
        promotionsRefresher.endWarmLaunch();
    }

    public boolean isSessionValid(long millisSinceEpoch) {
        // The lifetime passed on is whatever sessionStore.getExpiryFor derives from the configured
        // session timeout.
        return isWithinLifetime(millisSinceEpoch, sessionStore.getExpiryFor(sessionTimeoutMillis));
    }

    /**
     * Verifies that the data in the cart is valid and unexpired.
     *
     * @param millisSinceEpoch the current time in milliseconds since the epoch.
     * @return true if the cart search data can be maintained.  False if the cart search data
     * is invalid and should be reset.
     */
    public boolean validateCart(long millisSinceEpoch) {
        boolean withinTime = isWithinLifetime(millisSinceEpoch, sessionStore.getDurationFor(cartSearchLifetimeMillis));
        // With no cart there is nothing to keep or reset, so the result is true even for a missing
        // or expired session. Example: a cart is present, the session started at 1000, now is 9000
        // and the lifetime is 5000; 8000 is not under 5000, so the cart is reset and false is
        // returned.
        boolean retainCartData = !hasActiveCart() || withinTime;
        if (!retainCartData) {
            cartManager.resetCart();
        }

        return retainCartData;
    }

    private boolean isWithinLifetime(long millisSinceEpoch, long lifetime) {
        GHSUserSessionModel session = sessionStore.getUserSession();
        // The comparison is strict, so elapsed time equal to the lifetime already counts as
        // expired.
        return session != null && (millisSinceEpoch - session.getStartTime() < lifetime);
    }

    private boolean hasActiveCart() {
        return sessionStore.getCart() != null;
    }

    public void setSearchPosition(int position) {
        // Passing -1 leaves the stored value alone, so only resetSearchPosition clears it; other
        // negative values are stored and make getSearchPosition fall back to the flag.
        if (position != -1) {
            this.searchPosition = position;
        }
    }

    public void resetSearchPosition() {
        this.searchPosition = -1;
    }

    public int getSearchPosition() {
        // A stored non-negative position wins. Otherwise the flag value is read as one-based, made
        // zero-based and floored at 0: flag 3 gives 2, and flag 0 or a negative flag gives 0.
        return this.searchPosition >= 0 ? this.searchPosition : Math.max(0, preferences.getInt(FeatureFlag.RESTAURANT_TARGETED_PROMOTIONS_SEARCH_POSITION) - 1);
    }

    public boolean isSearchActive() {
        return searchActive;
    }

    public void setSearchActive(boolean searchActive) {
        this.searchActive = searchActive;
    }
}
