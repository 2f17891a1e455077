/*
 * Forwards an id, a name and an integer price to SubOptionModel, adding no state of its own.
 */
package com.garvotia.checkout.model2;

final class ScoredValue extends SubOptionModel {

    ScoredValue(
            String id,
            String name,
            Integer price) {
        super(
                id,
                name,
                price
        );
    }
}
