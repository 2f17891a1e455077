/*
 * Abstract base that holds the four fields of an Entitlement. Its nested Builder collects the
 * fields and builds an EntitlementImpl, which is the concrete type. equals compares against any
 * Entitlement through its getters, field by field, with null matching null. hashCode mixes the
 * same four fields in the same order, so equal values hash alike.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Fields, accessors and value equality of an Entitlement, with its builder.
 */
abstract class EntitlementValue extends Entitlement {
    private final String entitlementId;
    private final EntitlementType entitlementType;
    /**
     * Kept by reference as passed, so later changes the caller makes to the list show up in
     * getRewards, equals and hashCode.
     */
    private final List<Reward> rewards;
    private final TaxApplication taxApplication;

    EntitlementValue(String entitlementId, EntitlementType entitlementType, List<Reward> rewards, TaxApplication taxApplication) {
        this.entitlementId = entitlementId;
        this.entitlementType = entitlementType;
        this.rewards = rewards;
        this.taxApplication = taxApplication;
    }

    @Override
    public String getEntitlementId() {
        return entitlementId;
    }

    @Override
    public EntitlementType getEntitlementType() {
        return entitlementType;
    }

    @Override
    public List<Reward> getRewards() {
        return rewards;
    }

    @Override
    public TaxApplication getTaxApplication() {
        return taxApplication;
    }

    @Override
    public String toString() {
        // Prints every field through its own toString, so null fields appear as "null" and the
        // rewards list shows as its elements.
        return "Entitlement{"
                + "entitlementId=" + entitlementId + ", "
                + "entitlementType=" + entitlementType + ", "
                + "rewards=" + rewards + ", "
                + "taxApplication=" + taxApplication
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Entitlement, not only EntitlementValue, and reads the other side through its
        // getters.
        if (o instanceof Entitlement) {
            Entitlement that = (Entitlement) o;
            // A field matches when both sides are null or equals holds. For example, two
            // entitlements with null ids and equal type, rewards and tax application compare
            // equal.
            return (this.entitlementId == null ? that.getEntitlementId() == null : this.entitlementId.equals(that.getEntitlementId()))
                    && (this.entitlementType == null ? that.getEntitlementType() == null : this.entitlementType.equals(that.getEntitlementType()))
                    && (this.rewards == null ? that.getRewards() == null : this.rewards.equals(that.getRewards()))
                    && (this.taxApplication == null ? that.getTaxApplication() == null : this.taxApplication.equals(that.getTaxApplication()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // using 0 for null. The int is allowed to wrap on overflow. After the first field, an
        // all-null entitlement gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (entitlementId == null) ? 0 : entitlementId.hashCode();
        h *= 1000003;
        h ^= (entitlementType == null) ? 0 : entitlementType.hashCode();
        h *= 1000003;
        h ^= (rewards == null) ? 0 : rewards.hashCode();
        h *= 1000003;
        h ^= (taxApplication == null) ? 0 : taxApplication.hashCode();
        return h;
    }

    /**
     * Setters return the builder for chaining. Unset fields build as null, and build may be called
     * again for another instance.
     */
    static final class Builder extends Entitlement.EntitlementBuilder {
        private String entitlementId;
        private EntitlementType entitlementType;
        private List<Reward> rewards;
        private TaxApplication taxApplication;

        Builder() {
        }

        @Override
        public Entitlement.EntitlementBuilder setEntitlementId(String id) {
            this.entitlementId = id;
            return this;
        }

        @Override
        public Entitlement.EntitlementBuilder setEntitlementType(EntitlementType type) {
            this.entitlementType = type;
            return this;
        }

        @Override
        public Entitlement.EntitlementBuilder setRewards(List<Reward> rewards) {
            this.rewards = rewards;
            return this;
        }

        @Override
        public Entitlement.EntitlementBuilder setTaxApplication(TaxApplication taxApplication) {
            this.taxApplication = taxApplication;
            return this;
        }

        @Override
        public Entitlement build() {
            // The concrete type is EntitlementImpl. It receives the current values, so later
            // setter calls don't affect it, although the rewards list is still shared by
            // reference.
            return new EntitlementImpl(entitlementId, entitlementType, rewards, taxApplication);
        }
    }
}
