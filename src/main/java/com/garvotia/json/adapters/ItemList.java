/*
 * Concrete final subclass of LineItemModel whose constructor passes name, notes, descriptions and
 * quantity to the superclass.
 */
package com.garvotia.json.adapters;

import java.util.List;

final class ItemList extends LineItemModel {
	
	ItemList(String name, String notes, List<String> descriptions, Integer quantity) {
		super(name, notes, descriptions, quantity);
	}
}
