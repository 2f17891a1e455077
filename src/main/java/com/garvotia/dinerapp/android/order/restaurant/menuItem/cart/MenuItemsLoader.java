/*
 * Loads up to four cross-sell menu items for a restaurant and wraps each one as a cart item. The
 * recommendation request covers every menu item already in the cart plus the requested item. The
 * recommendation lists are flattened and entries without a menu item id are dropped. The first
 * four ids are each loaded from the repository and mapped to presentation models, and the
 * collected details are wrapped into the result.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.recommendation.model.MenuItemRecommendation2;
import com.garvotia.recommendation.model.MenuItemRecommendationsResult;
import com.garvotia.recommendation.model.RestaurantMenuRecommendation;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemDetails;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.mapper.MenuItemMapper;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MenuItemsLoader implements ParamSingleUseCase<MenuItemsLoader.MenuItemsRequest, MenuItemsLoader.MenuItemsResult> {

    private final MenuItemRepository menuItemRepository;
    private final CartDataStore cartData;
    private final MenuItemMapper menuItemMapper;

    MenuItemsLoader(
            MenuItemRepository menuItemRepository,
            CartDataStore cartData,
            MenuItemMapper menuItemMapper) {
        this.menuItemRepository = menuItemRepository;
        this.cartData = cartData;
        this.menuItemMapper = menuItemMapper;
    }

    @Override
    public Single<MenuItemsLoader.MenuItemsResult> execute(final MenuItemsRequest request) {
        // Copied into a new list so that adding the requested item does not change the list the
        // store returned.
        List<String> itemIds = new ArrayList<>(cartData.getMenuItemIds());
        itemIds.add(request.itemId);
        return menuItemRepository.getCrossSellMenuItems(request.restaurantId, itemIds)
                .flattenAsObservable(MenuItemRecommendationsResult::getMenuItemRecommendationsResult)
                .flatMapIterable(RestaurantMenuRecommendation::getMenuItemRecommendationList)
                .filter((MenuItemRecommendation2 itemRecommendation) -> {
                    return itemRecommendation.getMenuItemId() != null;
                })
                .map(MenuItemRecommendation2::getMenuItemId)
                .take(4L)
                .flatMap((String itemId) -> {
                    return menuItemRepository.getMenuItem(request.restaurantId, itemId).toObservable();
                })
                .map((GHSIFoodMenuDataModel.GHSIMenuItem menuItemDataModel) -> {
                    return menuItemMapper.toItemModel(menuItemDataModel, request.order, true);
                })
                .toList()
                .map((List<MenuItemDetails> menuItemDetails) -> {
                    List<CartItem> cartItems = new ArrayList<>();
                    for (int i = 0; i < menuItemDetails.size(); i++) {
                        // Every cart item gets its own new map, so changes to one wrapper's map do
                        // not reach another.
                        CartItem cartItem = new CartItem("", 1, new HashMap<>(), menuItemDetails.get(i));
                        cartItems.add(cartItem);
                    }
                    // With no usable recommendations the result holds an empty list.
                    return new MenuItemsResult(cartItems);
                });
    }

    public static class MenuItemsRequest {
        final String restaurantId;
        final String itemId;
        final FulfillmentType order;

        public MenuItemsRequest(String restaurantId, String itemId, FulfillmentType order) {
            this.restaurantId = restaurantId;
            this.itemId = itemId;
            this.order = order;
        }
    }

    public static class MenuItemsResult {
        private final List<CartItem> items;

        public MenuItemsResult(List<CartItem> items) {
            this.items = items;
        }

        public List<CartItem> getMenuItems() {
            return items;
        }
    }
}
