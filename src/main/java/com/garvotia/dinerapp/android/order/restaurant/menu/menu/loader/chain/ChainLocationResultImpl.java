/*
 * Concrete ChainLocationResult holding its four values in final fields, with value-based toString,
 * equals and hashCode. Only the list and the order type are references, so only they are
 * null-checked.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.chain;

import com.garvotia.search.json.Restaurant;
import com.garvotia.dinerapp.android.order.FulfillmentType;

import java.util.List;

final class ChainLocationResultImpl extends ChainLocationResult {
    private final List<Restaurant> chainLocations;
    private final FulfillmentType orderType;
    private final boolean isPreorder;
    private final boolean isAddressPrecise;

    ChainLocationResultImpl(List<Restaurant> chainLocations, FulfillmentType orderType, boolean isPreorder, boolean isAddressPrecise) {
        // A null list throws NullPointerException; a non-null list is stored as given, not copied,
        // so later changes to it show through getChainLocations.
        if (chainLocations == null) {
            throw new NullPointerException("Null chainLocations");
        }
        this.chainLocations = chainLocations;
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        this.isPreorder = isPreorder;
        this.isAddressPrecise = isAddressPrecise;
    }

    @Override
    public List<Restaurant> getChainLocations() {
        return chainLocations;
    }

    @Override
    public FulfillmentType getOrderType() {
        return orderType;
    }

    @Override
    public boolean isPreorder() {
        return isPreorder;
    }

    @Override
    public boolean isAddressPrecise() {
        return isAddressPrecise;
    }

    @Override
    public String toString() {
        return "ChainLocationResultDataModel{chainLocations=" + chainLocations + ", orderType=" + orderType
                + ", isPreorder=" + isPreorder + ", isAddressPrecise=" + isAddressPrecise + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any ChainLocationResult through its getters, so two implementations
        // holding the same values are equal; the lists are compared element by element in order.
        if (o instanceof ChainLocationResult) {
            ChainLocationResult that = (ChainLocationResult) o;
            return chainLocations.equals(that.getChainLocations())
                    && orderType.equals(that.getOrderType())
                    && isPreorder == that.isPreorder()
                    && isAddressPrecise == that.isAddressPrecise();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same XOR-and-multiply scheme over the four fields, where each boolean contributes 1231
        // for true and 1237 for false, the values Boolean.hashCode uses.
        int h = 1000003;
        h ^= chainLocations.hashCode();
        h *= 1000003;
        h ^= orderType.hashCode();
        h *= 1000003;
        h ^= isPreorder ? 1231 : 1237;
        h *= 1000003;
        h ^= isAddressPrecise ? 1231 : 1237;
        return h;
    }
}
