/*
 * Implements GroupOrderDetails with a brand, a test flag, a scheduled DateTime, a group id, an
 * affiliate and a list of experiment strings. The accessor names differ from the field names:
 * address() returns the brand, attributes() the affiliate and dinerIds() the experiments. Only the
 * experiments list is required; every other value may be null. toBuilder() copies the current
 * values into a CreateCartRequestBuilder, which can change some of them and then build a
 * GroupOrderDetailsDefault.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

import com.garvotia.brand.Brand;
import com.garvotia.checkout.model2.Affiliate;

import java.util.List;

import org.joda.time.DateTime;

abstract class CreateCartRequest extends GroupOrderDetails {
    private final Brand brand;
    private final Boolean isTest;
    private final DateTime whenFor;
    private final String groupId;
    private final Affiliate affiliate;
    private final List<String> experiments;

    CreateCartRequest(Brand brand, Boolean isTest, DateTime whenFor, String groupId, Affiliate affiliate,
            List<String> experiments) {
        this.brand = brand;
        this.isTest = isTest;
        this.whenFor = whenFor;
        this.groupId = groupId;
        this.affiliate = affiliate;
        // A null list is rejected, so passing no experiments means passing an empty list. equals
        // and hashCode call methods on this field without a null check.
        if (experiments == null) {
            throw new NullPointerException("Null experiments");
        }
        this.experiments = experiments;
    }

    @Override
    public Brand address() {
        return brand;
    }

    @Override
    @SerializedName("test")
    public Boolean test() {
        return isTest;
    }

    @Override
    @SerializedName("when_for")
    public DateTime whenFor() {
        return whenFor;
    }

    @Override
    @SerializedName("group_id")
    public String groupId() {
        return groupId;
    }

    @Override
    public Affiliate attributes() {
        return affiliate;
    }

    @Override
    public List<String> dinerIds() {
        return experiments;
    }

    @Override
    public String toString() {
        return "CreateCartRequest{brand=" + brand + ", isTest=" + isTest + ", whenFor=" + whenFor + ", groupId="
                + groupId + ", affiliate=" + affiliate + ", experiments=" + experiments + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other side is read through GroupOrderDetails accessors, so its address() is compared
        // with brand and its dinerIds() with experiments. Every field except experiments uses the
        // both-null-or-equal rule.
        if (o instanceof GroupOrderDetails) {
            GroupOrderDetails that = (GroupOrderDetails) o;
            return (brand == null ? that.address() == null : brand.equals(that.address()))
                    && (isTest == null ? that.test() == null : isTest.equals(that.test()))
                    && (whenFor == null ? that.whenFor() == null : whenFor.equals(that.whenFor()))
                    && (groupId == null ? that.groupId() == null : groupId.equals(that.groupId()))
                    && (affiliate == null ? that.attributes() == null : affiliate.equals(that.attributes()))
                    && experiments.equals(that.dinerIds());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order by multiplying by 1000003 and then XORing,
        // with 0 for any null field.
        int h = 1;
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (isTest == null) ? 0 : isTest.hashCode();
        h *= 1000003;
        h ^= (whenFor == null) ? 0 : whenFor.hashCode();
        h *= 1000003;
        h ^= (groupId == null) ? 0 : groupId.hashCode();
        h *= 1000003;
        h ^= (affiliate == null) ? 0 : affiliate.hashCode();
        h *= 1000003;
        h ^= experiments.hashCode();
        return h;
    }

    /**
     * Calling toBuilder() and then build() passes the same six values to the
     * GroupOrderDetailsDefault constructor, because the copying constructor reads every accessor.
     */
    @Override
    public GroupOrderDetails.GroupOrderDetailsBuilder toBuilder() {
        return new CreateCartRequest.CreateCartRequestBuilder(this);
    }

    /**
     * Starts empty through the package-private constructor or pre-filled from an existing
     * GroupOrderDetails. Setters exist only for brand, whenFor and the experiments list, so the
     * test flag, group id and affiliate come only from a copied source.
     */
    static final class CreateCartRequestBuilder extends GroupOrderDetails.GroupOrderDetailsBuilder {
        private Brand brand;
        private Boolean isTest;
        private DateTime whenFor;
        private String groupId;
        private Affiliate affiliate;
        private List<String> experiments;

        CreateCartRequestBuilder() {
        }

        /**
         * Copies references, not contents, so the experiments list is shared with the source
         * object.
         */
        private CreateCartRequestBuilder(GroupOrderDetails source) {
            brand = source.address();
            isTest = source.test();
            whenFor = source.whenFor();
            groupId = source.groupId();
            affiliate = source.attributes();
            experiments = source.dinerIds();
        }

        @Override
        public GroupOrderDetails.GroupOrderDetailsBuilder setBrand(Brand brand) {
            this.brand = brand;
            return this;
        }

        @Override
        public GroupOrderDetails.GroupOrderDetailsBuilder setWhenFor(DateTime whenFor) {
            this.whenFor = whenFor;
            return this;
        }

        @Override
        public GroupOrderDetails.GroupOrderDetailsBuilder setDinerIds(List<String> experiments) {
            if (experiments == null) {
                throw new NullPointerException("Null experiments");
            }
            this.experiments = experiments;
            return this;
        }

        @Override
        public GroupOrderDetails build() {
            // If experiments was never set, build() throws IllegalStateException with "Missing
            // required properties: experiments". All other fields may stay null.
            String missing = "";
            if (experiments == null) {
                missing += " experiments";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new GroupOrderDetailsDefault(brand, isTest, whenFor, groupId, affiliate, experiments);
        }
    }
}
