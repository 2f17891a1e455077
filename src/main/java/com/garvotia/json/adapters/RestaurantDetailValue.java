/*
 * Final AbstractCartItem subclass that passes a cart line to its parent: name, menu item id and
 * version, quantity, unit and total price as Integers, the chosen Option list, notes and a
 * MediaItem2.
 */
package com.garvotia.json.adapters;

import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.checkout.model2.Option;

import java.util.List;

final class RestaurantDetailValue extends
    AbstractCartItem {
    RestaurantDetailValue(String name, String menuItemId, String menuItemVersion, Integer quantity, Integer individualPrice, Integer totalPrice, List<Option> dinerChoiceOptions, String notes, MediaItem2 mediaItem2) {
        super(name, menuItemId, menuItemVersion, quantity, individualPrice, totalPrice, dinerChoiceOptions, notes, mediaItem2);
    }
}
