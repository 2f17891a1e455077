/*
 * Wraps a single Order as the value returned by ItemWrapper's getItem, with equals and hashCode
 * based on that one value.
 */
package com.garvotia.json.adapters;

abstract class IndividualOrderHistoryResponseModel extends ItemWrapper {

    /**
     * Accepts null, which still gives a usable wrapper whose hashCode is 1000003, that is 1 times
     * 1000003 XOR 0.
     */
    IndividualOrderHistoryResponseModel(Order result) {
        this.result = result;
    }

    @Override
    public Order getItem() {
        return result;
    }

    @Override
    public String toString() {
        return "IndividualOrderHistoryResponseModel{" +
               "result=" + result +
               "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemWrapper) {
            ItemWrapper that = (ItemWrapper) o;
            return (this.result == null ? that.getItem() == null : this.result.equals(that.getItem()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (result == null) ? 0 : result.hashCode();
        return h;
    }

    private final Order result;
}
