/*
 * Holds an order's allocation values, namely the diner placing the order, a total and a map of
 * diner allocations keyed by string, and defines equals, hashCode and toString over those three
 * fields. A nested builder gathers the values, and its build creates a
 * CorporateOrderAllocationImpl.
 */
package com.garvotia.corporate.allocation;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class AutoValueCorporateOrderAllocation extends CorporateOrderAllocation {
    private final String dinerPlacingOrder;
    private final Float total;
    private final Map<String, CorporateDinerAllocation> diners;

    AutoValueCorporateOrderAllocation(String dinerPlacingOrder,
                                      Float total,
                                      Map<String, CorporateDinerAllocation> diners) {
        this.dinerPlacingOrder = dinerPlacingOrder;
        this.total = total;
        // The map reference is stored as passed, so later changes to that map show through
        // diners(), equals and hashCode.
        this.diners = diners;
    }

    @SerializedName("diner_placing_order")
    @Override
    public String dinerPlacingOrder() {
        return dinerPlacingOrder;
    }

    @Override
    public Float total() {
        return total;
    }

    @Override
    public Map<String, CorporateDinerAllocation> diners() {
        return diners;
    }

    /**
     * Example: "d1", total 10.0 and an empty HashMap give
     * CorporateOrderAllocationSuggestionsModel{dinerPlacingOrder=d1, total=10.0, diners={}}.
     */
    @Override
    public String toString() {
        return "CorporateOrderAllocationSuggestionsModel{" +
                "dinerPlacingOrder=" + dinerPlacingOrder + ", " +
                "total=" + total + ", " +
                "diners=" + diners +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Diners are compared with Map.equals, which matches the key sets and compares each value
        // with the diner allocation's own equals.
        if (o instanceof CorporateOrderAllocation) {
            CorporateOrderAllocation that = (CorporateOrderAllocation) o;
            return ((this.dinerPlacingOrder == null) ? (that.dinerPlacingOrder() == null) : this.dinerPlacingOrder.equals(that.dinerPlacingOrder()))
                    && ((this.total == null) ? (that.total() == null) : this.total.equals(that.total()))
                    && ((this.diners == null) ? (that.diners() == null) : this.diners.equals(that.diners()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003 and XOR scheme, in the field order of equals, with 0
        // for null; the map contributes Map.hashCode, which is the sum of its entry hashes.
        int h = 1;
        h *= 1000003;
        h ^= (dinerPlacingOrder == null) ? 0 : this.dinerPlacingOrder.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : this.total.hashCode();
        h *= 1000003;
        h ^= (diners == null) ? 0 : this.diners.hashCode();
        return h;
    }

    /**
     * No field is required: build passes null for anything not set, and the same builder can build
     * repeatedly.
     */
    static final class AutoValueCorporateOrderAllocationBuilder extends CorporateOrderAllocationBuilder {
        private String dinerPlacingOrder;
        private Float total;
        private Map<String, CorporateDinerAllocation> diners;

        @Override
        public CorporateOrderAllocationBuilder setDinerPlacingOrder(String dinerPlacingOrder) {
            this.dinerPlacingOrder = dinerPlacingOrder;
            return this;
        }

        @Override
        public CorporateOrderAllocationBuilder setTotal(Float total) {
            this.total = total;
            return this;
        }

        @Override
        public CorporateOrderAllocationBuilder setDiners(Map<String, CorporateDinerAllocation> diners) {
            this.diners = diners;
            return this;
        }

        @Override
        public CorporateOrderAllocation build() {
            return new CorporateOrderAllocationImpl(
                    this.dinerPlacingOrder,
                    this.total,
                    this.diners);
        }
    }
}
