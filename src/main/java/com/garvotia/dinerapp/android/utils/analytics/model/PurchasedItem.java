/*
 * Represents one product line as six strings: name and sku are required, while category, price,
 * currency and quantity are optional. PurchasedItem.Builder collects the values, build rejects a
 * missing name or sku, and the private constructor stores them; the Product getters then return
 * each field under its own name. Price and quantity stay as text, so no numeric parsing or range
 * check happens here.
 */
package com.garvotia.dinerapp.android.utils.analytics.model;

final class PurchasedItem extends Product {
    private final String name;
    private final String sku;
    private final String category;
    private final String price;
    private final String currency;

    private final String quantity;

    /**
     * Only build calls this, after confirming that name and sku are set, which is why equals and
     * hashCode use those two without null checks.
     */
    private PurchasedItem(String name, String sku, String category, String price,
                          String currency, String quantity) {
        this.name = name;
        this.sku = sku;
        this.category = category;
        this.price = price;
        this.currency = currency;
        this.quantity = quantity;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getSku() {
        return sku;
    }

    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getQuantity() {
        return quantity;
    }

    @Override
    public String toString() {
        return "PurchasedItem{"
                + "name=" + name + ", "
                + "sku=" + sku + ", "
                + "category=" + category + ", "
                + "price=" + price + ", "
                + "currency=" + currency + ", "
                + "quantity=" + quantity
                + "}";
    }

    /**
     * Matches any Product with equal getter values, not only a PurchasedItem. price and
     * quantity are compared as strings, so "1" and "1.0" differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Product) {
            Product that = (Product) o;
            // name and sku are compared directly because they are never null here. A Product whose
            // getName returns null simply does not match.
            return (this.name.equals(that.getName()))
                    && (this.sku.equals(that.getSku()))
                    && ((this.category == null) ? (that.getCategory() == null) : this.category.equals(that.getCategory()))
                    && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
                    && ((this.currency == null) ? (that.getCurrency() == null) : this.currency.equals(that.getCurrency()))
                    && ((this.quantity == null) ? (that.getQuantity() == null) : this.quantity.equals(that.getQuantity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in declaration order with multiply-by-1000003 then XOR, with nulls
        // counting as 0. These are the fields equals compares, so two equal PurchasedItems hash
        // alike.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= sku.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (currency == null) ? 0 : currency.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        return h;
    }

    /**
     * Setters return this for chaining and may be called in any order or more than once; the last
     * value set wins.
     */
    static final class Builder extends Product.Builder {
        private String name;
        private String sku;
        private String category;
        private String price;
        private String currency;
        private String quantity;

        public Product.Builder setName(String name) {
            // setName and setSku throw at once on null, so build's missing-field check only
            // catches setters that were never called.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public Product.Builder setSku(String sku) {
            if (sku == null) {
                throw new NullPointerException("Null sku");
            }
            this.sku = sku;
            return this;
        }
        /**
         * The optional setters store null as given, so passing null resets a value set earlier.
         */
        public Product.Builder setCategory(String category) {
            this.category = category;
            return this;
        }
        @Override
        public Product.Builder setPrice(String price) {
            this.price = price;
            return this;
        }
        @Override
        public Product.Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }
        @Override
        public Product.Builder setQuantity(String quantity) {
            this.quantity = quantity;
            return this;
        }
        @Override
        public Product build() {
            // Collects each missing required name before throwing, so with neither set the message
            // is "Missing required properties: name sku". Otherwise each call makes a new
            // PurchasedItem from the current fields.
            String missing = "";
            if (name == null) {
                missing += " name";
            }
            if (sku == null) {
                missing += " sku";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PurchasedItem(
                    name,
                    sku,
                    category,
                    price,
                    currency,
                    quantity);
        }
    }
}
