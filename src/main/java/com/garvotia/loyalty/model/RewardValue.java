/*
 * Holds the twelve values of a Reward as immutable fields and serves them through the accessors
 * Reward declares. The flags are stored as given, so isExpired and isUsableNow report what was
 * set, not anything worked out from expiresAt or the current time. equals and hashCode cover every
 * field and compare against any Reward through its getters. The nested Builder collects values
 * through chained setters, and build passes them in constructor order to RewardImpl.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.joda.time.DateTime;

/**
 * Fields, accessors and value equality of a Reward, with its builder.
 */
abstract class RewardValue extends Reward {
    private final String rewardId;
    private final String rewardName;
    private final DateTime createdAt;
    private final DateTime expiresAt;
    private final String iconUrlBase;
    private final boolean active;
    /**
     * The list reference is kept as passed. Changes the holder of that list makes afterwards show
     * through getLabels and alter the results of equals and hashCode.
     */
    private final List<String> labels;
    private final boolean expired;
    private final boolean usableNow;
    private final boolean usableAsCredit;
    private final long valueAmount;
    /**
     * Boxed, unlike valueAmount, so it can be null. equals and hashCode treat null as a value of
     * its own.
     */
    private final Long valueRemainingAmount;

    /**
     * No copying or validation: the DateTimes, the labels list and the strings are stored by
     * reference, and every object field accepts null.
     */
    RewardValue(String rewardId, String rewardName, DateTime createdAt, DateTime expiresAt, String iconUrlBase, boolean active, List<String> labels, boolean expired, boolean usableNow, boolean usableAsCredit, long valueAmount, Long valueRemainingAmount) {
        this.rewardId = rewardId;
        this.rewardName = rewardName;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.iconUrlBase = iconUrlBase;
        this.active = active;
        this.labels = labels;
        this.expired = expired;
        this.usableNow = usableNow;
        this.usableAsCredit = usableAsCredit;
        this.valueAmount = valueAmount;
        this.valueRemainingAmount = valueRemainingAmount;
    }

    @Override
    public String getRewardId() {
        return rewardId;
    }

    @Override
    public String getRewardName() {
        return rewardName;
    }

    @Override
    public DateTime getCreatedAt() {
        return createdAt;
    }

    @Override
    public DateTime getExpiresAt() {
        return expiresAt;
    }

