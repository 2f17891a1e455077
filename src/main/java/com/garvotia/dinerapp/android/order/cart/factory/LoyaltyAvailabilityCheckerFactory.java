/*
 * Dagger factory for LoyaltyAvailabilityChecker. The constructor keeps four providers. provide()
 * and get() resolve them through provideFrom on each call, so every call creates a new checker.
 * createChecker builds one from instances the caller already has. All entry points take arguments
 * in one fixed order: cart store, loyalty service, badge helper, rewards tracker. This matches the
 * checker's constructor.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelper;
import com.garvotia.dinerapp.android.utils.loyalty.RewardsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoyaltyAvailabilityCheckerFactory implements Factory {
    private Provider<CartDataStore> cartDataManagerProvider;
    private Provider<LoyaltyService> loyaltyDataManagerProvider;
    private Provider<RestaurantBadgeHelper> eligibilityCheckerProvider;
    private Provider<RewardsTracker> messageHandlerProvider;

    public LoyaltyAvailabilityCheckerFactory(
            Provider<CartDataStore> cartDataManagerProvider,
            Provider<LoyaltyService> loyaltyDataManagerProvider,
            Provider<RestaurantBadgeHelper> eligibilityCheckerProvider,
            Provider<RewardsTracker> messageHandlerProvider) {
        this.cartDataManagerProvider = cartDataManagerProvider;
        this.loyaltyDataManagerProvider = loyaltyDataManagerProvider;
        this.eligibilityCheckerProvider = eligibilityCheckerProvider;
        this.messageHandlerProvider = messageHandlerProvider;
    }

    @Override
    public Object get() {
        // get() serves the untyped Factory interface and returns the checker that provide()
        // builds.
        return provide();
    }

    public LoyaltyAvailabilityChecker provide() {
        // Passes the stored providers rather than instances, so resolution happens inside
        // provideFrom.
        return provideFrom(cartDataManagerProvider, loyaltyDataManagerProvider, eligibilityCheckerProvider,
                messageHandlerProvider);
    }

    public static LoyaltyAvailabilityChecker provideFrom(
            Provider<CartDataStore> cartDataManagerProvider,
            Provider<LoyaltyService> loyaltyDataManagerProvider,
            Provider<RestaurantBadgeHelper> eligibilityCheckerProvider,
            Provider<RewardsTracker> messageHandlerProvider) {
        // Each provider is asked once per checker, in constructor order, and nothing is cached
        // between calls.
        return new LoyaltyAvailabilityChecker(
                cartDataManagerProvider.get(),
                loyaltyDataManagerProvider.get(),
                eligibilityCheckerProvider.get(),
                messageHandlerProvider.get());
    }

    public static LoyaltyAvailabilityChecker createChecker(
            CartDataStore cartDataManager,
            LoyaltyService loyaltyDataManager,
            RestaurantBadgeHelper eligibilityChecker,
            RewardsTracker messageHandler) {
        return new LoyaltyAvailabilityChecker(
                cartDataManager,
                loyaltyDataManager,
                eligibilityChecker,
                messageHandler);
    }
}
