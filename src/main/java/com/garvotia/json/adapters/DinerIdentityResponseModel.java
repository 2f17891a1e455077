/*
 * Holds an immutable set of diner order counts, date values, session counts, two Boolean flags, a
 * firm indicator string and four phase amounts, each exposed through an overriding
 * DinerOrderStatistics getter. Values arrive once through the package-private constructor, which
 * subclass constructors must call because the class is abstract, and no field is reassigned
 * afterwards. equals and hashCode use the same sixteen fields, and equals reads the other side
 * only through DinerOrderStatistics getters, so it can match any implementation of that type. The
 * nested builder collects values in mutable fields and passes them, in constructor order, to
 * DinerProfileValue2 when build is called.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class DinerIdentityResponseModel extends DinerOrderStatistics {

    /**
     * Every field is a boxed type, so any value may be null; a null is kept as-is and is treated
     * as its own value by equals and hashCode. The Long fields carry the date values as plain
     * numbers, with no conversion in this class.
     */
    private final Integer totalOrders;
    private final Long lastOrderDate;
    private final Integer desktopOrderSplit;
    private final Integer mobileWebOrders;
    private final Integer totalNativeMobileOrders;
    private final Long lastNativeMobileOrderDate;
    private final Long firstOrderDate;
    private final Long lastViewSessionDate;
    private final Integer sessionsSinceOrder;
    private final Boolean yrEligible;
    private final String firmAssociationIndicator;
    private final Boolean eat24AccountWorksOnGarvotia;
    private final Integer eat24MigrationIncentiveAmountPhase1;
    private final Integer eat24MigrationIncentiveAmountPhase2;
    private final Integer eat24MigrationIncentiveAmountPhase3;
    private final Integer eat24MigrationIncentiveAmountPhase4;

    /**
     * Stores each argument unchanged, with no null or range checks, so a missing value stays null
     * and a negative count is accepted. Argument order must match the build call exactly: several
     * neighbouring parameters share a type, so a swap would still compile and silently mix values.
     */
    DinerIdentityResponseModel(
            Integer totalOrders,
            Long lastOrderDate,
            Integer desktopOrderSplit,
            Integer mobileWebOrders,
            Integer totalNativeMobileOrders,
            Long lastNativeMobileOrderDate,
            Long firstOrderDate,
            Long lastViewSessionDate,
            Integer sessionsSinceOrder,
            Boolean yrEligible,
            String firmAssociationIndicator,
            Boolean eat24AccountWorksOnGarvotia,
            Integer eat24MigrationIncentiveAmountPhase1,
            Integer eat24MigrationIncentiveAmountPhase2,
            Integer eat24MigrationIncentiveAmountPhase3,
            Integer eat24MigrationIncentiveAmountPhase4) {
        this.totalOrders = totalOrders;
        this.lastOrderDate = lastOrderDate;
        this.desktopOrderSplit = desktopOrderSplit;
        this.mobileWebOrders = mobileWebOrders;
        this.totalNativeMobileOrders = totalNativeMobileOrders;
        this.lastNativeMobileOrderDate = lastNativeMobileOrderDate;
        this.firstOrderDate = firstOrderDate;
        this.lastViewSessionDate = lastViewSessionDate;
        this.sessionsSinceOrder = sessionsSinceOrder;
        this.yrEligible = yrEligible;
        this.firmAssociationIndicator = firmAssociationIndicator;
        this.eat24AccountWorksOnGarvotia = eat24AccountWorksOnGarvotia;
        this.eat24MigrationIncentiveAmountPhase1 = eat24MigrationIncentiveAmountPhase1;
        this.eat24MigrationIncentiveAmountPhase2 = eat24MigrationIncentiveAmountPhase2;
        this.eat24MigrationIncentiveAmountPhase3 = eat24MigrationIncentiveAmountPhase3;
        this.eat24MigrationIncentiveAmountPhase4 = eat24MigrationIncentiveAmountPhase4;
    }

    /**
     * Each getter returns its field as stored; the SerializedName annotations carry the snake_case
     * key for each value, total_orders in this case.
     */
    @SerializedName("total_orders")
    @Override
    public Integer getTotalOrders() {
        return totalOrders;
    }

    @SerializedName("last_order_date")
    @Override
    public Long getLastOrderDate() {
        return lastOrderDate;
    }

    @SerializedName("desktop_order_split")
    @Override
    public Integer getDesktopOrderSplit() {
        return desktopOrderSplit;
    }

    @SerializedName("mobile_web_orders")
    @Override
    public Integer getMobileWebOrders() {
        return mobileWebOrders;
    }

    @SerializedName("total_native_mobile_orders")
    @Override
    public Integer getTotalNativeMobileOrders() {
        return totalNativeMobileOrders;
    }

    @SerializedName("last_native_mobile_order_date")
    @Override
    public Long getLastNativeMobileOrderDate() {
        return lastNativeMobileOrderDate;
    }

    @SerializedName("first_order_date")
    @Override
    public Long getFirstOrderDate() {
        return firstOrderDate;
    }

    @SerializedName("last_view_session_date")
    @Override
    public Long getLastViewSessionDate() {
        return lastViewSessionDate;
    }

    @SerializedName("sessions_since_order")
    @Override
    public Integer getSessionsSinceOrder() {
        return sessionsSinceOrder;
    }

    @SerializedName("yr_eligible")
    @Override
    public Boolean getYrEligible() {
        return yrEligible;
    }

    @SerializedName("firm_association_indicator")
    @Override
    public String getFirmAssociationIndicator() {
        return firmAssociationIndicator;
    }

    /**
     * This getter's name differs from its field: getEat24AccountActive returns
     * eat24AccountWorksOnGarvotia, and equals and the builder setter use the same pairing.
     */
    @Override
    @SerializedName("eat24_account_works_on_garvotia")
    public Boolean getEat24AccountActive() {
        return eat24AccountWorksOnGarvotia;
    }

    @SerializedName("eat24_migration_incentive_amount_phase1")
    @Override
    public Integer getEat24MigrationIncentivePhase1() {
        return eat24MigrationIncentiveAmountPhase1;
    }

    @SerializedName("eat24_migration_incentive_amount_phase2")
    @Override
    public Integer getEat24MigrationIncentivePhase2() {
        return eat24MigrationIncentiveAmountPhase2;
    }

    @SerializedName("eat24_migration_incentive_amount_phase3")
    @Override
    public Integer getEat24MigrationIncentivePhase3() {
        return eat24MigrationIncentiveAmountPhase3;
    }

    @SerializedName("eat24_migration_incentive_amount_phase4")
    @Override
    public Integer getEat24MigrationIncentivePhase4() {
        return eat24MigrationIncentiveAmountPhase4;
    }

    /**
     * Prints all sixteen values under their field names rather than the getter or JSON key names,
     * with a null shown as the text null.
     */
    @Override
    public String toString() {
        return "DinerIdentityResponseModel{" +
               "totalOrders=" + totalOrders +
               ", lastOrderDate=" + lastOrderDate +
               ", desktopOrderSplit=" + desktopOrderSplit +
               ", mobileWebOrders=" + mobileWebOrders +
               ", totalNativeMobileOrders=" + totalNativeMobileOrders +
               ", lastNativeMobileOrderDate=" + lastNativeMobileOrderDate +
               ", firstOrderDate=" + firstOrderDate +
               ", lastViewSessionDate=" + lastViewSessionDate +
               ", sessionsSinceOrder=" + sessionsSinceOrder +
               ", yrEligible=" + yrEligible +
               ", firmAssociationIndicator=" + firmAssociationIndicator +
               ", eat24AccountWorksOnGarvotia=" + eat24AccountWorksOnGarvotia +
               ", eat24MigrationIncentiveAmountPhase1=" + eat24MigrationIncentiveAmountPhase1 +
               ", eat24MigrationIncentiveAmountPhase2=" + eat24MigrationIncentiveAmountPhase2 +
               ", eat24MigrationIncentiveAmountPhase3=" + eat24MigrationIncentiveAmountPhase3 +
               ", eat24MigrationIncentiveAmountPhase4=" + eat24MigrationIncentiveAmountPhase4 +
               "}";
    }

    /**
     * Returns true for the same reference, and false for null or anything that is not a
     * DinerOrderStatistics. Otherwise it compares each field with the other object's matching
     * getter, and the chain stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DinerOrderStatistics) {
            DinerOrderStatistics that = (DinerOrderStatistics) o;
            // Each clause treats two nulls as equal and a one-sided null as unequal, otherwise
            // calling equals on this side's value. The account flag is compared with
            // getEat24AccountActive, following the getter mapping above.
            return (this.totalOrders == null ? that.getTotalOrders() == null : this.totalOrders.equals(that.getTotalOrders()))
                   && (this.lastOrderDate == null ? that.getLastOrderDate() == null : this.lastOrderDate.equals(that.getLastOrderDate()))
                   && (this.desktopOrderSplit == null ? that.getDesktopOrderSplit() == null : this.desktopOrderSplit.equals(that.getDesktopOrderSplit()))
                   && (this.mobileWebOrders == null ? that.getMobileWebOrders() == null : this.mobileWebOrders.equals(that.getMobileWebOrders()))
                   && (this.totalNativeMobileOrders == null ? that.getTotalNativeMobileOrders() == null : this.totalNativeMobileOrders.equals(that.getTotalNativeMobileOrders()))
                   && (this.lastNativeMobileOrderDate == null ? that.getLastNativeMobileOrderDate() == null : this.lastNativeMobileOrderDate.equals(that.getLastNativeMobileOrderDate()))
                   && (this.firstOrderDate == null ? that.getFirstOrderDate() == null : this.firstOrderDate.equals(that.getFirstOrderDate()))
                   && (this.lastViewSessionDate == null ? that.getLastViewSessionDate() == null : this.lastViewSessionDate.equals(that.getLastViewSessionDate()))
                   && (this.sessionsSinceOrder == null ? that.getSessionsSinceOrder() == null : this.sessionsSinceOrder.equals(that.getSessionsSinceOrder()))
                   && (this.yrEligible == null ? that.getYrEligible() == null : this.yrEligible.equals(that.getYrEligible()))
                   && (this.firmAssociationIndicator == null ? that.getFirmAssociationIndicator() == null : this.firmAssociationIndicator.equals(that.getFirmAssociationIndicator()))
                   && (this.eat24AccountWorksOnGarvotia == null ? that.getEat24AccountActive() == null : this.eat24AccountWorksOnGarvotia.equals(that.getEat24AccountActive()))
                   && (this.eat24MigrationIncentiveAmountPhase1 == null ? that.getEat24MigrationIncentivePhase1() == null : this.eat24MigrationIncentiveAmountPhase1.equals(that.getEat24MigrationIncentivePhase1()))
                   && (this.eat24MigrationIncentiveAmountPhase2 == null ? that.getEat24MigrationIncentivePhase2() == null : this.eat24MigrationIncentiveAmountPhase2.equals(that.getEat24MigrationIncentivePhase2()))
                   && (this.eat24MigrationIncentiveAmountPhase3 == null ? that.getEat24MigrationIncentivePhase3() == null : this.eat24MigrationIncentiveAmountPhase3.equals(that.getEat24MigrationIncentivePhase3()))
                   && (this.eat24MigrationIncentiveAmountPhase4 == null ? that.getEat24MigrationIncentivePhase4() == null : this.eat24MigrationIncentiveAmountPhase4.equals(that.getEat24MigrationIncentivePhase4()));
        }
        return false;
    }

    /**
     * Folds the sixteen fields in declaration order: each step multiplies the running value by
     * 1000003, wrapping on int overflow, then XORs in the field's hash, with null contributing 0.
     * With only totalOrders set to 3, the first step gives 1000003 XOR 3 = 1000000, and each later
     * step only multiplies because XOR with 0 changes nothing. The field list here must match the
     * one compared in equals, or equal objects could get different hashes.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (totalOrders == null) ? 0 : totalOrders.hashCode();
        h *= 1000003;
        h ^= (lastOrderDate == null) ? 0 : lastOrderDate.hashCode();
        h *= 1000003;
        h ^= (desktopOrderSplit == null) ? 0 : desktopOrderSplit.hashCode();
        h *= 1000003;
        h ^= (mobileWebOrders == null) ? 0 : mobileWebOrders.hashCode();
        h *= 1000003;
        h ^= (totalNativeMobileOrders == null) ? 0 : totalNativeMobileOrders.hashCode();
        h *= 1000003;
        h ^= (lastNativeMobileOrderDate == null) ? 0 : lastNativeMobileOrderDate.hashCode();
        h *= 1000003;
        h ^= (firstOrderDate == null) ? 0 : firstOrderDate.hashCode();
        h *= 1000003;
        h ^= (lastViewSessionDate == null) ? 0 : lastViewSessionDate.hashCode();
        h *= 1000003;
        h ^= (sessionsSinceOrder == null) ? 0 : sessionsSinceOrder.hashCode();
        h *= 1000003;
        h ^= (yrEligible == null) ? 0 : yrEligible.hashCode();
        h *= 1000003;
        h ^= (firmAssociationIndicator == null) ? 0 : firmAssociationIndicator.hashCode();
        h *= 1000003;
        h ^= (eat24AccountWorksOnGarvotia == null) ? 0 : eat24AccountWorksOnGarvotia.hashCode();
        h *= 1000003;
        h ^= (eat24MigrationIncentiveAmountPhase1 == null) ? 0 : eat24MigrationIncentiveAmountPhase1.hashCode();
        h *= 1000003;
        h ^= (eat24MigrationIncentiveAmountPhase2 == null) ? 0 : eat24MigrationIncentiveAmountPhase2.hashCode();
        h *= 1000003;
        h ^= (eat24MigrationIncentiveAmountPhase3 == null) ? 0 : eat24MigrationIncentiveAmountPhase3.hashCode();
        h *= 1000003;
        h ^= (eat24MigrationIncentiveAmountPhase4 == null) ? 0 : eat24MigrationIncentiveAmountPhase4.hashCode();
        return h;
    }

    /**
     * Mutable collector for the same sixteen values. Each setter overwrites one field and returns
     * the builder so calls can be chained. build can be called more than once, and each call makes
     * a new object from the current state.
     */
    static final class DinerIdentityResponseBuilder extends DinerOrderStatisticsBuilder {

        /**
         * These fields start as null and stay null unless assigned, so build passes null for any
         * value never set.
         */
        private Integer totalOrders;
        private Long lastOrderDate;
        private Integer desktopOrderSplit;
        private Integer mobileWebOrders;
        private Integer totalNativeMobileOrders;
        private Long lastNativeMobileOrderDate;
        private Long firstOrderDate;
        private Long lastViewSessionDate;
        private Integer sessionsSinceOrder;
        private Boolean yrEligible;
        private String firmAssociationIndicator;
        private Boolean eat24AccountWorksOnGarvotia;
        private Integer eat24MigrationIncentiveAmountPhase1;
        private Integer eat24MigrationIncentiveAmountPhase2;
        private Integer eat24MigrationIncentiveAmountPhase3;
        private Integer eat24MigrationIncentiveAmountPhase4;

        /**
         * Stores the account flag in the field that build passes to the constructor's
         * eat24AccountWorksOnGarvotia slot; a second call replaces the first value.
         */
        @Override
        public DinerOrderStatisticsBuilder setEat24AccountActive(Boolean eat24AccountWorksOnGarvotia) {
            this.eat24AccountWorksOnGarvotia = eat24AccountWorksOnGarvotia;
            return this;
        }

        /**
         * Each phase setter fills exactly one of the four phase fields, with the number in the
         * method name matching the number in the field name.
         */
        @Override
        public DinerOrderStatisticsBuilder setEat24MigrationIncentivePhase1(Integer eat24MigrationIncentiveAmountPhase1) {
            this.eat24MigrationIncentiveAmountPhase1 = eat24MigrationIncentiveAmountPhase1;
            return this;
        }

        @Override
        public DinerOrderStatisticsBuilder setEat24MigrationIncentivePhase2(Integer eat24MigrationIncentiveAmountPhase2) {
            this.eat24MigrationIncentiveAmountPhase2 = eat24MigrationIncentiveAmountPhase2;
            return this;
        }

        @Override
        public DinerOrderStatisticsBuilder setEat24MigrationIncentivePhase3(Integer eat24MigrationIncentiveAmountPhase3) {
            this.eat24MigrationIncentiveAmountPhase3 = eat24MigrationIncentiveAmountPhase3;
            return this;
        }

        @Override
        public DinerOrderStatisticsBuilder setEat24MigrationIncentivePhase4(Integer eat24MigrationIncentiveAmountPhase4) {
            this.eat24MigrationIncentiveAmountPhase4 = eat24MigrationIncentiveAmountPhase4;
            return this;
        }

        /**
         * Creates a new DinerProfileValue2 from the current field values, in the same order as
         * this class's constructor, with no validation. Every value is an immutable Integer, Long,
         * Boolean or String, so later setter calls on the builder do not change objects already
         * built.
         */
        @Override
        public DinerOrderStatistics build() {
            return new DinerProfileValue2(
                    totalOrders,
                    lastOrderDate,
                    desktopOrderSplit,
                    mobileWebOrders,
                    totalNativeMobileOrders,
                    lastNativeMobileOrderDate,
                    firstOrderDate,
                    lastViewSessionDate,
                    sessionsSinceOrder,
                    yrEligible,
                    firmAssociationIndicator,
                    eat24AccountWorksOnGarvotia,
                    eat24MigrationIncentiveAmountPhase1,
                    eat24MigrationIncentiveAmountPhase2,
                    eat24MigrationIncentiveAmountPhase3,
                    eat24MigrationIncentiveAmountPhase4);
        }
    }

}
