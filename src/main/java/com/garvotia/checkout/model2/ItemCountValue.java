/*
 * Forwards a single Integer value to AbstractTotal, adding nothing else.
 */
package com.garvotia.checkout.model2;

final class ItemCountValue extends AbstractTotal {

    ItemCountValue(Integer value) {
        super(value);
    }
}
