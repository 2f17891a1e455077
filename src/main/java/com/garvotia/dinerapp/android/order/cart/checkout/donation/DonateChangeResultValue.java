/*
 * Immutable DonateOptInStream.DonateOptInState holding a cart, a display mode, an amount in cents
 * and an optional message. The constructor is private, so instances come only from the nested
 * Builder. Callers set fields through its setters, and build checks that cart, display mode and
 * amount were all given before it constructs. toBuilder seeds a new Builder from an existing state
 * so a copy can be changed field by field.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;

final class DonateChangeResultValue extends DonateOptInStream.DonateOptInState {

    private final GHSICartDataModel cartDataModel;
    private final DonateOptInStream.DonateOptInState.DisplayMode state;
    private final int donationTotal;
    private final String description;

    private DonateChangeResultValue(GHSICartDataModel cartDataModel, DonateOptInStream.DonateOptInState.DisplayMode state,
            int donationTotal, String description) {
        this.cartDataModel = cartDataModel;
        this.state = state;
        this.donationTotal = donationTotal;
        this.description = description;
    }

    @Override
    public GHSICartDataModel getCart() {
        return cartDataModel;
    }

    @Override
    public DonateOptInStream.DonateOptInState.DisplayMode getDisplayMode() {
        return state;
    }

    @Override
    public int getAmountCents() {
        return donationTotal;
    }

    @Override
    public String getMessage() {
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
        // Matches any DonateOptInStream.DonateOptInState, not only this class, and compares through the
        // accessors. hashCode must mix the same fields.
        if (o instanceof DonateOptInStream.DonateOptInState) {
            DonateOptInStream.DonateOptInState that = (DonateOptInStream.DonateOptInState) o;
            // cartDataModel and state are never null here because the builder rejects null for
            // both, so they are compared with a bare equals. Only the message needs a null check.
            return cartDataModel.equals(that.getCart())
                    && state.equals(that.getDisplayMode())
                    && donationTotal == that.getAmountCents()
                    && (description == null ? that.getMessage() == null : description.equals(that.getMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in equals order: start at 1, multiply by 1000003, then XOR in each
        // hash. The amount goes in as its raw int, and a null message adds 0.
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
    public DonateOptInStream.DonateOptInState.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends DonateOptInStream.DonateOptInState.Builder {

        private GHSICartDataModel cartDataModel;
        private DonateOptInStream.DonateOptInState.DisplayMode state;
        /**
         * Boxed so that build can tell an amount that was never set (null) from a real 0.
         */
        private Integer donationTotal;
        private String description;

        Builder() {}

        /**
         * Copies all four values through the accessors of any DonateOptInState, not only this
         * class, boxing the int amount on the way in.
         */
        private Builder(DonateOptInStream.DonateOptInState source) {
            this.cartDataModel = source.getCart();
            this.state = source.getDisplayMode();
            this.donationTotal = source.getAmountCents();
            this.description = source.getMessage();
        }

        @Override
        public DonateOptInStream.DonateOptInState.Builder setCart(GHSICartDataModel cartDataModel) {
            // A null is rejected here with NullPointerException, so the check in build only
            // catches a cart that was never set; setDisplayMode works the same way.
            if (cartDataModel == null) {
                throw new NullPointerException("Null cartDataModel");
            }
            this.cartDataModel = cartDataModel;
            return this;
        }

        @Override
        public DonateOptInStream.DonateOptInState.Builder setDisplayMode(DonateOptInStream.DonateOptInState.DisplayMode state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }

        @Override
        public DonateOptInStream.DonateOptInState.Builder setAmountCents(int donationTotal) {
            this.donationTotal = donationTotal;
            return this;
        }

        @Override
        public DonateOptInStream.DonateOptInState.Builder setMessage(String description) {
            // The message is optional: null is accepted here, and build does not require it.
            this.description = description;
            return this;
        }

        @Override
        public DonateOptInStream.DonateOptInState build() {
            // Collects the name of each unset required field before failing. For example, a
            // builder on which only setDisplayMode was called throws IllegalStateException with
            // "Missing required properties: cartDataModel donationTotal".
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
