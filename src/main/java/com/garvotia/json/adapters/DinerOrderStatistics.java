/*
 * Abstract per-diner ordering statistics: order counts by channel, several dates stored as Long, a
 * session count, eligibility and association values, an account-active flag and four phased
 * migration incentive amounts. Every getter names its JSON key through SerializedName. typeAdapter
 * reads through OrderStatsValue.OrderStatsAdapter, while builder returns a
 * DinerIdentityResponseModel.DinerIdentityResponseBuilder.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DinerOrderStatistics {
    @SerializedName("total_orders")
    public abstract Integer getTotalOrders();

    /**
     * Dates here are raw Long values rather than DateTime, and this class fixes no unit for them.
     */
    @SerializedName("last_order_date")
    public abstract Long getLastOrderDate();

    @SerializedName("desktop_order_split")
    public abstract Integer getDesktopOrderSplit();

    @SerializedName("mobile_web_orders")
    public abstract Integer getMobileWebOrders();

    @SerializedName("total_native_mobile_orders")
    public abstract Integer getTotalNativeMobileOrders();

    @SerializedName("last_native_mobile_order_date")
    public abstract Long getLastNativeMobileOrderDate();

    @SerializedName("first_order_date")
    public abstract Long getFirstOrderDate();

    @SerializedName("last_view_session_date")
    public abstract Long getLastViewSessionDate();

    @SerializedName("sessions_since_order")
    public abstract Integer getSessionsSinceOrder();

    @SerializedName("yr_eligible")
    public abstract Boolean getYrEligible();

    @SerializedName("firm_association_indicator")
    public abstract String getFirmAssociationIndicator();

    /**
     * The getter name differs from its JSON key, so renaming the method leaves the key unchanged
     * as long as the annotation stays.
     */
    @SerializedName("eat24_account_works_on_garvotia")
    public abstract Boolean getEat24AccountActive();

    @SerializedName("eat24_migration_incentive_amount_phase1")
    public abstract Integer getEat24MigrationIncentivePhase1();

    @SerializedName("eat24_migration_incentive_amount_phase2")
    public abstract Integer getEat24MigrationIncentivePhase2();

    @SerializedName("eat24_migration_incentive_amount_phase3")
    public abstract Integer getEat24MigrationIncentivePhase3();

    @SerializedName("eat24_migration_incentive_amount_phase4")
    public abstract Integer getEat24MigrationIncentivePhase4();

    /**
     * Returns a new OrderStatsValue.OrderStatsAdapter built around the caller's Gson.
     */
    public static TypeAdapter<DinerOrderStatistics> typeAdapter(Gson gson) {
        return new OrderStatsValue.OrderStatsAdapter(gson);
    }

    /**
     * Creates a new builder on each call, so callers never share builder state.
     */
    public static DinerOrderStatistics.DinerOrderStatisticsBuilder builder() {
        return new DinerIdentityResponseModel.DinerIdentityResponseBuilder();
    }

    /**
     * Abstract fluent builder: each setter returns the builder for chaining, and build produces
     * the DinerOrderStatistics. As declared here, it exposes setters only for the account-active
     * flag and the four incentive amounts, so the other statistics cannot be set through this
     * type.
     */
    public abstract static class DinerOrderStatisticsBuilder {
        public abstract DinerOrderStatistics.DinerOrderStatisticsBuilder setEat24AccountActive(Boolean eat24AccountActive);

        public abstract DinerOrderStatistics.DinerOrderStatisticsBuilder setEat24MigrationIncentivePhase1(Integer eat24MigrationIncentivePhase1);

        public abstract DinerOrderStatistics.DinerOrderStatisticsBuilder setEat24MigrationIncentivePhase2(Integer eat24MigrationIncentivePhase2);

        public abstract DinerOrderStatistics.DinerOrderStatisticsBuilder setEat24MigrationIncentivePhase3(Integer eat24MigrationIncentivePhase3);

        public abstract DinerOrderStatistics.DinerOrderStatisticsBuilder setEat24MigrationIncentivePhase4(Integer eat24MigrationIncentivePhase4);

        public abstract DinerOrderStatistics build();
    }
}
