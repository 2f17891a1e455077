/*
 * Builds availability requests from a list of restaurant ids and the address's latitude, longitude
 * and zip code. The remaining constructor arguments are always true, false, null and null.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantAvailabilityRequest;

import java.util.ArrayList;

@Deprecated
public class RestaurantAvailabilityRequestFactory {
    public RestaurantAvailabilityRequestFactory() {
    }

    @Deprecated
    public RestaurantAvailabilityRequest createRequest(final ArrayList<String> restaurantIds, Context ctx, GHSIAddressDataModel address) {
        // A null address throws here, before any request is created.
        return new RestaurantAvailabilityRequest(ctx, restaurantIds, address.getLatitude(), address.getLongitude(), address.getZip(), true, false, null, null);
    }
}
