/*
 * Declares a single getter returning the diner's favorites as an ArrayList.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces.favorites;

import java.util.ArrayList;

/**
 * The diner's favorite restaurants.
 */
public interface GHSIFavoriteListDataModel {

    ArrayList<GHSIFavoriteDataModel> getFavoriteRestaurants();
}
