/*
 * Wraps one promotion carousel binding. On bind it hands the carousel item and the action listener
 * to that binding, so the bound layout can read the item and report actions back.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos;

import com.garvotia.dinerapp.android.databinding.AbstractRestaurantTargetedPromotionCarouselBinding;
import com.garvotia.dinerapp.android.order.rtp.carousel.RestaurantCarouselItem;
import com.garvotia.dinerapp.android.views.carousel.CarouselViewHolder;
import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;

public class PromoViewHolder extends CarouselViewHolder<RestaurantCarouselItem> {

    private final AbstractRestaurantTargetedPromotionCarouselBinding binding;

    public PromoViewHolder(AbstractRestaurantTargetedPromotionCarouselBinding binding) {
        // The root view of the inflated binding becomes the holder's item view.
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(RestaurantCarouselItem item, ItemActionListener<RestaurantCarouselItem> listener) {
        binding.setPromotionItem(item);
        binding.setCarouselListener(listener);
    }
}
