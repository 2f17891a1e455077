/*
 * Builds CartAction clickstream records of type "added" from a cart snapshot. Each public method
 * picks which order items to include and turns each one into an ActionedItem through the
 * ActionedItemMapper. It may attach per-item vars, then passes the list to buildCartAction with
 * the cart id and restaurant id. A restaurant id that toIntegerOrNull returns null for is sent as
 * 0. Items keep their cart order.
 */
package com.garvotia.dinerapp.android.utils.clickstream.mapping;

import com.garvotia.clickstream.models.diner.ActionedItem;
import com.garvotia.clickstream.models.diner.CartAction;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemDetails;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CartActionMapper {
    private final ActionedItemMapper mapper;

    CartActionMapper(final ActionedItemMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Copies varMap into the action's own vars, so callers may pass a shared or immutable map such
     * as Collections.emptyMap.
     */
    private CartAction buildCartAction(
            final String cartId,
            final int restaurantId,
            final String actionType,
            final List<ActionedItem> items,
            final Map<String, String> varMap) {
        final CartAction cartAction = new CartAction(cartId, restaurantId, actionType, items);
        cartAction.getVars().putAll(varMap);
        return cartAction;
    }

    /**
     * Includes every order item when the filter id is blank, and otherwise only items whose
     * original id equals it. For example, with filter "12" and items with original ids 12, 7 and
     * 12, the first and third are mapped.
     */
    public CartAction mapAddedItems(
            final GHSICartDataModel orderData,
            final String originalItemIdToFilterBy,
            final String isNewRestaurantVarName) {
        final List<ActionedItem> actionedItems = new ArrayList<>();
        for (GHSICartDataModel.GHSIOrderItem orderItem : orderData.getOrderItems()) {
            if (StringUtils.isBlank(originalItemIdToFilterBy)) {
                actionedItems.add(mapper.mapOrderItem(orderItem));
            } else if (originalItemIdToFilterBy.equals(orderItem.getOriginalItemId())) {
                actionedItems.add(mapper.mapOrderItem(orderItem));
            }
        }
        // The var name itself becomes the key, with the value "true". A blank name leaves the
        // action's vars empty, so this flag is either present as true or absent, never false.
        Map<String, String> varMap = new HashMap<>();
        if (StringUtils.isNotBlank(isNewRestaurantVarName)) {
            varMap.put(isNewRestaurantVarName, "true");
        }
        return buildCartAction(
                orderData.getCartId(),
                ObjectUtils.firstNonNull(StringUtils.toIntegerOrNull(orderData.getRestaurantId()), 0),
                "added",
                actionedItems,
                varMap);
    }

    /**
     * Maps only cart items that match a cross-sell item by menu item id and are not listed in
     * ignoredItemIds.
     */
    public CartAction mapCrossSellItems(
            final GHSICartDataModel orderData,
            final List<CartItem> crossSellItems,
            final List<String> ignoredItemIds) {
        final List<ActionedItem> actionedItems = new ArrayList<>();
        // A set turns each ignore check into a hash lookup and makes duplicate ids harmless.
        // ignoredItemIds must not be null, because the HashSet constructor rejects null.
        final Set<String> ignoredItemIdsSet = new HashSet<>(ignoredItemIds);
        for (GHSICartDataModel.GHSIOrderItem orderItem : orderData.getOrderItems()) {
            if (ignoredItemIdsSet.contains(orderItem.getId())) {
                continue;
            }
            // The break stops at the first matching cross-sell entry, so an order item is added at
            // most once even if several entries share its menu item id.
            for (CartItem crossSellItem : crossSellItems) {
                final MenuItemDetails crossSellMenuItem = crossSellItem.getDetails();
                // equals is called on getMenuItemId, so each cross-sell item's details need a
                // non-null menu item id.
                if (crossSellMenuItem.getMenuItemId().equals(orderItem.getOriginalItemId())) {
                    final ActionedItem actionedCartItem = mapper.mapOrderItem(orderItem);
                    final Map<String, String> vars = actionedCartItem.getVars();
                    // isCrossSell follows isVegetarianFlag and isPopular follows isAvailableFlag
                    // of the matched details, written as "true" or "false".
                    vars.put("isCrossSell", crossSellMenuItem.isVegetarianFlag()
                            ? "true" : "false");
                    vars.put("isPopular", crossSellMenuItem.isAvailableFlag()
                            ? "true" : "false");
                    // isBadged is written only when isVegetarianFlag is false, so entries with
                    // that flag true carry no isBadged key at all.
                    if (!crossSellMenuItem.isVegetarianFlag()) {
                        vars.put("isBadged", crossSellMenuItem.hasRequiredSelected()
                                ? "true" : "false");
                    }
                    actionedItems.add(actionedCartItem);
                    break;
                }
            }
        }
        return buildCartAction(
                orderData.getCartId(),
                ObjectUtils.firstNonNull(StringUtils.toIntegerOrNull(orderData.getRestaurantId()), 0),
                "added",
                actionedItems,
                Collections.emptyMap());
    }

    /**
     * Adds every cart item whose original id equals the filter. Each gets isCrossSell "false" plus
     * the caller's isPopular and isBadged flags.
     */
    public CartAction mapItemAdd(
            final GHSICartDataModel orderData,
            final String originalItemIdToFilterBy,
            final boolean isPopular,
            final boolean isBadged ) {
        final List<ActionedItem> actionedItems = new ArrayList<>();
        for (GHSICartDataModel.GHSIOrderItem orderItem : orderData.getOrderItems()) {
            // Unlike mapAddedItems, there is no blank check here. A null filter throws as soon as
            // there is an order item to compare, and an empty filter matches only items whose
            // original id is empty. With no break, every matching item is added.
            if (originalItemIdToFilterBy.equals(orderItem.getOriginalItemId())) {
                final ActionedItem actionedCartItem = mapper.mapOrderItem(orderItem);
                final Map<String, String> vars = actionedCartItem.getVars();
                vars.put("isCrossSell", "false");
                vars.put("isPopular", isPopular ? "true" : "false");
                vars.put("isBadged", isBadged ? "true" : "false");
                actionedItems.add(actionedCartItem);
            }
        }
        return buildCartAction(
                orderData.getCartId(),
                ObjectUtils.firstNonNull(StringUtils.toIntegerOrNull(orderData.getRestaurantId()), 0),
                "added",
                actionedItems,
                Collections.emptyMap());

    }
}
