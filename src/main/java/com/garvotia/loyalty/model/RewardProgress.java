/*
 * Holds progress data for one representation: paired progress and required counts for visits and
 * for items, spend amounts, an earn amount, and text for item names and the reward. Every count
 * and amount is a primitive long and cannot be null, while the four text values are Strings and
 * may be. Instances come from builder() or from the
 * AbstractRewardProgress.RewardProgressTypeAdapter that typeAdapter() returns.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class RewardProgress {

    /**
     * Used for Gson parsing
     */
    public static TypeAdapter<RewardProgress> typeAdapter(Gson gson) {
        return new AbstractRewardProgress.RewardProgressTypeAdapter(gson);
    }

    public static RewardProgressBuilder builder() {
        return new RewardProgressValue.Builder();
    }

    /**
     * Visit progress pairs with required_visit_count below, and both are plain longs.
     */
    @SerializedName("progress_visit_count")
    public abstract long getProgressVisitCount();

    @SerializedName("required_visit_count")
    public abstract long getRequiredVisitCount();

    @SerializedName("earn_amount")
    public abstract long getEarnAmount();

    /**
     * Spend-related amounts are the progress, required and qualifying order spend values, all
     * longs with no unit stated here.
     */
    @SerializedName("progress_amount")
    public abstract long getProgressAmount();

    @SerializedName("required_spend_amount")
    public abstract long getRequiredSpendAmount();

    @SerializedName("qualifying_order_spend_amount")
    public abstract long getQualifyingOrderSpendAmount();

    /**
     * Plural and singular item names are stored as separate strings rather than derived from one
     * another.
     */
    @SerializedName("required_item_plural")
    public abstract String getRequiredItemPlural();

    @SerializedName("required_item_singular")
    public abstract String getRequiredItemSingular();

    @SerializedName("reward_article")
    public abstract String getRewardArticle();

    @SerializedName("reward_title")
    public abstract String getRewardTitle();

    /**
     * Item progress pairs with required_item_count below.
     */
    @SerializedName("progress_item_count")
    public abstract long getProgressItemCount();

    @SerializedName("required_item_count")
    public abstract long getRequiredItemCount();

    /**
     * Every setter returns the builder; setters go by name, so their order, which differs from the
     * getters, does not matter here.
     */
    public abstract static class RewardProgressBuilder {
        public abstract RewardProgressBuilder setProgressVisitCount(long val);

        public abstract RewardProgressBuilder setRequiredVisitCount(long val);

        public abstract RewardProgressBuilder setEarnAmount(long val);

        public abstract RewardProgressBuilder setProgressAmount(long val);

        public abstract RewardProgressBuilder setRequiredSpendAmount(long val);

        public abstract RewardProgressBuilder setQualifyingOrderSpendAmount(long val);

        public abstract RewardProgressBuilder setProgressItemCount(long val);

        public abstract RewardProgressBuilder setRequiredItemCount(long val);

        public abstract RewardProgressBuilder setRequiredItemPlural(String s);

        public abstract RewardProgressBuilder setRequiredItemSingular(String s);

        public abstract RewardProgressBuilder setRewardArticle(String s);

        public abstract RewardProgressBuilder setRewardTitle(String s);

        public abstract RewardProgress build();
    }
}
