/*
 * Final RestaurantLinkValue subclass that passes id, restaurant id and rewards action through
 * unchanged.
 */
package com.garvotia.order.model;

import com.garvotia.cart.RewardsAction;

final class AddOnImpl extends RestaurantLinkValue {

    AddOnImpl(String id, String restaurantId, RewardsAction rewardsAction) {
        super(id, restaurantId, rewardsAction);
    }
}
