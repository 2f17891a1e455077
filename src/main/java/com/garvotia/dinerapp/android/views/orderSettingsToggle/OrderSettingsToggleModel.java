/*
 * Immutable value holder. Callers set builder fields in any order, build copies each into a final
 * field, and OrderSettingsToggle reads them through the getters. No setter validates its input, so
 * an unset int is 0, which is View.VISIBLE. An unset string or object is null, and an unset
 * timestamp is 0.
 */
package com.garvotia.dinerapp.android.views.orderSettingsToggle;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRange;
import com.garvotia.dinerapp.android.order.OrderAvailability;
import com.garvotia.dinerapp.android.order.OrderTiming;

/**
 * What the order settings toggle in the restaurant header shows: the availability state, the
 * visibility of each part (View constants), the address, fee, order type and time texts, and the
 * chosen order timing. Built by OrderSettingsMapper.
 */
public final class OrderSettingsToggleModel {
    private final int availabilityVisibility;
    /**
     * OrderSettingsToggle appends the order time text only when this is ORDER_AVAILABLE. Null or
     * any other value leaves the detail text as set.
     */
    private final OrderAvailability orderAvailability;
    /**
     * The toggle compares this with View.VISIBLE and shows the address label only when it differs.
     */
    private final int cartVisibility;
    private final String addressText;
    private final String feesText;
    /**
     * Decides whether the fee text is clickable.
     */
    private final boolean feesEnabled;
    /**
     * Applied to the inundated label independently of inundatedText, so the text can be set while
     * the label stays hidden.
     */
    private final int inundatedVisibility;
    private final String inundatedText;
    /**
     * Visibility of the closed container.
     */
    private final int unavailableVisibility;
    /**
     * Visibility of the order type container, which holds the detail and time text.
     */
    private final int orderNowVisibility;
    /**
     * Visibility of the change button, which leads to the order time.
     */
    private final int nextOrderVisibility;
    /**
     * One value controls both the pre-order label and the pre-order button.
     */
    private final int preorderVisibility;
    /**
     * Shown in the closed label, not in the order type label.
     */
    private final String orderTypeText;
    /**
     * Base text of the order type label; when the order is available, the order time text is
     * appended after it.
     */
    private final String detailText;
    /**
     * Passed with timestamp and estimatedTime to OrderTimeText.buildOrderTimeText when the order
     * is available.
     */
    private final OrderTiming orderTiming;
    /**
     * Passed through as is to the order time text; 0 unless set.
     */
    private final long timestamp;
    private final boolean prepTimeIncluded;
    /**
     * Third input to the order time text; null unless set.
     */
    private final GHSIRange estimatedTime;
    private final int separatorVisibility;

    /**
     * Private, so instances come only from build. It copies the builder's values at that moment,
     * so later setter calls on the same builder don't change a model already built.
     */
    private OrderSettingsToggleModel(Builder builder) {
        this.availabilityVisibility = builder.availabilityVisibility;
        this.orderAvailability = builder.orderAvailability;
        this.cartVisibility = builder.cartVisibility;
        this.addressText = builder.addressText;
        this.feesText = builder.feesText;
        this.feesEnabled = builder.feesEnabled;
        this.inundatedVisibility = builder.inundatedVisibility;
        this.inundatedText = builder.inundatedText;
        this.unavailableVisibility = builder.unavailableVisibility;
        this.orderNowVisibility = builder.orderNowVisibility;
        this.nextOrderVisibility = builder.nextOrderVisibility;
        this.preorderVisibility = builder.preorderVisibility;
        this.orderTypeText = builder.orderTypeText;
        this.detailText = builder.detailText;
        this.orderTiming = builder.orderTiming;
        this.timestamp = builder.timestamp;
        this.prepTimeIncluded = builder.prepTimeIncluded;
        this.estimatedTime = builder.estimatedTime;
        this.separatorVisibility = builder.separatorVisibility;
    }

    /**
     * Each call returns a fresh builder with all defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    public int getAvailabilityVisibility() {
        return availabilityVisibility;
    }

    public OrderAvailability getOrderAvailability() {
        return orderAvailability;
    }

    /**
     * OrderSettingsToggle uses this only to decide the address label's visibility.
     */
    public int getCartVisibility() {
        return cartVisibility;
    }

    public String getAddressText() {
        return addressText;
    }

    public String getFeesText() {
        return feesText;
    }

