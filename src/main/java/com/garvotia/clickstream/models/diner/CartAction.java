/*
 * Diner-namespace event for an action on a restaurant's cart, with the affected items as
 * ActionedItem entries and extra vars that start empty.
 */
package com.garvotia.clickstream.models.diner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NonNull;

@Data
public class CartAction extends DinerSchemaDescriptor {
    @NonNull
    private String cartId;
    @NonNull
    private int restaurantId;
    @NonNull
    private String action;
    @NonNull
    private List<ActionedItem> actionedItems;
    private Map<String, String> vars = new HashMap<>();
}
