/*
 * Holds a non-null list of line items and an optional count as a FrequentItems value, with
 * equality, hashing and a string form over both. Values can be created with the package-private
 * constructor or with the nested Builder. The Builder checks before building that the list has
 * been set, then creates an IntegerListValue from the two values it holds.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class OrderedItemsResponseModel extends FrequentItems {
    /**
     * The count may be null; the item list may not.
     */
    OrderedItemsResponseModel(Integer numberOfTimesOrdered, List<LineItem> orderedItems) {
        this.numberOfTimesOrdered = numberOfTimesOrdered;
        if (orderedItems == null) {
            throw new NullPointerException("Null orderedItems");
        }
        this.orderedItems = orderedItems;
    }

    private final Integer numberOfTimesOrdered;
    private final List<LineItem> orderedItems;

    @Override
    @SerializedName("number_of_times_ordered")
    public Integer numberOfTimesOrdered() {
        return numberOfTimesOrdered;
    }

    @Override
    @SerializedName("items")
    public List<LineItem> items() {
        return orderedItems;
    }

    @Override
    public String toString() {
        return "OrderedItemsResponseModel{"
                + "numberOfTimesOrdered=" + numberOfTimesOrdered + ", "
                + "orderedItems=" + orderedItems
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any FrequentItems whose count matches (null for null) and whose items list is
        // equal.
        if (o instanceof FrequentItems) {
            FrequentItems that = (FrequentItems) o;
            return ((this.numberOfTimesOrdered == null) ? (that.numberOfTimesOrdered() == null) : this.numberOfTimesOrdered.equals(that.numberOfTimesOrdered()))
                    && (this.orderedItems.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a null count and an empty list (list hash 1), h = 1000003, then 1000003 * 1000003
        // with int overflow, XOR 1.
        int h = 1;
        h *= 1000003;
        h ^= (numberOfTimesOrdered == null) ? 0 : numberOfTimesOrdered.hashCode();
        h *= 1000003;
        h ^= this.orderedItems.hashCode();
        return h;
    }

    /**
     * Mutable and meant for a single use; both values start null until set.
     */
    static final class Builder extends FrequentItems.Builder {
        private Integer numberOfTimesOrdered;
        private List<LineItem> orderedItems;
        /**
         * Fails at once on null, so a null list is caught when it is set rather than in build().
         */
        public FrequentItems.Builder setOrderedItems(List<LineItem> orderedItems) {
            if (orderedItems == null) {
                throw new NullPointerException("Null orderedItems");
            }
            this.orderedItems = orderedItems;
            return this;
        }
        @Override
        public FrequentItems build() {
            // Gathers the names of unset required properties so that one exception reports all of
            // them.
            String missing = "";
            // Only orderedItems is required; a null numberOfTimesOrdered passes through to the
            // result.
            if (this.orderedItems == null) {
                missing += " orderedItems";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Returns an IntegerListValue built from the current values; the builder keeps its
            // state, so later setter calls do not affect objects already built.
            return new IntegerListValue(
                    this.numberOfTimesOrdered,
                    this.orderedItems);
        }
    }

}
