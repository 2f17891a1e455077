/*
 * Steps a quantity up or down by one within the range 1 to 99, returned as a Single. The change is
 * emitted as is and mapped to the new quantity. On any error, the unchanged quantity is emitted
 * instead.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

public class QuantityUpdater implements ParamSingleUseCase<QuantityChange, Integer> {

    QuantityUpdater() {}

    @Override
    public io.reactivex.Single<Integer> execute(QuantityChange computation) {
        return io.reactivex.Single.fromCallable(() -> passThrough(computation))
                .map(current -> computeQuantity(computation, current))
                .onErrorReturn(e -> fallbackQuantity(computation, e));
    }

    private static Integer fallbackQuantity(QuantityChange computation, Throwable e) throws Exception {
        return computation.getQuantity();
    }

    private static Integer computeQuantity(QuantityChange computation, QuantityChange current) throws Exception {
        // Example: incrementing 98 gives 99 and 99 stays 99, while decrementing 2 gives 1 and 1
        // stays 1. Values already outside the range only move toward it or stay put: 0 increments
        // to 1, and 150 stays on increment but drops to 149 on decrement.
        if (computation.getIncrement() && computation.getQuantity() < 99) {
            return computation.getQuantity() + 1;
        } else if (!computation.getIncrement() && computation.getQuantity() > 1) {
            return computation.getQuantity() - 1;
        } else {
            return computation.getQuantity();
        }
    }

    private static QuantityChange passThrough(QuantityChange computation) throws Exception {
        return computation;
    }
}
