package com.garvotia.dinerapp.android.views.orderSettingsToggle;

/**
 * The fee line of the order settings toggle: its text and whether fees apply, in which case the
 * line can be tapped for the fee details.
 */
public final class OrderSettingsFees {

    private final String text;
    private final boolean hasFees;

    private OrderSettingsFees(String text, boolean hasFees) {
        this.text = text;
        this.hasFees = hasFees;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getText() {
        return text;
    }

    /**
     * True when fees apply.
     */
    public boolean isEnabled() {
        return hasFees;
    }

    public static final class Builder {
        private String text = "";
        private boolean hasFees;

        private Builder() {
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder hasFees(boolean hasFees) {
            this.hasFees = hasFees;
            return this;
        }

        public OrderSettingsFees build() {
            return new OrderSettingsFees(text, hasFees);
        }
    }
}
