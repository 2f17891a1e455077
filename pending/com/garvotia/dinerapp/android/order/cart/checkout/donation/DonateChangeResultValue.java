package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

/**
 * Immutable result that is built only through Builder. cartDataModel and state are never null,
 * while description may be.
 */
final class DonateChangeResultValue extends DonateOptInStream.Result {

    private final GHSICartDataModel cartDataModel;
    private final DonateOptInStream.Result.DisplayMode state;
    private final int donationTotal;
    private final String description;

    private DonateChangeResultValue(GHSICartDataModel cartDataModel, DonateOptInStream.Result.DisplayMode state,
            int donationTotal, String description) {
        this.cartDataModel = cartDataModel;
        this.state = state;
        this.donationTotal = donationTotal;
        this.description = description;
    }

    @Override
    public GHSICartDataModel cartDataModel() {
        return cartDataModel;
    }

    @Override
    public DonateOptInStream.Result.DisplayMode state() {
        return state;
    }

    @Override
    public int donationTotal() {
        return donationTotal;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String toString() {
        return "Result{cartDataModel=" + cartDataModel + ", state=" + state + ", donationTotal=" + donationTotal
                + ", description=" + description + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any DonateOptInStream.Result, not only this class, and compares through the
        // accessors. hashCode must mix the same fields.
        if (o instanceof DonateOptInStream.Result) {
            DonateOptInStream.Result that = (DonateOptInStream.Result) o;
            return cartDataModel.equals(that.cartDataModel())
                    && state.equals(that.state())
                    && donationTotal == that.donationTotal()
                    && (description == null ? that.description() == null : description.equals(that.description()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field, h is multiplied by 1000003 and then XOR-ed with the field's hash, in the
        // same order as equals. Int overflow wraps and is expected. A null description adds 0.
        int h = 1;
        h *= 1000003;
        h ^= cartDataModel.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= donationTotal;
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        return h;
    }

    @Override
    public DonateOptInStream.Result.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends DonateOptInStream.Result.Builder {

        private GHSICartDataModel cartDataModel;
        private DonateOptInStream.Result.DisplayMode state;
        /**
         * Boxed so that build can tell an unset total from 0. Setting 0 counts as set.
         */
        private Integer donationTotal;
        private String description;

        Builder() {}

        /**
         * Copies every field from source, so building straight from toBuilder passes the required
         * checks.
         */
        private Builder(DonateOptInStream.Result source) {
            this.cartDataModel = source.cartDataModel();
            this.state = source.state();
            this.donationTotal = source.donationTotal();
            this.description = source.description();
        }

        @Override
        public DonateOptInStream.Result.Builder setCartDataModel(GHSICartDataModel cartDataModel) {
            // A null is rejected here at once instead of being left for build to catch.
            if (cartDataModel == null) {
                throw new NullPointerException("Null cartDataModel");
            }
            this.cartDataModel = cartDataModel;
            return this;
        }

        @Override
        public DonateOptInStream.Result.Builder setState(DonateOptInStream.Result.DisplayMode state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }

        @Override
        public DonateOptInStream.Result.Builder setDonationTotal(int donationTotal) {
            this.donationTotal = donationTotal;
            return this;
        }

        @Override
        public DonateOptInStream.Result.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public DonateOptInStream.Result build() {
            // Collects every missing name before throwing. For example, if state and donationTotal
            // are both unset, the message is "Missing required properties: state donationTotal".
            String missing = "";
            if (cartDataModel == null) {
                missing = missing + " cartDataModel";
            }
            if (state == null) {
                missing = missing + " state";
            }
            if (donationTotal == null) {
                missing = missing + " donationTotal";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new DonateChangeResultValue(cartDataModel, state, donationTotal, description);
        }
    }
}
