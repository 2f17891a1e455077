/*
 * Holds six strings that a Builder fills and checks, and exposes them through the OrderDetails
 * getters with value equality and hashing over the same six values. Callers set fields on
 * AnalyticsEvent.Builder and then call build, which rejects a missing category or action; the
 * other four may stay null. Each getter returns a field under a different name: getRestaurantId
 * gives category, getCartId gives action, getOrderType gives label, getTax gives value,
 * getDeliveryFee gives customParameter and getCurrency gives pageVersion.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

final class AnalyticsEvent extends OrderDetails {
    private final String category;
    private final String action;
    private final String label;
    private final String value;
    private final String customParameter;
    private final String pageVersion;

    /**
     * Private, so instances come only from Builder.build, which guarantees that category and
     * action are non-null. equals and hashCode rely on that and use those two without null checks.
     */
    private AnalyticsEvent(String category, String action, String label, String value,
                           String customParameter, String pageVersion) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
        this.customParameter = customParameter;
        this.pageVersion = pageVersion;
    }

    @Override
    public String getRestaurantId() {
        return category;
    }

    @Override
    public String getCartId() {
        return action;
    }

    @Override
    public String getOrderType() {
        return label;
    }

    @Override
    public String getTax() {
        return value;
    }

    @Override
    public String getDeliveryFee() {
        return customParameter;
    }

    @Override
    public String getCurrency() {
        return pageVersion;
    }

    @Override
    public String toString() {
        return "Event{"
                + "category=" + category + ", "
                + "action=" + action + ", "
                + "label=" + label + ", "
                + "value=" + value + ", "
                + "customParameter=" + customParameter + ", "
                + "pageVersion=" + pageVersion
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OrderDetails, not just this class, and compares through its getters.
        // Category and action use plain equals, while the four optional fields count two nulls as
        // equal.
        if (o instanceof OrderDetails) {
            OrderDetails that = (OrderDetails) o;
            return (this.category.equals(that.getRestaurantId()))
                    && (this.action.equals(that.getCartId()))
                    && ((this.label == null) ? (that.getOrderType() == null) : this.label.equals(that.getOrderType()))
                    && ((this.value == null) ? (that.getTax() == null) : this.value.equals(that.getTax()))
                    && ((this.customParameter == null) ? (that.getDeliveryFee() == null) : this.customParameter.equals(that.getDeliveryFee()))
                    && ((this.pageVersion == null) ? (that.getCurrency() == null) : this.pageVersion.equals(that.getCurrency()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order: multiply by 1000003, then XOR in the field's hash, with null
        // counting as 0. Int overflow wraps. With only category and action set, h is ((1000003 ^
        // c) * 1000003 ^ a), then multiplied by 1000003 four more times. Field order matters, so
        // swapping the category and action values usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= action.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (customParameter == null) ? 0 : customParameter.hashCode();
        h *= 1000003;
        h ^= (pageVersion == null) ? 0 : pageVersion.hashCode();
        return h;
    }

    /**
     * Mutable collector for one event. Setters return this so calls chain, and nothing is checked
     * until build.
     */
    static final class Builder extends OrderDetails.Builder {
        private String category;
        private String action;
        private String label;
        private String value;
        private String customParameter;
        private String pageVersion;

        public OrderDetails.Builder setCategory(String category) {
            // Rejects null at once, so a required field can be missing at build only when its
            // setter was never called.
            if (category == null) {
                throw new NullPointerException("Null category");
            }
            this.category = category;
            return this;
        }
        @Override
        public OrderDetails.Builder setAction(String action) {
            if (action == null) {
                throw new NullPointerException("Null action");
            }
            this.action = action;
            return this;
        }
        @Override
        public OrderDetails.Builder setLabel(String label) {
            this.label = label;
            return this;
        }
        @Override
        public OrderDetails.Builder setValue(String value) {
            this.value = value;
            return this;
        }
        @Override
        public OrderDetails.Builder setCustomParameter(String customParameter) {
            this.customParameter = customParameter;
            return this;
        }
        @Override
        public OrderDetails.Builder setPageVersion(String pageVersion) {
            this.pageVersion = pageVersion;
            return this;
        }
        @Override
        public OrderDetails build() {
            // Names of unset required fields are added with a leading space, so with neither set
            // the message is "Missing required properties: category action". The builder keeps its
            // fields after build, so each call makes a new event from the current values.
            String missing = "";
            if (category == null) {
                missing += " category";
            }
            if (action == null) {
                missing += " action";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AnalyticsEvent(
                    category,
                    action,
                    label,
                    value,
                    customParameter,
                    pageVersion);
        }
    }
}
