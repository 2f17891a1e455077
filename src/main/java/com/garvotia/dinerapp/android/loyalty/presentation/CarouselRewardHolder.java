/*
 * Binds one RestaurantViewModel into a loyalty carousel row. isRedeemed decides whether a progress
 * indicator or an icon shows, and the item's flags toggle the optional text views. A click on the
 * row forwards the item to the supplied listener, and animateProgress starts the progress
 * animation on its own.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ItemLoyaltyCarouselBinding;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.carousel.CarouselViewHolder;
import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;

public class CarouselRewardHolder extends CarouselViewHolder<RestaurantViewModel> {

    private final ItemLoyaltyCarouselBinding binding;

    CarouselRewardHolder(ItemLoyaltyCarouselBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void animateProgress() {
        binding.itemProgress.startAnimation();
    }

    @Override
    public void bind(RestaurantViewModel item, ItemActionListener<RestaurantViewModel> listener) {

        // The progress view and the icon share one slot, so exactly one is VISIBLE. The other is
        // INVISIBLE, which keeps its space so the row layout does not shift between items.
        if (item.isRedeemed()) {
            binding.itemProgress.setVisibility(View.VISIBLE);
            // getOfferStateCode is used as the progress value.
            binding.itemProgress.setProgress(item.getOfferStateCode());
            binding.itemIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.itemProgress.setVisibility(View.INVISIBLE);
            binding.itemIcon.setVisibility(View.VISIBLE);
            // Banner text is passed as the image source, with the gift drawable as the
            // placeholder. The last argument is false here, while RewardsViewHolder passes true.
            ViewBindings.loadImageWithFade(binding.itemIcon, item.getBannerText(), R.drawable.ic_icon_loyalty_gift, false);
        }
        binding.loyaltyCard.setVisibility(View.VISIBLE);
        binding.itemDescription.setText(item.getTitle());
        binding.itemExpireDate.setText(item.getRedeemText());
        // getBannerType is applied directly as a color int for the expiry text.
        binding.itemExpireDate.setTextColor(item.getBannerType());
        // GONE, unlike the INVISIBLE used above, removes the view from layout so the row
        // collapses.
        binding.itemExpireDate.setVisibility(item.isOfferApplied() ? View.VISIBLE : View.GONE);
        binding.itemProgressLabel.setText(item.getDescription());
        binding.itemProgressLabel.setVisibility(item.isCouponAvailable() ? View.VISIBLE : View.GONE);
        binding.itemSeparator.setVisibility(item.isOfferVisibleAndPresent() ? View.VISIBLE : View.GONE);
        // The listener is reassigned on every bind, so a recycled view reports its current item
        // rather than one it showed before.
        binding.getRoot().setOnClickListener(view -> dispatchItemAction(listener, item, view));
    }

    private static void dispatchItemAction(ItemActionListener<RestaurantViewModel> listener, RestaurantViewModel item, View view) {
        listener.onItemAction(item);
    }
}
