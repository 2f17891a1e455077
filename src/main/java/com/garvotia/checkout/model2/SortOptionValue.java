package com.garvotia.checkout.model2;

/**
 * Final SortOption type; the five Strings are forwarded in the parent's order.
 */
final class SortOptionValue extends SortOption {

    SortOptionValue(
            String sortId,
            String name,
            String description,
            String prettyName,
            String value) {
        super(
                sortId,
                name,
                description,
                prettyName,
                value
        );
    }
}
