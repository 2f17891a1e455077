/*
 * RecyclerView adapter for loyalty campaign rows. It keeps the list it was given and binds the
 * RestaurantViewModel at each position into a RewardsViewHolder inflated from the campaign item
 * layout.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.ListItemCampaignBinding;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;

import java.util.List;

public class RewardsAdapter extends RecyclerView.Adapter<RewardsViewHolder> {

    private final List<RestaurantViewModel> rewards;

    public RewardsAdapter(List<RestaurantViewModel> rewards) {
        // Stores the caller's list reference without copying it, so item count and contents follow
        // that list.
        this.rewards = rewards;
    }

    @Override
    public RewardsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RewardsViewHolder(ListItemCampaignBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RewardsViewHolder holder, int position) {
        // position runs from 0 to getItemCount minus one, so get stays in bounds while the list is
        // unchanged.
        holder.bind(rewards.get(position));
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }
}
