/*
 * Carousel adapter that creates a PromoViewHolder for each slot by inflating the promotion
 * carousel binding from the parent's context, without attaching it to the parent. The view type
 * argument is passed along but does not choose a layout.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.AbstractRestaurantTargetedPromotionCarouselBinding;
import com.garvotia.dinerapp.android.views.carousel.CarouselAdapter;

public class PromoCarouselAdapter extends CarouselAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createPromoViewHolder(viewGroup, i);
    }

    public PromoViewHolder createPromoViewHolder(ViewGroup parent, int i) {
        return new PromoViewHolder(AbstractRestaurantTargetedPromotionCarouselBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
