/*
 * Menu item reference by item and restaurant id, listed by AddedToBag; it extends no schema
 * descriptor.
 */
package com.garvotia.clickstream.models.diner;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.NonNull;

@Data
public class MenuItem {
    @NonNull
    private int menuItemId;
    @NonNull
    private int restaurantId;
    private Map<String, String> vars = new HashMap<>();
}
