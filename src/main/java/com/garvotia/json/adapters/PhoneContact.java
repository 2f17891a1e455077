/*
 * Concrete final subclass of FavoriteRestaurantValue forwarding restaurant name, date and name
 * unchanged.
 */
package com.garvotia.json.adapters;

final class PhoneContact extends FavoriteRestaurantValue {
	
	PhoneContact(String restaurantName, String date, String name) {
		super(restaurantName, date, name);
	}
}
