/*
 * Holds the twelve values of a RewardProgress as immutable fields and answers the accessors of the
 * abstract RewardProgress with them. Counts and amounts are plain longs, so a value never set
 * reads 0, while the four strings may be null. equals and hashCode use every field and compare
 * against any RewardProgress through its getters, so two instances with the same values match
 * whatever their concrete class. The nested Builder gathers values one chained setter at a time,
 * and build hands them in constructor order to RewardProgressImpl.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Fields, accessors and value equality of a RewardProgress, with its builder.
 */
abstract class RewardProgressValue extends RewardProgress {
    private final long progressVisitCount;
    private final long requiredVisitCount;
    private final long earnAmount;
    private final long progressAmount;
    private final long requiredSpendAmount;
    private final long qualifyingOrderSpendAmount;
    private final String requiredItemPlural;
    private final String requiredItemSingular;
    private final String rewardArticle;
    private final String rewardTitle;
    private final long progressItemCount;
    private final long requiredItemCount;

    /**
     * Package-private, so instances come from subclasses in this package, such as the one
     * Builder.build creates. Arguments are stored as given with no range or null checks, so a
     * negative count or a null title passes straight through to the getters.
     */
    RewardProgressValue(long progressVisitCount, long requiredVisitCount, long earnAmount, long progressAmount, long requiredSpendAmount, long qualifyingOrderSpendAmount, String requiredItemPlural, String requiredItemSingular, String rewardArticle, String rewardTitle, long progressItemCount, long requiredItemCount) {
        this.progressVisitCount = progressVisitCount;
        this.requiredVisitCount = requiredVisitCount;
        this.earnAmount = earnAmount;
        this.progressAmount = progressAmount;
        this.requiredSpendAmount = requiredSpendAmount;
        this.qualifyingOrderSpendAmount = qualifyingOrderSpendAmount;
        this.requiredItemPlural = requiredItemPlural;
        this.requiredItemSingular = requiredItemSingular;
        this.rewardArticle = rewardArticle;
        this.rewardTitle = rewardTitle;
        this.progressItemCount = progressItemCount;
        this.requiredItemCount = requiredItemCount;
    }

    @Override
    public long getProgressVisitCount() {
        return progressVisitCount;
    }

    @Override
    public long getRequiredVisitCount() {
        return requiredVisitCount;
    }

    @Override
    public long getEarnAmount() {
        return earnAmount;
    }

    @Override
    public long getProgressAmount() {
        return progressAmount;
    }

    @Override
    public long getRequiredSpendAmount() {
        return requiredSpendAmount;
    }

    @Override
    public long getQualifyingOrderSpendAmount() {
        return qualifyingOrderSpendAmount;
    }

    @Override
    public String getRequiredItemPlural() {
        return requiredItemPlural;
    }

    @Override
    public String getRequiredItemSingular() {
        return requiredItemSingular;
    }

    @Override
    public String getRewardArticle() {
        return rewardArticle;
    }

    @Override
    public String getRewardTitle() {
        return rewardTitle;
    }

    @Override
    public long getProgressItemCount() {
        return progressItemCount;
    }

    @Override
    public long getRequiredItemCount() {
        return requiredItemCount;
    }

