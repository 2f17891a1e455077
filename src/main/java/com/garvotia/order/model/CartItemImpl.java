/*
 * Final AbstractLineItem subclass that forwards nine line values; LineItem gets its adapter from
 * AbstractLineItem.
 */
package com.garvotia.order.model;

import com.garvotia.checkout.model2.Option;

import java.util.List;

final class CartItemImpl extends AbstractLineItem {

    CartItemImpl(String id,
                 String menuItemId,
                 String name,
                 Integer quantity,
                 Integer displayPrice,
                 Integer unitPrice,
                 Integer dinerTotal,
                 List<Option> options,
                 String specialInstructions) {

        // The four adjacent Integers follow LineItem's getter order, so swapping any two would
        // compile without warning.
        super(id, menuItemId, name, quantity, displayPrice, unitPrice, dinerTotal, options, specialInstructions);
    }
}
