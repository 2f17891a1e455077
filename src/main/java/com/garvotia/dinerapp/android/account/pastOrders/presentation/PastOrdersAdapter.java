/*
 * Shows past orders as carousel cards: each PastOrderRestaurantModel is bound to a data-binding
 * layout, its boolean flags become view visibility through the VisibilityHelper, and its image URL
 * is loaded with a placeholder. Clicks on the card and its controls go to the presenter, which
 * turns each one into a view action. The list is empty until setItems replaces it and every
 * visible row is bound again.
 */
package com.garvotia.dinerapp.android.account.pastOrders.presentation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AbstractPastOrderCarouselBinding;
import com.garvotia.dinerapp.android.modules.GlideHelper;
import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for a list of past orders.
 */

public class PastOrdersAdapter extends RecyclerView.Adapter<PastOrdersAdapter.PastOrderViewHolder> {

    @NonNull
    private Context context;

    @NonNull
    private PastOrdersCarouselPresenter presenter;

    @NonNull
    private List<PastOrderRestaurantModel> items;

    private VisibilityHelper visibility;

    PastOrdersAdapter(@NonNull Context context, @NonNull PastOrdersCarouselPresenter presenter, VisibilityHelper visibility) {
        this.context = context;
        this.presenter = presenter;
        // Starting with an immutable empty list means getItemCount returns 0 before setItems, and
        // items is never null.
        items = Collections.emptyList();
        this.visibility = visibility;
    }

    /**
     * Assigns the list of items to display.
     *
     * @param items The list of items.
     */
    public void setItems(@NonNull List<PastOrderRestaurantModel> items) {
        // The caller's list is stored as given. notifyDataSetChanged binds every visible holder
        // again because no diff is computed.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public PastOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself. Passing parent
        // still lets the root's layout params be resolved.
        final AbstractPastOrderCarouselBinding binding = AbstractPastOrderCarouselBinding.inflate(inflater, parent, false);
        return new PastOrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PastOrderViewHolder holder, int position) {
        final PastOrderRestaurantModel item = items.get(position);
        final AbstractPastOrderCarouselBinding binding = holder.binding;
        binding.orderDate.setText(item.getRestaurantName());

        // The count text is set even when it is hidden, so a recycled holder never keeps the text
        // of a previous item.
        binding.itemsText.setVisibility(visibility.toVisibility(item.isCountVisible()));
        binding.itemsText.setText(context.getString(R.string.account_past_orders_count, item.getOrderCount()));

        // restaurantName and statusText use opposite flags, so exactly one of them shows. For
        // example, isCanceledVisible true shows restaurantName and hides statusText.
        binding.restaurantName.setVisibility(visibility.toVisibility(item.isCanceledVisible()));
        binding.statusText.setVisibility(visibility.toVisibility(!item.isCanceledVisible()));
        binding.statusText.setText(item.getOrderStatus());

        binding.totalText.setText(item.getOrderDetails());

        binding.helpButton.setVisibility(visibility.toVisibility(item.isReorderVisible()));
        // rateButton and priceText both follow isPreorderVisible, so they appear and disappear
        // together.
        binding.rateButton.setVisibility(visibility.toVisibility(item.isPreorderVisible()));
        binding.priceText.setText(item.getPreorderDetails());
        binding.priceText.setVisibility(visibility.toVisibility(item.isPreorderVisible()));
        binding.reorderButton.setVisibility(visibility.toVisibility(item.isCloseVisible()));

        // Listeners are replaced on every bind, so a recycled holder's lambdas capture the item
        // now at this position.
        binding.itemsText.setOnClickListener(view -> onItemClick(item, view));
        binding.helpButton.setOnClickListener(view -> onHelpClick(item, view));
        binding.rateButton.setOnClickListener(view -> onTrackClick(item, view));
        binding.getRoot().setOnClickListener(view -> onDetailsClick(item, view));
        // The placeholder drawable is set for each load of the item's image URL.
        GlideHelper.withView(binding.restaurantImage)
            .loadString(item.getImageUrl())
            .setPlaceholderRes(R.drawable.ghs_bg_restaurant_header_placeholder)
            .into(binding.restaurantImage);
    }

    private void onItemClick(@NonNull PastOrderRestaurantModel item, @NonNull View view) {
        // The presenter turns this into an openRestaurantPastOrders action for this restaurant id.
        presenter.showError(item.getRestaurantId());
    }

    private void onHelpClick(@NonNull PastOrderRestaurantModel item, @NonNull View view) {
        presenter.showOrder(item.getPastOrder());
    }

    private void onTrackClick(@NonNull PastOrderRestaurantModel item, @NonNull View view) {
        // Passes the order with its future-order availability and next available time, all of
        // which are forwarded unchanged to the view's showReorder.
        presenter.showReorder(
                        item.getPastOrder(),
                        item.getFutureOrderAvailability(),
                        item.getNextAvailableTime()
        );
    }

    private void onDetailsClick(@NonNull PastOrderRestaurantModel item, @NonNull View view) {
        // A tap on the card root, outside the controls that have their own listeners, asks the
        // view to show a message for this order and restaurant.
        presenter.showMessage(item.getOrderId(), item.getRestaurantId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * View holder for a single past order item.
     */
    public class PastOrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holding the binding lets onBindViewHolder reach the child views directly.
         */
        public final AbstractPastOrderCarouselBinding binding;

        PastOrderViewHolder(final @NonNull AbstractPastOrderCarouselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
