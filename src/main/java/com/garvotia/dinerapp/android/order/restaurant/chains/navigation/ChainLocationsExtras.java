/*
 * Public face of the chain-locations navigation extras: create is the one factory shown and
 * returns the Parcelable implementation, and callers read the restaurant id, display name and
 * location list through the three accessors.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.navigation;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;

import java.util.List;

public abstract class ChainLocationsExtras implements Parcelable {

    public static ChainLocationsExtras create(String restaurantId, String restaurantName, List<ChainLocationDomainModel> chainLocations) {
        return new AutoValue_ChainLocationsExtras(restaurantId, restaurantName, chainLocations);
    }

    public abstract String restaurantId();
    public abstract String restaurantName();
    public abstract List<ChainLocationDomainModel> chainLocations();
}
