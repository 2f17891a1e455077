/*
 * Answers loyalty questions about a restaurant from its badge list. It reports whether a
 * loyalty_info badge exists while the loyalty flag is on, and which banner title to show. Both
 * badge queries stream the badges through RxJava and block for the first match, falling back to a
 * default value. isLoyaltyFeatureEnabled reads no badges and blocks on the auth checker's Single.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantListDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;

public class RestaurantBadgeHelper {

    private final AuthStateChecker featureFlags;
    private final FlagResolver preferences;
    private final ResourceProvider stringProvider;

    RestaurantBadgeHelper(AuthStateChecker featureFlags, FlagResolver preferences,
                          ResourceProvider stringProvider) {
        this.featureFlags = featureFlags;
        this.preferences = preferences;
        this.stringProvider = stringProvider;
    }

    public boolean hasLoyaltyBadge(GHSIRestaurantDataModel restaurant) {
        // With RESTAURANT_LOYALTY off, the badges are never read.
        if (!preferences.getBoolean(FeatureFlag.RESTAURANT_LOYALTY)) {
            return false;
        }
        // Badges [promo, loyalty_info] emit true at the second badge and stop there. [promo] alone
        // completes empty and yields the false default.
        return io.reactivex.Observable.fromIterable(restaurant.getBadges())
                .filter((io.reactivex.functions.Predicate<V2RestaurantListDTO.V2Badge>) badge -> isLoyaltyInfoBadge(badge))
                .map(badge -> alwaysTrue(badge))
                // false when no loyalty badge is present
                .first(false)
                .blockingGet();
    }

    private static boolean isLoyaltyInfoBadge(V2RestaurantListDTO.V2Badge badge) throws Exception {
        return "loyalty_info".equals(badge.getName());
    }

    private static Boolean alwaysTrue(V2RestaurantListDTO.V2Badge badge) throws Exception {
        return true;
    }

    public boolean isLoyaltyFeatureEnabled() {
        // The result is whatever checkAuthenticated emits. blockingGet blocks the calling thread
        // and rethrows any error.
        return featureFlags.checkAuthenticated().blockingGet();
    }

    /**
     * No feature flag is checked here, unlike hasLoyaltyBadge. The default string passed to first
     * is fetched eagerly, even when a badge matches.
     */
    public String getLoyaltyBannerTitle(GHSIRestaurantDataModel restaurant) {
        return io.reactivex.Observable.fromIterable(restaurant.getBadges())
                .filter((io.reactivex.functions.Predicate<V2RestaurantListDTO.V2Badge>) badge -> isLoyaltyBannerBadge(badge))
                .map(badge -> getBannerTitle(badge))
                // default title when no loyalty badge is present
                .first(stringProvider.getString(R.string.loyalty_banner_title))
                .blockingGet();
    }

    private static boolean isLoyaltyBannerBadge(V2RestaurantListDTO.V2Badge badge) throws Exception {
        return "loyalty_info".equals(badge.getName());
    }

    private String getBannerTitle(V2RestaurantListDTO.V2Badge badge) throws Exception {
        // A loyalty badge lacking metadata or a search title falls back to the same default title
        // as having no loyalty badge at all.
        if (badge.getMetadata() == null || badge.getMetadata().getSearchTitle() == null) {
            return stringProvider.getString(R.string.loyalty_banner_title);
        } else {
            return badge.getMetadata().getSearchTitle();
        }
    }
}
