/*
 * Diner-namespace event carrying the menu items added to the bag.
 */
package com.garvotia.clickstream.models.diner;

import java.util.List;

import lombok.Data;
import lombok.NonNull;

@Data
public class AddedToBag extends DinerSchemaDescriptor {
    @NonNull
    private List<MenuItem> menuItems;
}
