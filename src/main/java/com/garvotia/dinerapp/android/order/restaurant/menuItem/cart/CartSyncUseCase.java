/*
 * Adds a batch of menu items to the cart for one restaurant and reports which cart order-item ids
 * the batch created. Each item is turned into an update model and added in request order, and the
 * restaurant is stored after each successful add. Loyalty rewards are applied to every cart that
 * comes back, and the order-item ids of those carts are merged. A clickstream cart action is
 * tracked, and ids that were in the cart before the call are removed from the result.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.clickstream.models.diner.CartAction;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.loyalty.data.LoyaltyService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.cart2.CartUpdateModelBuilder;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.joda.time.DateTime;

public class CartSyncUseCase implements ParamSingleUseCase<CartSyncUseCase.CartSyncRequest, List<String>> {

    private final CartDataStore cartData;
    private final CartUpdateModelBuilder menuItemRepository;
    private final AnalyticsTracker cartActionTracker;
    private final LoyaltyService loyaltyManager;
    private final CartActionMapper clickstreamTracker;

    CartSyncUseCase(
            CartDataStore cartData,
            CartUpdateModelBuilder menuItemRepository,
            AnalyticsTracker cartActionTracker,
            LoyaltyService loyaltyManager,
            CartActionMapper clickstreamTracker) {
        this.cartData = cartData;
        this.menuItemRepository = menuItemRepository;
        this.cartActionTracker = cartActionTracker;
        this.loyaltyManager = loyaltyManager;
        this.clickstreamTracker = clickstreamTracker;
    }

    @Override
    public Single<List<String>> execute(CartSyncRequest cartSyncRequest) {
        // The snapshot is taken when execute is called, not when the Single is subscribed, so cart
        // changes between the two count as new ids.
        final List<String> originalCartItemIds = cartData.getOrderItemIds();
        return Observable.fromIterable(cartSyncRequest.items)
                .concatMap((CartItem cartItem) -> {
                    return cartData.addItem(menuItemRepository.buildUpdateModel(cartSyncRequest.restaurant.getRestaurantId(), cartItem), cartSyncRequest.whenFor)
                            .doAfterSuccess((GHSICartDataModel cartModel) -> {
                                // Runs only after the add succeeds, so a failed add leaves the
                                // stored restaurant unchanged and fails the whole Single.
                                cartData.setRestaurant(cartSyncRequest.restaurant);
                            })
                            .toObservable();
                })
                .flatMap((GHSICartDataModel cartModel) -> {
                    return loyaltyManager.applyRewards(cartModel).toObservable();
                })
                .flatMapIterable(GHSICartDataModel::getOrderItems)
                .map(GHSICartDataModel.GHSIOrderItem::getId)
                .distinct()
                .toList()
                .map((List<String> cartItemIds) -> {
                    GHSICartDataModel cartDataModel = cartData.getCart();
                    if(cartDataModel != null) {
                        CartAction cartAction = clickstreamTracker.mapCrossSellItems(cartDataModel, cartSyncRequest.items, originalCartItemIds);
                        cartActionTracker.trackCartAction(cartAction);
                    }
                    // Example: ids [a, b] before and [a, b, c] after give [c]. With no items in
                    // the request the result is empty, but the cart action is still tracked when a
                    // cart exists.
                    cartItemIds.removeAll(originalCartItemIds);
                    return cartItemIds;
                });

    }

    /**
     * Input holding the restaurant that receives every item, the items to add and the time a new
     * cart is made for (null for ASAP).
     */
    public static class CartSyncRequest {
        private final GHSIRestaurantDataModel restaurant;
        private final List<CartItem> items;
        private final DateTime whenFor;

        public CartSyncRequest(GHSIRestaurantDataModel restaurant, List<CartItem> items, DateTime whenFor) {
            this.restaurant = restaurant;
            this.items = items;
            this.whenFor = whenFor;
        }
    }
}
