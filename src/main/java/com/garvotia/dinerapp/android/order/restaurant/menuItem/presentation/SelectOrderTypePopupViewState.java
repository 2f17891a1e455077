/*
 * Immutable value holding the six display strings of the order-type sheet: pickup and delivery
 * estimate, minimum and fee. Instances come only from the nested Builder, whose setters reject
 * null and whose build refuses to finish until all six are set. Every field of an instance is
 * therefore non-null. equals, hashCode and toString are all defined over these six fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

final class SelectOrderTypePopupViewState extends SelectOrderTypePopupViewStateBase {

    /**
     * Each is final and set once in the constructor; the Builder guarantees none is null.
     */
    private final String pickupEstimate;
    private final String pickupMin;
    private final String pickupFee;
    private final String deliveryEstimate;
    private final String deliveryMin;
    private final String deliveryFee;

    /**
     * Private, so construction goes through Builder, which has already checked every argument.
     */
    private SelectOrderTypePopupViewState(String pickupEstimate,
                                          String pickupMin,
                                          String pickupFee,
                                          String deliveryEstimate,
                                          String deliveryMin,
                                          String deliveryFee) {
        this.pickupEstimate = pickupEstimate;
        this.pickupMin = pickupMin;
        this.pickupFee = pickupFee;
        this.deliveryEstimate = deliveryEstimate;
        this.deliveryMin = deliveryMin;
        this.deliveryFee = deliveryFee;
    }

    @Override
    public String getPickupEstimate() {
        return pickupEstimate;
    }

    @Override
    public String getPickupMin() {
        return pickupMin;
    }

    @Override
    public String getPickupFee() {
        return pickupFee;
    }

    @Override
    public String getDeliveryEstimate() {
        return deliveryEstimate;
    }

    @Override
    public String getDeliveryMin() {
        return deliveryMin;
    }

    @Override
    public String getDeliveryFee() {
        return deliveryFee;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order, each as name=value separated by commas.
        return "SelectOrderTypePopupViewState{"
                + "pickupEstimate=" + pickupEstimate + ", "
                + "pickupMin=" + pickupMin + ", "
                + "pickupFee=" + pickupFee + ", "
                + "deliveryEstimate=" + deliveryEstimate + ", "
                + "deliveryMin=" + deliveryMin + ", "
                + "deliveryFee=" + deliveryFee
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality holds against any SelectOrderTypePopupViewStateBase and compares it field by field
        // through its getters. The fields need no null checks because the Builder rejects nulls.
        if (o instanceof SelectOrderTypePopupViewStateBase) {
            SelectOrderTypePopupViewStateBase that = (SelectOrderTypePopupViewStateBase) o;
            return (this.pickupEstimate.equals(that.getPickupEstimate()))
                    && (this.pickupMin.equals(that.getPickupMin()))
                    && (this.pickupFee.equals(that.getPickupFee()))
                    && (this.deliveryEstimate.equals(that.getDeliveryEstimate()))
                    && (this.deliveryMin.equals(that.getDeliveryMin()))
                    && (this.deliveryFee.equals(that.getDeliveryFee()));
        }
        // Null and objects of any other type are unequal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1. For each field in declaration order, it multiplies the running value by
        // 1000003 and XORs in that field's hash, with int overflow wrapping. Field order matters,
        // so swapping two values usually changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.pickupEstimate.hashCode();
        h$ *= 1000003;
        h$ ^= this.pickupMin.hashCode();
        h$ *= 1000003;
        h$ ^= this.pickupFee.hashCode();
        h$ *= 1000003;
        h$ ^= this.deliveryEstimate.hashCode();
        h$ *= 1000003;
        h$ ^= this.deliveryMin.hashCode();
        h$ *= 1000003;
        h$ ^= this.deliveryFee.hashCode();
        return h$;
    }

    /**
     * Each setter returns the builder for chaining, and calling a setter again overwrites the
     * earlier value.
     */
    static final class Builder implements SelectOrderTypePopupViewStateBase.ViewStateBuilder {
        /**
         * Fields start null, which build treats as unset.
         */
        private String pickupEstimate;
        private String pickupMin;
        private String pickupFee;
        private String deliveryEstimate;
        private String deliveryMin;
        private String deliveryFee;

        @Override
        public SelectOrderTypePopupViewStateBase.ViewStateBuilder setPickupEstimate(String pickupEstimate) {
            // Rejecting null here makes a bad value fail at the call that passed it rather than
            // later in build.
            if (pickupEstimate == null) {
                throw new NullPointerException("Null pickupEstimate");
            }
            this.pickupEstimate = pickupEstimate;
            return this;
        }

        @Override
        public SelectOrderTypePopupViewStateBase.ViewStateBuilder setPickupMin(String pickupMin) {
            if (pickupMin == null) {
                throw new NullPointerException("Null pickupMin");
            }
            this.pickupMin = pickupMin;
            return this;
        }

        @Override
        public SelectOrderTypePopupViewStateBase.ViewStateBuilder setPickupFee(String pickupFee) {
            if (pickupFee == null) {
                throw new NullPointerException("Null pickupFee");
            }
            this.pickupFee = pickupFee;
            return this;
        }

        @Override
        public SelectOrderTypePopupViewStateBase.ViewStateBuilder setDeliveryEstimate(String deliveryEstimate) {
            if (deliveryEstimate == null) {
                throw new NullPointerException("Null deliveryEstimate");
            }
            this.deliveryEstimate = deliveryEstimate;
            return this;
        }

        @Override
        public SelectOrderTypePopupViewStateBase.ViewStateBuilder setDeliveryMin(String deliveryMin) {
            if (deliveryMin == null) {
                throw new NullPointerException("Null deliveryMin");
            }
            this.deliveryMin = deliveryMin;
            return this;
        }

        @Override
        public SelectOrderTypePopupViewStateBase.ViewStateBuilder setDeliveryFee(String deliveryFee) {
            if (deliveryFee == null) {
                throw new NullPointerException("Null deliveryFee");
            }
            this.deliveryFee = deliveryFee;
            return this;
        }

        @Override
        public SelectOrderTypePopupViewStateBase build() {
            // Collects the name of every unset field, each with a leading space, so one exception
            // names all of them. Example: with only the three pickup values set, the message is
            // "Missing required properties: deliveryEstimate deliveryMin deliveryFee".
            String missing = "";
            if (this.pickupEstimate == null) {
                missing += " pickupEstimate";
            }
            if (this.pickupMin == null) {
                missing += " pickupMin";
            }
            if (this.pickupFee == null) {
                missing += " pickupFee";
            }
            if (this.deliveryEstimate == null) {
                missing += " deliveryEstimate";
            }
            if (this.deliveryMin == null) {
                missing += " deliveryMin";
            }
            if (this.deliveryFee == null) {
                missing += " deliveryFee";
            }
            // Any unset field aborts with IllegalStateException, so build never returns a partly
            // filled state.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder stays usable after build, and later setter calls do not change an
            // instance already returned, since its fields are final.
            return new SelectOrderTypePopupViewState(
                    this.pickupEstimate,
                    this.pickupMin,
                    this.pickupFee,
                    this.deliveryEstimate,
                    this.deliveryMin,
                    this.deliveryFee);
        }
    }
}
