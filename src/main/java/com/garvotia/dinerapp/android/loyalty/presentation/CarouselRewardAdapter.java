/*
 * Carousel adapter whose rows are CarouselRewardHolder instances built from the loyalty carousel
 * item layout.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.ItemLoyaltyCarouselBinding;
import com.garvotia.dinerapp.android.views.carousel.CarouselAdapter;

public class CarouselRewardAdapter extends CarouselAdapter {

    @Override
    public CarouselRewardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        return new CarouselRewardHolder(ItemLoyaltyCarouselBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
