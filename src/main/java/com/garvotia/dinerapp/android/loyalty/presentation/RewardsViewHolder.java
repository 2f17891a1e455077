/*
 * Binds a RestaurantViewModel into a campaign row. It fills the title, expiry and label text, and
 * isRedeemed chooses between a progress view and an icon. RewardsActivity's impression listener
 * calls animateProgress to start the progress view's animation.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ListItemCampaignBinding;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;

public class RewardsViewHolder extends RecyclerView.ViewHolder {

    private final ListItemCampaignBinding binding;

    RewardsViewHolder(ListItemCampaignBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void animateProgress() {
        binding.loyaltyProgress.startAnimation();
    }

    public void bind(RestaurantViewModel item) {
        binding.titleText.setText(item.getTitle());
        binding.expirationDateText.setText(item.getRedeemText());
        binding.expirationDateText.setTextColor(item.getBannerType());
        binding.labelText.setText(item.getDescription());
        // GONE collapses the label when no coupon is available.
        binding.labelText.setVisibility(item.isCouponAvailable() ? View.VISIBLE : View.GONE);
        // Exactly one of the progress view and the icon is VISIBLE. The other is INVISIBLE, so it
        // keeps its space in the row.
        if (item.isRedeemed()) {
            binding.loyaltyProgress.setVisibility(View.VISIBLE);
            binding.loyaltyProgress.setProgress(item.getOfferStateCode());
            binding.progressIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.loyaltyProgress.setVisibility(View.INVISIBLE);
            binding.progressIcon.setVisibility(View.VISIBLE);
            // Passes true as the last argument, where the carousel and list holders pass false.
            ViewBindings.loadImageWithFade(binding.progressIcon, item.getBannerText(), R.drawable.ic_icon_loyalty_gift, true);
        }
    }
}
