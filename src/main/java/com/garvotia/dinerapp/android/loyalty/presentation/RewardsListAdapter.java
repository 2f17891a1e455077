/*
 * Adapter for the available-rewards list. It creates a RewardsItemHolder per row from the reward
 * layout and binds the item at each index.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.AbstractRewardBinding;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;

import java.util.List;

public class RewardsListAdapter extends RecyclerView.Adapter<RewardsItemHolder> {

    private List<RestaurantViewModel> items;

    public RewardsListAdapter(List<RestaurantViewModel> items) {
        // Keeps the given list as is. Later edits to it appear only after the adapter is notified,
        // as RecyclerView requires.
        this.items = items;
    }

    @Override
    public RewardsItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RewardsItemHolder(AbstractRewardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RewardsItemHolder holder, int i) {
        holder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, though the presenter calls showRewards only for a
        // non-empty list.
        return items.size();
    }
}
