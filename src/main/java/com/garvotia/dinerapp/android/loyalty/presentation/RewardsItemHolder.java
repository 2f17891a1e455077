/*
 * Binds a RestaurantViewModel into a plain reward row. It sets the title and description, loads
 * the icon from the banner text with a gift placeholder, and sets expiry text colored by the
 * banner type.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import android.support.v7.widget.RecyclerView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AbstractRewardBinding;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;

public class RewardsItemHolder extends RecyclerView.ViewHolder {

    private final AbstractRewardBinding binding;

    RewardsItemHolder(AbstractRewardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(RestaurantViewModel item) {
        binding.rewardTitle.setText(item.getTitle());
        binding.rewardDescription.setText(item.getDescription());
        // The last argument is false, matching the carousel holder; the campaign holder passes
        // true.
        ViewBindings.loadImageWithFade(binding.rewardIcon, item.getBannerText(), R.drawable.ic_icon_loyalty_gift, false);
        binding.rewardExpirationDate.setText(item.getRedeemText());
        // getBannerType is applied as a color int.
        binding.rewardExpirationDate.setTextColor(item.getBannerType());
    }
}