    @Override
    public String getIconUrlBase() {
        return iconUrlBase;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public List<String> getLabels() {
        return labels;
    }

    @Override
    public boolean isExpired() {
        return expired;
    }

    @Override
    public boolean isUsableNow() {
        return usableNow;
    }

    @Override
    public boolean isUsableAsCredit() {
        return usableAsCredit;
    }

    @Override
    public long getValueAmount() {
        return valueAmount;
    }

    @Override
    public Long getValueRemainingAmount() {
        return valueRemainingAmount;
    }

    @Override
    public String toString() {
        return "Reward{"
                + "rewardId=" + rewardId + ", "
                + "rewardName=" + rewardName + ", "
                + "createdAt=" + createdAt + ", "
                + "expiresAt=" + expiresAt + ", "
                + "iconUrlBase=" + iconUrlBase + ", "
                + "active=" + active + ", "
                + "labels=" + labels + ", "
                + "expired=" + expired + ", "
                + "usableNow=" + usableNow + ", "
                + "usableAsCredit=" + usableAsCredit + ", "
                + "valueAmount=" + valueAmount + ", "
                + "valueRemainingAmount=" + valueRemainingAmount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Reward is accepted and read through its getters, so equality holds across
        // implementations with the same values.
        if (o instanceof Reward) {
            Reward that = (Reward) o;
            // Each object field is compared null-safely: null matches only null, and otherwise the
            // field's own equals decides. Joda DateTime equality also compares chronology, which
            // includes the zone, so the same instant in two zones doesn't match.
            return (this.rewardId == null ? that.getRewardId() == null : this.rewardId.equals(that.getRewardId()))
                    && (this.rewardName == null ? that.getRewardName() == null : this.rewardName.equals(that.getRewardName()))
                    && (this.createdAt == null ? that.getCreatedAt() == null : this.createdAt.equals(that.getCreatedAt()))
                    && (this.expiresAt == null ? that.getExpiresAt() == null : this.expiresAt.equals(that.getExpiresAt()))
                    && (this.iconUrlBase == null ? that.getIconUrlBase() == null : this.iconUrlBase.equals(that.getIconUrlBase()))
                    && this.active == that.isActive()
                    && (this.labels == null ? that.getLabels() == null : this.labels.equals(that.getLabels()))
                    && this.expired == that.isExpired()
                    && this.usableNow == that.isUsableNow()
                    && this.usableAsCredit == that.isUsableAsCredit()
                    && this.valueAmount == that.getValueAmount()
                    && (this.valueRemainingAmount == null ? that.getValueRemainingAmount() == null : this.valueRemainingAmount.equals(that.getValueRemainingAmount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme in the field order of equals. Booleans
        // contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses, and a
        // null object field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= (rewardId == null) ? 0 : rewardId.hashCode();
        h *= 1000003;
        h ^= (rewardName == null) ? 0 : rewardName.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (expiresAt == null) ? 0 : expiresAt.hashCode();
        h *= 1000003;
        h ^= (iconUrlBase == null) ? 0 : iconUrlBase.hashCode();
        h *= 1000003;
        h ^= active ? 1231 : 1237;
        h *= 1000003;
        h ^= (labels == null) ? 0 : labels.hashCode();
        h *= 1000003;
        h ^= expired ? 1231 : 1237;
        h *= 1000003;
        h ^= usableNow ? 1231 : 1237;
        h *= 1000003;
        h ^= usableAsCredit ? 1231 : 1237;
        h *= 1000003;
        // Folds the high and low halves of the long. For 250 the high half is 0, so the result
        // stays 250.
        h ^= (int) ((valueAmount >>> 32) ^ valueAmount);
        h *= 1000003;
        // Long.hashCode gives the boxed value the same fold used on the line above, so 250
        // contributes 250 here too; null contributes 0.
        h ^= (valueRemainingAmount == null) ? 0 : valueRemainingAmount.hashCode();
        return h;
    }

    /**
     * Fields start at null, false or 0 and keep those values in the built Reward unless a setter
     * overrides them.
     */
    static final class Builder extends Reward.RewardBuilder {
        private String rewardId;
        private String rewardName;
        private DateTime createdAt;
        private DateTime expiresAt;
        private String iconUrlBase;
        private boolean active;
        private List<String> labels;
        private boolean expired;
        private boolean usableNow;
        private boolean usableAsCredit;
        private long valueAmount;
        private Long valueRemainingAmount;

        Builder() {
        }

        /**
         * Setters overwrite the field and return this builder for chaining; the last call for a
         * field wins.
         */
        @Override
        public Reward.RewardBuilder setActive(boolean active) {
            this.active = active;
            return this;
        }

        @Override
        public Reward.RewardBuilder setCreatedAt(DateTime dateTime) {
            this.createdAt = dateTime;
            return this;
        }

        @Override
        public Reward.RewardBuilder setExpired(boolean expired) {
            this.expired = expired;
            return this;
        }

        @Override
        public Reward.RewardBuilder setExpiresAt(DateTime expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        @Override
        public Reward.RewardBuilder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        @Override
        public Reward.RewardBuilder setIconUrlBase(String iconUrlBase) {
            this.iconUrlBase = iconUrlBase;
            return this;
        }

        @Override
        public Reward.RewardBuilder setRewardId(String rewardId) {
            this.rewardId = rewardId;
            return this;
        }

        @Override
        public Reward.RewardBuilder setUsableAsCredit(boolean usableAsCredit) {
            this.usableAsCredit = usableAsCredit;
            return this;
        }

        @Override
        public Reward.RewardBuilder setUsableNow(boolean usableNow) {
            this.usableNow = usableNow;
            return this;
        }

        @Override
        public Reward.RewardBuilder setValueAmount(long valueAmount) {
            this.valueAmount = valueAmount;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, so the built Reward shares it with the
         * caller.
         */
        @Override
        public Reward.RewardBuilder setLabels(List<String> labels) {
            this.labels = labels;
            return this;
        }

        /**
         * Passes values in constructor order. Several neighbours share a type, such as three
         * adjacent booleans and several Strings, so a swapped argument would still compile. The
         * builder stays usable after build.
         */
        @Override
        public Reward build() {
            return new RewardImpl(rewardId, rewardName, createdAt, expiresAt, iconUrlBase, active, labels, expired, usableNow, usableAsCredit, valueAmount, valueRemainingAmount);
        }
    }
}
