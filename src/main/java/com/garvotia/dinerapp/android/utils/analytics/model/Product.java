package com.garvotia.dinerapp.android.utils.analytics.model;

/**
 * One purchased item of a transaction, as the analytics mapping reads it. name and sku are
 * required; builder takes them, the rest are optional.
 */
public abstract class Product {

    public abstract String getName();

    public abstract String getSku();

    public abstract String getCategory();

    public abstract String getPrice();

    public abstract String getCurrency();

    public abstract String getQuantity();

    public static Builder builder(String name, String sku) {
        return new PurchasedItem.Builder()
                .setName(name)
                .setSku(sku);
    }

    public static abstract class Builder {
        public abstract Builder setSku(String sku);
        public abstract Builder setPrice(String price);
        public abstract Builder setCurrency(String currency);
        public abstract Builder setQuantity(String quantity);
        public abstract Product build();
    }
}
