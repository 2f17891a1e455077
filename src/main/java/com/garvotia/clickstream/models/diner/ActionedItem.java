/*
 * Diner-namespace model of one cart line: menu item id, line id, price, quantity and option ids,
 * plus free-form vars that start as an empty map.
 */
package com.garvotia.clickstream.models.diner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NonNull;

@Data
public class ActionedItem extends DinerSchemaDescriptor {
    @NonNull
    private int menuItemId;
    @NonNull
    private String lineItemId;
    @NonNull
    private float price;
    @NonNull
    private int quantity;
    @NonNull
    private List<Integer> options;
    private Map<String, String> vars = new HashMap<>();
}
