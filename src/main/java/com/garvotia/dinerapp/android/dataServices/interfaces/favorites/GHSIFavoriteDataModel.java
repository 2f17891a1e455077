package com.garvotia.dinerapp.android.dataServices.interfaces.favorites;

/**
 * One favorite restaurant of the diner and when it was made a favorite.
 */
public interface GHSIFavoriteDataModel {

    String getRestaurantId();

    long getCreateTime();
}
