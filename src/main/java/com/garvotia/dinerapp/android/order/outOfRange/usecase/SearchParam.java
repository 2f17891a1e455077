/*
 * The only concrete OutOfRangeChecker.Param: an immutable pair of a required order type and an
 * optional search address. Equality and hashing use both fields, and both handle a null address.
 */
package com.garvotia.dinerapp.android.order.outOfRange.usecase;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

final class SearchParam extends OutOfRangeChecker.Param {
    private final FulfillmentType orderType;
    private final GHSIAddressDataModel searchAddress;

    /**
     * The order type must be non-null or a NullPointerException is thrown; a null search address
     * is allowed and tells the checker to keep the existing address.
     */
    SearchParam(FulfillmentType orderType, GHSIAddressDataModel searchAddress) {
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
        this.searchAddress = searchAddress;
    }

    @Override
    public FulfillmentType getOrderType() {
        return this.orderType;
    }

    @Override
    public GHSIAddressDataModel getSearchAddress() {
        return this.searchAddress;
    }

    public String toString() {
        return "Param{orderType=" + this.orderType + ", searchAddress=" + this.searchAddress + "}";
    }

    /**
     * Accepts any Param by reading its getters. Two null addresses count as equal, while a null
     * address never equals a non-null one.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OutOfRangeChecker.Param) {
            OutOfRangeChecker.Param that = (OutOfRangeChecker.Param) o;
            if (this.orderType.equals(that.getOrderType())) {
                GHSIAddressDataModel ghsIAddressDataModel = this.searchAddress;
                if (ghsIAddressDataModel == null ? that.getSearchAddress() == null : ghsIAddressDataModel.equals(that.getSearchAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With order type hash t, h = 1000003 * (t ^ 1000003), and the address hash is XORed in. A
     * null address contributes 0, so the result then depends only on the order type.
     */
    public int hashCode() {
        int h = (1000003 * (this.orderType.hashCode() ^ 1000003));
        GHSIAddressDataModel ghsIAddressDataModel = this.searchAddress;
        return h ^ (ghsIAddressDataModel == null ? 0 : ghsIAddressDataModel.hashCode());
    }
}
