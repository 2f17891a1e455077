/*
 * Holds the diner's carts keyed by cart id, and lets callers either read a copy or filter the held
 * map in place. getUserCarts returns a fresh LinkedHashMap on each call, while retainCarts and
 * removeCateredCarts remove entries from the held map, so a filter applied first shapes every
 * later read.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserCartsDataModel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The diner's carts, by cart id, in the order the API lists them.
 */
public class V2UserCartsDTO implements GHSIUserCartsDataModel {

    /**
     * Null until set; every method treats null as no carts, and LinkedHashMap keeps the order of
     * insertion.
     */
    private LinkedHashMap<String, V2CartDTO> carts;

    @Override
    public Map<String, GHSICartDataModel> getUserCarts() {
        // The copy widens the values to GHSICartDataModel; adding or removing keys on it leaves
        // carts untouched, though the cart objects inside are shared.
        return carts == null ? new LinkedHashMap<>() : new LinkedHashMap<String, GHSICartDataModel>(carts);
    }

    /** Keeps only the carts in the given state. */
    @Override
    public void retainCarts(GHSICartDataModel.GHSCartState cartState) {
        if (carts == null) {
            return;
        }
        Iterator<V2CartDTO> iterator = carts.values().iterator();
        while (iterator.hasNext()) {
            // States are compared by identity, so retainCarts(null) keeps only carts whose state
            // is null; removing through the values iterator drops the whole map entry.
            if (iterator.next().getCartState() != cartState) {
                iterator.remove();
            }
        }
    }

    /** Drops the catering carts. */
    @Override
    public void removeCateredCarts() {
        if (carts == null) {
            return;
        }
        Iterator<V2CartDTO> iterator = carts.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isCatering()) {
                iterator.remove();
            }
        }
    }
}
