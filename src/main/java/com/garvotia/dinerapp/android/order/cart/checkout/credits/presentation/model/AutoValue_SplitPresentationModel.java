/*
 * Immutable generic screen model for a split list: the listing items, three visibility ints and a
 * loading flag. Instances are made only through the nested Builder, whose build checks that all
 * five properties were set, because the private constructor stores them without checks. toBuilder
 * returns a Builder pre-filled from this instance. A caller can then change one property and build
 * a new model while the original stays as it was.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

import java.util.List;

/**
 * Value implementation of {@link SplitPresentationModel}.
 */
final class AutoValue_SplitPresentationModel<T extends SplitListingItem> extends SplitPresentationModel<T> {

    private final List<T> listingItems;
    private final int recyclerViewVisibility;
    private final int emptyMessageVisibility;
    private final int footerVisibility;
    private final boolean isLoading;

    /**
     * Private so that Builder.build is the only way in. It relies on build having rejected missing
     * values, which is why equals and hashCode can dereference listingItems.
     */
    private AutoValue_SplitPresentationModel(
            List<T> listingItems,
            int recyclerViewVisibility,
            int emptyMessageVisibility,
            int footerVisibility,
            boolean isLoading) {
        this.listingItems = listingItems;
        this.recyclerViewVisibility = recyclerViewVisibility;
        this.emptyMessageVisibility = emptyMessageVisibility;
        this.footerVisibility = footerVisibility;
        this.isLoading = isLoading;
    }

    @Override
    public List<T> getListingItems() {
        return listingItems;
    }

    @Override
    public int getRecyclerViewVisibility() {
        return recyclerViewVisibility;
    }

    @Override
    public int getEmptyMessageVisibility() {
        return emptyMessageVisibility;
    }

    @Override
    public int getFooterVisibility() {
        return footerVisibility;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public String toString() {
        return "SplitPresentationModel{"
                + "listingItems=" + listingItems + ", "
                + "recyclerViewVisibility=" + recyclerViewVisibility + ", "
                + "emptyMessageVisibility=" + emptyMessageVisibility + ", "
                + "footerVisibility=" + footerVisibility + ", "
                + "isLoading=" + isLoading
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any SplitPresentationModel regardless of its type argument, so the cast uses a
        // wildcard. Lists are compared with List.equals, which checks the elements in order.
        if (o instanceof SplitPresentationModel) {
            SplitPresentationModel<?> that = (SplitPresentationModel<?>) o;
            return (this.listingItems.equals(that.getListingItems()))
                    && (this.recyclerViewVisibility == that.getRecyclerViewVisibility())
                    && (this.emptyMessageVisibility == that.getEmptyMessageVisibility())
                    && (this.footerVisibility == that.getFooterVisibility())
                    && (this.isLoading == that.isLoading());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then multiplies by 1000003 and XORs in each value in declaration order. The
        // flag contributes 1231 for true and 1237 for false.
        int h = 1;
        h *= 1000003;
        h ^= this.listingItems.hashCode();
        h *= 1000003;
        h ^= this.recyclerViewVisibility;
        h *= 1000003;
        h ^= this.emptyMessageVisibility;
        h *= 1000003;
        h ^= this.footerVisibility;
        h *= 1000003;
        h ^= this.isLoading ? 1231 : 1237;
        return h;
    }

    @Override
    public SplitPresentationModel.Builder<T> toBuilder() {
        return new AutoValue_SplitPresentationModel.Builder<T>(this);
    }

    /**
     * Properties are held as nullable boxed types so that build can tell an unset value from a set
     * zero or false.
     */
    static final class Builder<T extends SplitListingItem> extends SplitPresentationModel.Builder<T> {
        private List<T> listingItems;
        private Integer recyclerViewVisibility;
        private Integer emptyMessageVisibility;
        private Integer footerVisibility;
        private Boolean isLoading;
        Builder() {
        }
        /**
         * Copies each value from the source. The listing list is taken by reference and not
         * duplicated, so the new model shares it with the source.
         */
        private Builder(SplitPresentationModel<T> source) {
            listingItems = source.getListingItems();
            recyclerViewVisibility = source.getRecyclerViewVisibility();
            emptyMessageVisibility = source.getEmptyMessageVisibility();
            footerVisibility = source.getFooterVisibility();
            isLoading = source.isLoading();
        }
        @Override
        public SplitPresentationModel.Builder<T> setListingItems(List<T> listingItems) {
            // Only the list setter checks for null. The other setters take primitives, which are
            // boxed on assignment and so are never null.
            if (listingItems == null) {
                throw new NullPointerException("Null listingItems");
            }
            this.listingItems = listingItems;
            return this;
        }
        @Override
        public SplitPresentationModel.Builder<T> setRecyclerViewVisibility(int recyclerViewVisibility) {
            this.recyclerViewVisibility = recyclerViewVisibility;
            return this;
        }
        @Override
        public SplitPresentationModel.Builder<T> setEmptyMessageVisibility(int emptyMessageVisibility) {
            this.emptyMessageVisibility = emptyMessageVisibility;
            return this;
        }
        @Override
        public SplitPresentationModel.Builder<T> setFooterVisibility(int footerVisibility) {
            this.footerVisibility = footerVisibility;
            return this;
        }
        @Override
        public SplitPresentationModel.Builder<T> setLoading(boolean isLoading) {
            this.isLoading = isLoading;
            return this;
        }
        @Override
        public SplitPresentationModel<T> build() {
            // Collects the name of every unset property before failing, so one exception reports
            // all of them. Example: SplitPresentationModel.builder().setLoading(true).build()
            // already has an empty list from builder(). It throws IllegalStateException with the
            // message "Missing required properties: recyclerViewVisibility emptyMessageVisibility
            // footerVisibility".
            String missing = "";
            if (listingItems == null) {
                missing += " listingItems";
            }
            if (recyclerViewVisibility == null) {
                missing += " recyclerViewVisibility";
            }
            if (emptyMessageVisibility == null) {
                missing += " emptyMessageVisibility";
            }
            if (footerVisibility == null) {
                missing += " footerVisibility";
            }
            if (isLoading == null) {
                missing += " isLoading";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values are unboxed into the primitive constructor parameters. This cannot
            // throw here because each value was checked for null above.
            return new AutoValue_SplitPresentationModel<T>(
                    listingItems,
                    recyclerViewVisibility,
                    emptyMessageVisibility,
                    footerVisibility,
                    isLoading);
        }
    }

}
