/*
 * Models a reward: an id and name, creation and expiry times as Joda DateTime, an icon URL base,
 * labels, status flags and value amounts. Instances are built through builder() or produced by the
 * adapter that typeAdapter() returns, an AbstractCredit.CreditTypeAdapter.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

public abstract class Reward {

    /**
     * Used for Gson parsing
     */
    public static TypeAdapter<Reward> typeAdapter(Gson gson) {
        return new AbstractCredit.CreditTypeAdapter(gson);
    }

    public static RewardBuilder builder() {
        return new RewardValue.Builder();
    }

    public abstract String getRewardId();

    public abstract String getRewardName();

    @SerializedName("created_at")
    public abstract DateTime getCreatedAt();

    @SerializedName("expires_at")
    public abstract DateTime getExpiresAt();

    @SerializedName("icon_url_base")
    public abstract String getIconUrlBase();

    /**
     * Status flags are primitive booleans, so they cannot be null and carry no absent state.
     */
    public abstract boolean isActive();

    public abstract List<String> getLabels();

    public abstract boolean isExpired();

    @SerializedName("usable_now")
    public abstract boolean isUsableNow();

    @SerializedName("usable_as_credit")
    public abstract boolean isUsableAsCredit();

    /**
     * The value amount is a primitive long, while the remaining amount is a boxed Long and so may
     * be null.
     */
    @SerializedName("value_amount")
    public abstract long getValueAmount();

    @SerializedName("value_remaining_amount")
    public abstract Long getValueRemainingAmount();

    /**
     * Setters return the builder for chaining, and build() yields the Reward from the
     * RewardValue.Builder that builder() creates.
     */
    public abstract static class RewardBuilder {
        public abstract RewardBuilder setActive(boolean active);

        public abstract RewardBuilder setCreatedAt(DateTime dateTime);

        public abstract RewardBuilder setExpired(boolean expired);

        public abstract RewardBuilder setExpiresAt(DateTime expiresAt);

        public abstract RewardBuilder setRewardName(String rewardName);

        public abstract RewardBuilder setIconUrlBase(String iconUrlBase);

        public abstract RewardBuilder setRewardId(String rewardId);

        public abstract RewardBuilder setUsableAsCredit(boolean usableAsCredit);

        public abstract RewardBuilder setUsableNow(boolean usableNow);

        public abstract RewardBuilder setValueAmount(long valueAmount);

        public abstract RewardBuilder setLabels(List<String> labels);

        public abstract Reward build();
    }
}
