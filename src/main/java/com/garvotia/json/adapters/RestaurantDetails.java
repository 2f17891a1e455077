/*
 * Concrete final subclass of DinerProfileValue whose constructor forwards, in order, the profile,
 * preferences, addresses, favorite restaurants, phone numbers and order statistics. It passes the
 * list references as given.
 */
package com.garvotia.json.adapters;

import java.util.List;

import com.garvotia.address.response.DinerAddress;

final class RestaurantDetails extends DinerProfileValue {
	
	RestaurantDetails(DinerProfile2 profile, DinerPreferences preferences, List<DinerAddress> addresses, List<FavoriteRestaurant> favoriteRestaurants, List<PhoneNumber> phoneNumbers, DinerOrderStatistics orderStatistics) {
		super(profile, preferences, addresses, favoriteRestaurants, phoneNumbers, orderStatistics);
	}
}
