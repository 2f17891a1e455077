/*
 * Wraps a map of cart models keyed by string, plus two void methods, one taking a cart state, that
 * act on the stored carts.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import java.util.Map;

public interface GHSIUserCartsDataModel {
    Map<String, GHSICartDataModel> getUserCarts();
    void retainCarts(GHSICartDataModel.GHSCartState cartState);
    void removeCateredCarts();
}
