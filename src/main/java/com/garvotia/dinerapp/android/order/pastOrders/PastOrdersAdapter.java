/*
 * Shows past-order rows in a RecyclerView from the presenter's list. Counting and binding both
 * read the presenter's list on each call rather than keeping a copy, so whatever list the
 * presenter returns decides both the row count and each row's content. Each holder inflates one
 * data-bound layout and, on bind, fills the restaurant and order sections and wires the bottom
 * link.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.PastOrderRestaurantListItemBinding;

public class PastOrdersAdapter extends RecyclerView.Adapter<PastOrdersAdapter.PastOrderViewHolder> {
    private PastOrderRestaurantListPresenter items;

    @Override
    public PastOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull PastOrderViewHolder holder, int position) {
        bindItem(holder, position);
    }

    PastOrdersAdapter(PastOrderRestaurantListPresenter items) {
        this.items = items;
    }

    public PastOrderViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView attaches the row itself.
        PastOrderRestaurantListItemBinding binding = PastOrderRestaurantListItemBinding.inflate(inflater, parent, false);
        return new PastOrderViewHolder(binding);
    }

    public void bindItem(@NonNull PastOrderViewHolder holder, int position) {
        holder.bind(items.getPastOrderItems().get(position));
    }

    @Override
    public int getItemCount() {
        return items.getPastOrderItems().size();
    }

    public static class PastOrderViewHolder extends RecyclerView.ViewHolder {
        private final PastOrderRestaurantListItemBinding binding;

        PastOrderViewHolder(PastOrderRestaurantListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(PastOrderItem item) {
            binding.restaurant.setRestaurant(item.getRestaurant());
            binding.order.setOrder(item.getDetails());
            // GONE also removes the link's space from the layout, not just its drawing.
            binding.viewAllPastOrders.setVisibility(item.isActionVisible() ? View.VISIBLE : View.GONE);
            binding.viewAllPastOrders.setText(item.getActionText());
            // A new listener is set on every bind so a recycled row runs the action of the item it
            // now shows.
            binding.viewAllPastOrders.setOnClickListener(v -> onItemClick(item, v));
        }

        private static void onItemClick(PastOrderItem item, View v) {
            // The action runs at once; the timer's delay is not read here.
            item.getTimer().getAction().run();
        }
    }
}