    /**
     * Prints every field as name=value in declaration order; a null string shows as null instead
     * of throwing, because string concatenation renders null that way.
     */
    @Override
    public String toString() {
        return "RewardProgress{"
                + "progressVisitCount=" + progressVisitCount + ", "
                + "requiredVisitCount=" + requiredVisitCount + ", "
                + "earnAmount=" + earnAmount + ", "
                + "progressAmount=" + progressAmount + ", "
                + "requiredSpendAmount=" + requiredSpendAmount + ", "
                + "qualifyingOrderSpendAmount=" + qualifyingOrderSpendAmount + ", "
                + "requiredItemPlural=" + requiredItemPlural + ", "
                + "requiredItemSingular=" + requiredItemSingular + ", "
                + "rewardArticle=" + rewardArticle + ", "
                + "rewardTitle=" + rewardTitle + ", "
                + "progressItemCount=" + progressItemCount + ", "
                + "requiredItemCount=" + requiredItemCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RewardProgress, not only this class, and reads the other side through its
        // getters, so a different implementation holding equal values compares equal.
        if (o instanceof RewardProgress) {
            RewardProgress that = (RewardProgress) o;
            // Longs compare with ==. The four strings use a null-safe test in which null matches
            // only null: rewardArticle null on both sides matches, but null against "a" doesn't.
            return this.progressVisitCount == that.getProgressVisitCount()
                    && this.requiredVisitCount == that.getRequiredVisitCount()
                    && this.earnAmount == that.getEarnAmount()
                    && this.progressAmount == that.getProgressAmount()
                    && this.requiredSpendAmount == that.getRequiredSpendAmount()
                    && this.qualifyingOrderSpendAmount == that.getQualifyingOrderSpendAmount()
                    && (this.requiredItemPlural == null ? that.getRequiredItemPlural() == null : this.requiredItemPlural.equals(that.getRequiredItemPlural()))
                    && (this.requiredItemSingular == null ? that.getRequiredItemSingular() == null : this.requiredItemSingular.equals(that.getRequiredItemSingular()))
                    && (this.rewardArticle == null ? that.getRewardArticle() == null : this.rewardArticle.equals(that.getRewardArticle()))
                    && (this.rewardTitle == null ? that.getRewardTitle() == null : this.rewardTitle.equals(that.getRewardTitle()))
                    && this.progressItemCount == that.getProgressItemCount()
                    && this.requiredItemCount == that.getRequiredItemCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
        // the same field order as equals, so equal objects give equal hashes. Overflow in the
        // multiply simply wraps.
        int h = 1;
        h *= 1000003;
        // A long folds to an int by XORing its high and low 32 bits. For 5 that is 0 ^ 5 = 5. For
        // 0x100000001L it is 1 ^ 0x100000001 = 0x100000000, which casts to 0.
        h ^= (int) ((progressVisitCount >>> 32) ^ progressVisitCount);
        h *= 1000003;
        h ^= (int) ((requiredVisitCount >>> 32) ^ requiredVisitCount);
        h *= 1000003;
        h ^= (int) ((earnAmount >>> 32) ^ earnAmount);
        h *= 1000003;
        h ^= (int) ((progressAmount >>> 32) ^ progressAmount);
        h *= 1000003;
        h ^= (int) ((requiredSpendAmount >>> 32) ^ requiredSpendAmount);
        h *= 1000003;
        h ^= (int) ((qualifyingOrderSpendAmount >>> 32) ^ qualifyingOrderSpendAmount);
        h *= 1000003;
        // A null string adds 0, which agrees with equals treating null as equal only to null.
        h ^= (requiredItemPlural == null) ? 0 : requiredItemPlural.hashCode();
        h *= 1000003;
        h ^= (requiredItemSingular == null) ? 0 : requiredItemSingular.hashCode();
        h *= 1000003;
        h ^= (rewardArticle == null) ? 0 : rewardArticle.hashCode();
        h *= 1000003;
        h ^= (rewardTitle == null) ? 0 : rewardTitle.hashCode();
        h *= 1000003;
        h ^= (int) ((progressItemCount >>> 32) ^ progressItemCount);
        h *= 1000003;
        h ^= (int) ((requiredItemCount >>> 32) ^ requiredItemCount);
        return h;
    }

    /**
     * Mutable staging for a RewardProgress. Every field starts at Java's default, 0 or null, so
     * any value never set reaches the built object as that default.
     */
    static final class Builder extends RewardProgress.RewardProgressBuilder {
        private long progressVisitCount;
        private long requiredVisitCount;
        private long earnAmount;
        private long progressAmount;
        private long requiredSpendAmount;
        private long qualifyingOrderSpendAmount;
        private String requiredItemPlural;
        private String requiredItemSingular;
        private String rewardArticle;
        private String rewardTitle;
        private long progressItemCount;
        private long requiredItemCount;

        Builder() {
        }

        /**
         * Each setter overwrites the stored value and returns this builder so calls chain. Setting
         * a field twice keeps the last value.
         */
        @Override
        public RewardProgress.RewardProgressBuilder setProgressVisitCount(long val) {
            this.progressVisitCount = val;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setRequiredVisitCount(long val) {
            this.requiredVisitCount = val;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setEarnAmount(long val) {
            this.earnAmount = val;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setProgressAmount(long val) {
            this.progressAmount = val;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setRequiredSpendAmount(long val) {
            this.requiredSpendAmount = val;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setQualifyingOrderSpendAmount(long val) {
            this.qualifyingOrderSpendAmount = val;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setProgressItemCount(long val) {
            this.progressItemCount = val;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setRequiredItemCount(long val) {
            this.requiredItemCount = val;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setRequiredItemPlural(String s) {
            this.requiredItemPlural = s;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setRequiredItemSingular(String s) {
            this.requiredItemSingular = s;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setRewardArticle(String s) {
            this.rewardArticle = s;
            return this;
        }

        @Override
        public RewardProgress.RewardProgressBuilder setRewardTitle(String s) {
            this.rewardTitle = s;
            return this;
        }

        /**
         * Passes the current values in constructor order. Most arguments are longs, so swapping
         * two would still compile. The builder isn't reset, so later setters followed by another
         * build yield a second object carrying the updated values.
         */
        @Override
        public RewardProgress build() {
            return new RewardProgressImpl(progressVisitCount, requiredVisitCount, earnAmount, progressAmount, requiredSpendAmount, qualifyingOrderSpendAmount, requiredItemPlural, requiredItemSingular, rewardArticle, rewardTitle, progressItemCount, requiredItemCount);
        }
    }
}
