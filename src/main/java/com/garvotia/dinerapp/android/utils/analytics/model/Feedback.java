/*
 * Wraps three required strings as a ScreenEvent: getCategory returns feedbackId, getAction returns
 * feedbackCategory and getLabel returns feedbackSearchAddress. The constructor throws
 * NullPointerException for any null argument, so every getter returns non-null, and equals and
 * hashCode use all three values without null checks.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

final class Feedback extends ScreenEvent {
    private final String feedbackId;
    private final String feedbackCategory;
    private final String feedbackSearchAddress;

    Feedback(String feedbackId, String feedbackCategory, String feedbackSearchAddress) {
        if (feedbackId == null) {
            throw new NullPointerException("Null feedbackId");
        }
        this.feedbackId = feedbackId;
        if (feedbackCategory == null) {
            throw new NullPointerException("Null feedbackCategory");
        }
        this.feedbackCategory = feedbackCategory;
        if (feedbackSearchAddress == null) {
            throw new NullPointerException("Null feedbackSearchAddress");
        }
        this.feedbackSearchAddress = feedbackSearchAddress;
    }

    @Override
    public String getCategory() {
        return feedbackId;
    }

    @Override
    public String getAction() {
        return feedbackCategory;
    }

    @Override
    public String getLabel() {
        return feedbackSearchAddress;
    }

    @Override
    public String toString() {
        return "Feedback{"
                + "feedbackId=" + feedbackId + ", "
                + "feedbackCategory=" + feedbackCategory + ", "
                + "feedbackSearchAddress=" + feedbackSearchAddress
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any ScreenEvent through its getters, in the order category, action, label.
        // A ScreenEvent whose getter returns null never matches, because the left side is always
        // non-null.
        if (o instanceof ScreenEvent) {
            ScreenEvent that = (ScreenEvent) o;
            return (this.feedbackId.equals(that.getCategory()))
                    && (this.feedbackCategory.equals(that.getAction()))
                    && (this.feedbackSearchAddress.equals(that.getLabel()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each hash in field order, so the same three strings in
        // a different order usually hash differently.
        int h = 1;
        h *= 1000003;
        h ^= feedbackId.hashCode();
        h *= 1000003;
        h ^= feedbackCategory.hashCode();
        h *= 1000003;
        h ^= feedbackSearchAddress.hashCode();
        return h;
    }
}
