/*
 * Turns user-entered quantity text into an order quantity between 1 and 99. The text is parsed
 * with Integer.valueOf and the number is clamped. Any failure along the way yields 1 instead of an
 * error.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public class QuantityParser implements ParamSingleUseCase<String, Integer> {

    QuantityParser() {}

    @Override
    public Single<Integer> execute(final String quantityStr) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                return parseQuantity(quantityStr);
            }
        }).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(@io.reactivex.annotations.NonNull Integer quantity) throws Exception {
                return clampQuantity(quantity);
            }
        }).onErrorReturn(new Function<Throwable, Integer>() {
            @Override
            public Integer apply(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                return defaultQuantity(throwable);
            }
        });
    }

    private static Integer parseQuantity(String quantity) throws Exception {
        return Integer.valueOf(quantity);
    }

    private static Integer clampQuantity(Integer quantity) throws Exception {
        // Examples: -5 and 0 become 1, 42 stays 42, and 150 becomes 99.
        return quantity <= 0 ? 1 : (quantity < 99 ? quantity : 99);
    }

    /**
     * Text such as "abc", " 3" with spaces, or null makes Integer.valueOf throw, and the error
     * lands here; the throwable itself is ignored.
     */
    private static Integer defaultQuantity(Throwable throwable) throws Exception {
        return 1;
    }
}
