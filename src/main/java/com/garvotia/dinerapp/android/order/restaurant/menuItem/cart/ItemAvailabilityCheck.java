/*
 * Answers, as a Single of Boolean, whether the current cart is late for its time slot. It reads
 * the cart from the store and passes it to the cart service.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class ItemAvailabilityCheck implements SingleUseCase<Boolean> {

    private final CartDataStore cart;
    private final CartService availabilityChecker;

    ItemAvailabilityCheck(CartDataStore cart, CartService availabilityChecker) {
        this.cart = cart;
        this.availabilityChecker = availabilityChecker;
    }

    @Override
    public io.reactivex.Single<Boolean> execute() {
        // fromCallable reads the cart at subscription time, so each subscription checks the cart
        // as it is then. An exception from either call becomes the Single's error.
        return io.reactivex.Single.fromCallable(this::checkAvailability);
    }

    private Boolean checkAvailability() throws Exception {
        return availabilityChecker.isLateForTimeSlot(cart.getCart());
    }
}
