/*
 * Declares the split list screen model and its Builder, which the concrete classes implement.
 * builder() starts with an empty listing list, so only the three visibilities and the loading flag
 * still need setting before build.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class SplitPresentationModel<T extends SplitListingItem> {

    /**
     * Shared default: no items, the list and footer shown, the empty message hidden and not
     * loading. It is built once, when the class is initialised.
     */
    public static final SplitPresentationModel EMPTY = SplitPresentationModel.builder()
            .setListingItems(Collections.emptyList())
            .setRecyclerViewVisibility(View.VISIBLE)
            .setEmptyMessageVisibility(View.GONE)
            .setFooterVisibility(View.VISIBLE)
            .setLoading(false)
            .build();

    public static <T extends SplitListingItem> Builder<T> builder() {
        return new AutoValue_SplitPresentationModel.Builder<T>()
                .setListingItems(Collections.emptyList());
    }

    public abstract List<T> getListingItems();

    public abstract int getRecyclerViewVisibility();

    public abstract int getEmptyMessageVisibility();

    public abstract int getFooterVisibility();

    public abstract boolean isLoading();

    /**
     * Returns a builder pre-filled with this model's values.
     */
    public abstract Builder<T> toBuilder();

    public static abstract class Builder<T extends SplitListingItem> {
        public abstract Builder<T> setRecyclerViewVisibility(int visibility);

        public abstract Builder<T> setEmptyMessageVisibility(int visibility);

        public abstract Builder<T> setFooterVisibility(int visibility);

        public abstract Builder<T> setListingItems(List<T> listingItems);

        public abstract Builder<T> setLoading(boolean isLoading);

        public abstract SplitPresentationModel<T> build();
    }
}
