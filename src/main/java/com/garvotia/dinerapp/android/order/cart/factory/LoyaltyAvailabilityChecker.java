/*
 * Loads loyalty details for the current cart and records whether loyalty is available. execute
 * waits for the first present cart, asks LoyaltyService for its CartData, and reports a loyalty
 * state as a side effect once that request ends. The reported state comes from the loyalty feature
 * flag and the cart store's restaurant, not from the returned data.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartData;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantBadgeHelper;
import com.garvotia.dinerapp.android.utils.loyalty.LoyaltyState;
import com.garvotia.dinerapp.android.utils.loyalty.RewardsTracker;

public class LoyaltyAvailabilityChecker implements SingleUseCase<CartData> {
    private final CartDataStore cartDataManager;
    private final LoyaltyService loyaltyDataManager;
    private final RestaurantBadgeHelper eligibilityChecker;
    private final RewardsTracker messageHandler;

    LoyaltyAvailabilityChecker(CartDataStore cartDataManager,
                               LoyaltyService loyaltyDataManager,
                               RestaurantBadgeHelper eligibilityChecker,
                               RewardsTracker messageHandler) {
        this.cartDataManager = cartDataManager;
        this.loyaltyDataManager = loyaltyDataManager;
        this.eligibilityChecker = eligibilityChecker;
        this.messageHandler = messageHandler;
    }

    @Override
    public io.reactivex.Single<CartData> execute() {
        return cartDataManager.observeCart()
                .filter((io.reactivex.functions.Predicate<polanski.option.Option<GHSICartDataModel>>) polanski.option.Option::isSome)
                .map(polanski.option.OptionUnsafe::getUnsafe)
                .firstOrError()
                .flatMap(loyaltyDataManager::getCartDetails)
                .doOnEvent((cartData, error) -> reportLoyaltyStatus(cartData, error));
    }

    private void reportLoyaltyStatus(CartData cartData, Throwable throwable) throws Exception {
        // Nothing is tracked when the loyalty feature is enabled.
        if (!eligibilityChecker.isLoyaltyFeatureEnabled()) {
            GHSIRestaurantDataModel restaurant = cartDataManager.getRestaurant();
            // A missing restaurant is treated the same as one without a loyalty badge.
            if (restaurant == null || !eligibilityChecker.hasLoyaltyBadge(restaurant)) {
                messageHandler.trackLoyaltyEvent(LoyaltyState.NO_LOYALTY_AVAILABLE);
            } else {
                messageHandler.trackLoyaltyEvent(LoyaltyState.LOYALTY_AVAILABLE_AFTER_SIGNING);
            }
        }
    }

}
