/*
 * Implements Transaction as a value class. A builder gathers the fields, build checks that id,
 * total, donationStatus and donationAmount are present, and then creates the instance, whose
 * getters return the fields it was given. equals, hashCode and toString cover all twelve fields.
 * The four required fields are non-null by construction, so equals and hashCode call their methods
 * without null checks, while the eight optional fields are compared and hashed null-aware.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

import java.util.List;
import java.util.Map;

final class TransactionValue extends Transaction {
    private final String id;
    private final String total;
    private final String affiliation;
    private final String tax;
    private final String shipping;
    private final String currency;
    private final String paymentMethod;
    private final String orderTimeType;
    private final String orderNumber;
    private final String donationStatus;
    private final String donationAmount;
    /**
     * This is the same list reference given to the builder, so later changes made through that
     * reference also change the equals and hashCode results.
     */
    private final List<Map<String, String>> products;

    /**
     * Private, so build is the way in. It does no checks itself and relies on the builder's
     * validation.
     */
    private TransactionValue(String id, String total, String affiliation, String tax, String shipping, String currency, String paymentMethod, String orderTimeType, String orderNumber, String donationStatus, String donationAmount, List<Map<String, String>> products) {
        this.id = id;
        this.total = total;
        this.affiliation = affiliation;
        this.tax = tax;
        this.shipping = shipping;
        this.currency = currency;
        this.paymentMethod = paymentMethod;
        this.orderTimeType = orderTimeType;
        this.orderNumber = orderNumber;
        this.donationStatus = donationStatus;
        this.donationAmount = donationAmount;
        this.products = products;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTotal() {
        return total;
    }

    @Override
    public String getAffiliation() {
        return affiliation;
    }

    @Override
    public String getTax() {
        return tax;
    }

    @Override
    public String getShipping() {
        return shipping;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public String getOrderTimeType() {
        return orderTimeType;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getDonationStatus() {
        return donationStatus;
    }

    @Override
    public String getDonationAmount() {
        return donationAmount;
    }

    @Override
    public List<Map<String, String>> getProducts() {
        return products;
    }

    /**
     * Null optional fields print as null, and the products list prints through its own toString.
     */
    @Override
    public String toString() {
        return "Transaction{"
                + "id=" + id + ", "
                + "total=" + total + ", "
                + "affiliation=" + affiliation + ", "
                + "tax=" + tax + ", "
                + "shipping=" + shipping + ", "
                + "currency=" + currency + ", "
                + "paymentMethod=" + paymentMethod + ", "
                + "orderTimeType=" + orderTimeType + ", "
                + "orderNumber=" + orderNumber + ", "
                + "donationStatus=" + donationStatus + ", "
                + "donationAmount=" + donationAmount + ", "
                + "products=" + products
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any field is compared.
        if (o == this) {
            return true;
        }
        // Accepts any Transaction, not just TransactionValue, and reads the other side through its
        // getters. Two implementations with the same field values therefore compare equal.
        if (o instanceof Transaction) {
            Transaction that = (Transaction) o;
            // The four required fields use equals directly because build guarantees they are
            // non-null. Every other field treats two nulls as equal and null against non-null as
            // unequal.
            return (this.id.equals(that.getId()))
                    && (this.total.equals(that.getTotal()))
                    && ((this.affiliation == null) ? (that.getAffiliation() == null) : this.affiliation.equals(that.getAffiliation()))
                    && ((this.tax == null) ? (that.getTax() == null) : this.tax.equals(that.getTax()))
                    && ((this.shipping == null) ? (that.getShipping() == null) : this.shipping.equals(that.getShipping()))
                    && ((this.currency == null) ? (that.getCurrency() == null) : this.currency.equals(that.getCurrency()))
                    && ((this.paymentMethod == null) ? (that.getPaymentMethod() == null) : this.paymentMethod.equals(that.getPaymentMethod()))
                    && ((this.orderTimeType == null) ? (that.getOrderTimeType() == null) : this.orderTimeType.equals(that.getOrderTimeType()))
                    && ((this.orderNumber == null) ? (that.getOrderNumber() == null) : this.orderNumber.equals(that.getOrderNumber()))
                    && (this.donationStatus.equals(that.getDonationStatus()))
                    && (this.donationAmount.equals(that.getDonationAmount()))
                    && ((this.products == null) ? (that.getProducts() == null) : this.products.equals(that.getProducts()));
        }
        // Non-Transaction objects and null both end up here, since instanceof is false for null.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and
        // then XORs in that field's hash, using 0 for a null optional field. Int overflow wraps
        // silently. For example, with id "a" (hash 97) the first steps give 1000003 ^ 97 = 999970.
        int h = 1;
        h = h * 1000003;
        h ^= this.id.hashCode();
        h = h * 1000003;
        h ^= this.total.hashCode();
        h = h * 1000003;
        h ^= (affiliation == null) ? 0 : this.affiliation.hashCode();
        h = h * 1000003;
        h ^= (tax == null) ? 0 : this.tax.hashCode();
        h = h * 1000003;
        h ^= (shipping == null) ? 0 : this.shipping.hashCode();
        h = h * 1000003;
        h ^= (currency == null) ? 0 : this.currency.hashCode();
        h = h * 1000003;
        h ^= (paymentMethod == null) ? 0 : this.paymentMethod.hashCode();
        h = h * 1000003;
        h ^= (orderTimeType == null) ? 0 : this.orderTimeType.hashCode();
        h = h * 1000003;
        h ^= (orderNumber == null) ? 0 : this.orderNumber.hashCode();
        h = h * 1000003;
        h ^= this.donationStatus.hashCode();
        h = h * 1000003;
        h ^= this.donationAmount.hashCode();
        h = h * 1000003;
        // For a List of maps this hash is computed from every entry, so the cost of hashing grows
        // with the number of products.
        h ^= (products == null) ? 0 : this.products.hashCode();
        return h;
    }

    /**
     * Mutable and not validated until build. The four required setters reject null at once with
     * NullPointerException, while the optional setters accept null and overwrite any earlier
     * value.
     */
    static final class Builder extends Transaction.Builder {
        private String id;
        private String total;
        private String affiliation;
        private String tax;
        private String shipping;
        private String currency;
        private String paymentMethod;
        private String orderTimeType;
        private String orderNumber;
        private String donationStatus;
        private String donationAmount;
        private List<Map<String, String>> products;

        /**
         * Not an override, because Transaction.Builder has no setId. It is reachable only on the
         * concrete type, as Transaction.builder uses it.
         */
        public Transaction.Builder setId(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public Transaction.Builder setTotal(String total) {
            // A null total is rejected here, so build only finds a null total when setTotal was
            // never called.
            if (total == null) {
                throw new NullPointerException("Null total");
            }
            this.total = total;
            return this;
        }

        @Override
        public Transaction.Builder setAffiliation(String affiliation) {
            // Optional: null is stored as is, later prints as null and hashes as 0.
            this.affiliation = affiliation;
            return this;
        }

        @Override
        public Transaction.Builder setTax(String tax) {
            this.tax = tax;
            return this;
        }

        @Override
        public Transaction.Builder setShipping(String shipping) {
            this.shipping = shipping;
            return this;
        }

        @Override
        public Transaction.Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        @Override
        public Transaction.Builder setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        @Override
        public Transaction.Builder setOrderTimeType(String orderTimeType) {
            this.orderTimeType = orderTimeType;
            return this;
        }

        @Override
        public Transaction.Builder setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
            return this;
        }

        @Override
        public Transaction.Builder setDonationStatus(String donationStatus) {
            if (donationStatus == null) {
                throw new NullPointerException("Null donationStatus");
            }
            this.donationStatus = donationStatus;
            return this;
        }

        @Override
        public Transaction.Builder setDonationAmount(String donationAmount) {
            if (donationAmount == null) {
                throw new NullPointerException("Null donationAmount");
            }
            this.donationAmount = donationAmount;
            return this;
        }

        /**
         * Keeps the caller's list reference. Null is allowed and stays null in the built value.
         */
        @Override
        public Transaction.Builder setProducts(List<Map<String, String>> products) {
            this.products = products;
            return this;
        }

        @Override
        public Transaction build() {
            // Names every absent required field before failing, so one exception reports them all.
            // For example, with id and total never set, the message is "Missing required
            // properties: id total".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.total == null) {
                missing += " total";
            }
            if (this.donationStatus == null) {
                missing += " donationStatus";
            }
            if (this.donationAmount == null) {
                missing += " donationAmount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow constructor order. Swapping two String fields here would still
            // compile but mix up the values.
            return new TransactionValue(
                    this.id,
                    this.total,
                    this.affiliation,
                    this.tax,
                    this.shipping,
                    this.currency,
                    this.paymentMethod,
                    this.orderTimeType,
                    this.orderNumber,
                    this.donationStatus,
                    this.donationAmount,
                    this.products);
        }
    }

}
