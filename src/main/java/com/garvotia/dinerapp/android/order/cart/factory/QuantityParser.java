/*
 * Extracts the distinct integers embedded in the field names of an ApiError's causes and returns
 * them synchronously as a list.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.errors.ApiError;

import java.util.List;

public class QuantityParser {

    QuantityParser() {
    }

    // Reads the number out of each error cause's field name
    public List<Integer> parseQuantities(ApiError apiError) {
        return io.reactivex.Observable.fromIterable(apiError.getCauses())
                .map(ApiError.ErrorCause::getField)
                .map(QuantityParser::stripNonDigits)
                .map(Integer::parseInt)
                .distinct()
                .toList()
                .blockingGet();
    }

    private static String stripNonDigits(String string) throws Exception {
        // Example: "items[12].qty" becomes "12". A name with no digits becomes "", and
        // Integer.parseInt then throws NumberFormatException, which blockingGet rethrows.
        return string.replaceAll("[\\D]", "");
    }
}
