/*
 * Abstract value type for the outcome of a chain location search: the matching restaurants, the
 * order type, and whether the order is scheduled and the address precise. create builds instances
 * through ChainLocationResultImpl, which rejects a null location list or order type.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.chain;

import com.garvotia.search.json.Restaurant;
import com.garvotia.dinerapp.android.order.FulfillmentType;

import java.util.List;

public abstract class ChainLocationResult {

    public static ChainLocationResult create(List<Restaurant> chainLocations,
                                             FulfillmentType orderType,
                                             boolean isPreorder,
                                             boolean isAddressPrecise) {
        return new ChainLocationResultImpl(chainLocations, orderType, isPreorder, isAddressPrecise);
    }

    public abstract List<Restaurant> getChainLocations();
    public abstract FulfillmentType getOrderType();
    public abstract boolean isPreorder();
    public abstract boolean isAddressPrecise();
}
