/*
 * Immutable OrderItem holding four values that the constructor sets once and the OrderItem getters
 * return. The getters do not map to fields by name: getName returns description and getDescription
 * returns size. equals and hashCode both read all four values, so two DeliveryItem instances that
 * compare equal also hash alike.
 */
package com.garvotia.json.adapters;

import java.util.List;

abstract class DeliveryItem extends OrderItem {
    DeliveryItem(String description, String size, List<String> tags, Integer quantity) {
        this.description = description;
        this.size = size;
        // Only tags is checked for null, and a null list fails here with a NullPointerException.
        // The other three values may be null, while equals, hashCode and toString rely on tags
        // never being null.
        if (tags == null) {
            throw new NullPointerException("Null tags");
        }
        this.tags = tags;
        this.quantity = quantity;
    }

    private final String description;
    private final String size;
    private final List<String> tags;
    private final Integer quantity;

    @Override
    public String getName() {
        return description;
    }

    @Override
    public String getDescription() {
        return size;
    }

    @Override
    public List<String> getOptions() {
        return tags;
    }

    @Override
    public Integer getQuantity() {
        return quantity;
    }

    @Override
    public String toString() {
        // The output uses the field names, so the size value appears as size even though
        // getDescription returns it.
        return "DeliveryItemResponseModel{"
                + "description=" + description + ", "
                + "size=" + size + ", "
                + "tags=" + tags + ", "
                + "quantity=" + quantity
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderItem) {
            OrderItem that = (OrderItem) o;
            // Accepts any OrderItem, not just this class, and compares through its getters with
            // the same name-to-field mapping. A null field matches only a null value.
            return (this.description == null ? that.getName() == null : this.description.equals(that.getName()))
                    && (this.size == null ? that.getDescription() == null : this.size.equals(that.getDescription()))
                    && (this.tags.equals(that.getOptions()))
                    && (this.quantity == null ? that.getQuantity() == null : this.quantity.equals(that.getQuantity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field folds in by multiplying by 1000003 and then XORing its hash, with null
        // counting as 0, and int overflow wraps. A null description leaves h at 1000003 after the
        // first two steps.
        int h = 1;
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (size == null) ? 0 : size.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        return h;
    }
}
