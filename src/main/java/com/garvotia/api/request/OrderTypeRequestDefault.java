/*
 * Final concrete order-type request passing both fields unchanged to OrderTypeValue.
 */
package com.garvotia.api.request;

import com.garvotia.cart.RewardsAction;

final class OrderTypeRequestDefault extends OrderTypeValue {
    OrderTypeRequestDefault(RewardsAction orderType, String restaurantId) {
        super(orderType, restaurantId);
    }
}