    /**
     * Read by the toggle only to set whether the fee text is clickable.
     */
    public boolean isFeesEnabled() {
        return feesEnabled;
    }

    public int getInundatedVisibility() {
        return inundatedVisibility;
    }

    public String getInundatedText() {
        return inundatedText;
    }

    public int getUnavailableVisibility() {
        return unavailableVisibility;
    }

    public int getOrderNowVisibility() {
        return orderNowVisibility;
    }

    public int getNextOrderVisibility() {
        return nextOrderVisibility;
    }

    public int getPreorderVisibility() {
        return preorderVisibility;
    }

    public String getOrderTypeText() {
        return orderTypeText;
    }

    public String getDetailText() {
        return detailText;
    }

    public OrderTiming getOrderTiming() {
        return orderTiming;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isPrepTimeIncluded() {
        return prepTimeIncluded;
    }

    public GHSIRange getEstimatedTime() {
        return estimatedTime;
    }

    public int getSeparatorVisibility() {
        return separatorVisibility;
    }

    /**
     * Mutable and reusable: setters return the builder for chaining, and build can be called again
     * after more setters. Each call yields a separate model with the values current at that time.
     */
    public static final class Builder {
        private int availabilityVisibility;
        private OrderAvailability orderAvailability;
        private int cartVisibility;
        private String addressText;
        private String feesText;
        private boolean feesEnabled;
        private int inundatedVisibility;
        private String inundatedText;
        private int unavailableVisibility;
        private int orderNowVisibility;
        private int nextOrderVisibility;
        private int preorderVisibility;
        private String orderTypeText;
        private String detailText;
        private OrderTiming orderTiming;
        private long timestamp;
        private boolean prepTimeIncluded;
        private GHSIRange estimatedTime;
        private int separatorVisibility;

        private Builder() {
        }

        public Builder setAvailabilityVisibility(int availabilityVisibility) {
            this.availabilityVisibility = availabilityVisibility;
            return this;
        }

        public Builder setOrderAvailability(OrderAvailability orderAvailability) {
            this.orderAvailability = orderAvailability;
            return this;
        }

        public Builder setCartVisibility(int cartVisibility) {
            this.cartVisibility = cartVisibility;
            return this;
        }

        public Builder setAddressText(String addressText) {
            this.addressText = addressText;
            return this;
        }

        public Builder setFeesText(String feesText) {
            this.feesText = feesText;
            return this;
        }

        public Builder setFeesEnabled(boolean feesEnabled) {
            this.feesEnabled = feesEnabled;
            return this;
        }

        public Builder setInundatedVisibility(int inundatedVisibility) {
            this.inundatedVisibility = inundatedVisibility;
            return this;
        }

        public Builder setInundatedText(String inundatedText) {
            this.inundatedText = inundatedText;
            return this;
        }

        public Builder setUnavailableVisibility(int unavailableVisibility) {
            this.unavailableVisibility = unavailableVisibility;
            return this;
        }

        public Builder setOrderNowVisibility(int orderNowVisibility) {
            this.orderNowVisibility = orderNowVisibility;
            return this;
        }

        public Builder setNextOrderVisibility(int nextOrderVisibility) {
            this.nextOrderVisibility = nextOrderVisibility;
            return this;
        }

        public Builder setPreorderVisibility(int preorderVisibility) {
            this.preorderVisibility = preorderVisibility;
            return this;
        }

        public Builder setOrderTypeText(String orderTypeText) {
            this.orderTypeText = orderTypeText;
            return this;
        }

        public Builder setDetailText(String detailText) {
            this.detailText = detailText;
            return this;
        }

        public Builder setOrderTiming(OrderTiming orderTiming) {
            this.orderTiming = orderTiming;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setPrepTimeIncluded(boolean prepTimeIncluded) {
            this.prepTimeIncluded = prepTimeIncluded;
            return this;
        }

        public Builder setEstimatedTime(GHSIRange estimatedTime) {
            this.estimatedTime = estimatedTime;
            return this;
        }

        public Builder setSeparatorVisibility(int separatorVisibility) {
            this.separatorVisibility = separatorVisibility;
            return this;
        }

        /**
         * Builds whatever has been set, including all-default values when nothing has been set.
         */
        public OrderSettingsToggleModel build() {
            return new OrderSettingsToggleModel(this);
        }
    }
}
