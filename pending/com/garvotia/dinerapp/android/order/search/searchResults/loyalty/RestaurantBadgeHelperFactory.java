package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;

/**
 * Holds the three providers. Each get() builds a new RestaurantBadgeHelper from what they return
 * at that moment.
 */
public final class RestaurantBadgeHelperFactory implements b.a.d_2 {

    private final javax.a.a_2<AuthStateChecker> featureFlags;
    private final javax.a.a_2<FlagResolver> preferences;
    private final javax.a.a_2<ResourceProvider> stringProvider;

    public RestaurantBadgeHelperFactory(javax.a.a_2<AuthStateChecker> arg0,
                                        javax.a.a_2<FlagResolver> arg1,
                                        javax.a.a_2<ResourceProvider> arg2) {

        this.featureFlags = arg0;
        this.preferences = arg1;
        this.stringProvider = arg2;
    }

    @Override
    public Object get() {
        return createHelper();
    }

    public RestaurantBadgeHelper createHelper() {
        return provideInstance(featureFlags, preferences, stringProvider);
    }

    public static RestaurantBadgeHelper provideInstance(javax.a.a_2<AuthStateChecker> arg0,
                                                        javax.a.a_2<FlagResolver> arg1,
                                                        javax.a.a_2<ResourceProvider> arg2) {
        return new RestaurantBadgeHelper(arg0.get(), arg1.get(), arg2.get());
    }

    /**
     * Static entry point, equivalent to calling the public constructor with the same providers.
     */
    public static RestaurantBadgeHelperFactory create(javax.a.a_2<AuthStateChecker> arg0,
                                                      javax.a.a_2<FlagResolver> arg1,
                                                      javax.a.a_2<ResourceProvider> arg2) {
        return new RestaurantBadgeHelperFactory(arg0, arg1, arg2);
    }
}
