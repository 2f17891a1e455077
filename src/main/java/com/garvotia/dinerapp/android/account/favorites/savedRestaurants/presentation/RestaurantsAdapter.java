/*
 * Renders the presenter's list of saved restaurants in a RecyclerView, one data-bound row per
 * item. The adapter keeps no list of its own: the item count and each row are read from the
 * presenter's list on every call, so the presenter must replace that list before the view is told
 * to refresh. Each row takes its visibility and color choices from the style helper and turns
 * color resources into values through the resource provider. Row taps and bookmark-icon taps go
 * back to the presenter along with the item and its position.
 */
package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.style.SavedRestaurantStyles;
import com.garvotia.dinerapp.android.databinding.SavedRestaurantBinding;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.ViewBindings;

public class RestaurantsAdapter extends RecyclerView.Adapter<RestaurantsAdapter.RestaurantViewHolder> {
    private final ResourceProvider resourceProvider;
    private final SavedRestaurantStyles statusHelper;
    private final SavedRestaurantsPresenter presenter;

    RestaurantsAdapter(ResourceProvider resourceProvider,
                       SavedRestaurantStyles statusHelper,
                       SavedRestaurantsPresenter presenter) {
        this.resourceProvider = resourceProvider;
        this.statusHelper = statusHelper;
        this.presenter = presenter;
    }

    @Override
    public RestaurantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SavedRestaurantBinding binding = SavedRestaurantBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RestaurantViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RestaurantViewHolder holder, int position) {
        // The position indexes straight into the presenter's list, so it must fall within the size
        // that getItemCount reported for the same layout pass.
        holder.bind(presenter.getRestaurants().get(position), position);
    }

    @Override
    public int getItemCount() {
        return presenter.getRestaurants().size();
    }

    class RestaurantViewHolder extends RecyclerView.ViewHolder {
        private final SavedRestaurantBinding binding;

        RestaurantViewHolder(SavedRestaurantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Runs on every bind, so every view property and both click listeners are set again each
         * time, and a recycled row keeps nothing from the item it showed before.
         */
        void bind(RestaurantItem item, int position) {
            RestaurantItem.RestaurantModel model = item.getModel();
            binding.name.setText(model.getRestaurantName());

            binding.preorderImageShadow.setVisibility(statusHelper.getUnfavoriteIconVisibility(model));

            // getStatusColor yields a color resource id, which the resource provider turns into a
            // color value before the text uses it.
            binding.details.setTextColor(resourceProvider.getColor(statusHelper.getStatusColor(model)));

            binding.details.setText(model.getRestaurantDetails());
            binding.details.setContentDescription(model.getDetailsDescription());

            binding.timeInterval.setVisibility(statusHelper.getFavoriteIconVisibility(model));
            binding.timeInterval.setText(model.getTimeInterval());

            Drawable favoriteIcon = binding.saveBookmark.getDrawable();
            // The bookmark drawable is tinted in place, and the color is chosen from the whole
            // item rather than from its model alone.
            android.support.v4.graphics.drawable.DrawableCompat
                    .setTint(favoriteIcon,
                            resourceProvider.getColor(statusHelper.getBackgroundColor(item))
                    );

            ViewBindings.loadImage(binding.searchImage, model.getImageUrl(), R.drawable.ghs_bg_restaurant_header_placeholder);

            // Both listeners capture this item and position when the row is bound, so if the list
            // shifts without a rebind, a tap reports the old position.
            itemView.setOnClickListener(view -> onItemClick(item, view));

            binding.saveIcon.setOnClickListener(view ->
                    onRemoveClick(model, position, item, view)
            );
        }

        private void onItemClick(RestaurantItem item, View view) {
            presenter.updateAvailability(item.getSummary());
        }

        /**
         * item.isOpen() is passed as the favorite flag, and the presenter picks one of its two
         * commands from that flag.
         */
        private void onRemoveClick(RestaurantItem.RestaurantModel model, int position, RestaurantItem item, View view) {
            presenter.onRestaurantAction(model.getRestaurantId(), position, item.isOpen());
        }
    }
}
