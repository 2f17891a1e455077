/*
 * Binds a list of CarouselItem restaurants into a RecyclerView carousel, one row per item, filling
 * text, rating, image and a bookmark tinted by saved state. Row taps and save-icon taps are
 * forwarded to DiscoverRestaurantListener along with the adapter's fixed saveEnabled flag. The
 * saved state reaches the click handler through the save icon's view tag: bindRestaurant stores
 * it, and onSaveClick reads it back. The list starts empty and is replaced whole by
 * setRestaurants.
 */
package com.garvotia.dinerapp.android.account.discover;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ListItemDiscoverRestaurantCarouselBinding;
import com.garvotia.dinerapp.android.modules.GlideHelper;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;

import java.util.Collections;
import java.util.List;

public class DiscoverRestaurantAdapter extends
        RecyclerView.Adapter {

    private final DiscoverRestaurantListener listener;
    private final RestaurantDisplayFormatter colorProvider;
    private final boolean saveEnabled;
    /**
     * Holds the caller's list reference directly; changing that list without calling
     * setRestaurants leaves rows out of date.
     */
    private List<CarouselItem> restaurants;

    public DiscoverRestaurantAdapter(DiscoverRestaurantListener listener,
                                     RestaurantDisplayFormatter colorProvider,
                                     boolean saveEnabled) {
        this.listener = listener;
        this.colorProvider = colorProvider;
        this.saveEnabled = saveEnabled;
        // Starting with an empty list makes getItemCount return 0 before the first setRestaurants
        // call.
        this.restaurants = Collections.emptyList();
    }

    public void setRestaurants(List<CarouselItem> restaurants){
        this.restaurants = restaurants;
        // Redraws every row rather than computing item-level changes.
        notifyDataSetChanged();
    }

    public List<CarouselItem> getRestaurants() {
        return restaurants;
    }

    public boolean isSaveEnabled() {
        return saveEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public RestaurantViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ListItemDiscoverRestaurantCarouselBinding binding = ListItemDiscoverRestaurantCarouselBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new RestaurantViewHolder(binding);
    }

    /**
     * Position and restaurant are captured by the click lambdas, so taps report the values from
     * the most recent bind of this holder.
     */
    public void bindRestaurant(final RestaurantViewHolder holder, int position) {
        final CarouselItem restaurant = restaurants.get(position);
        holder.binding.name.setText(restaurant.getName());
        holder.binding.cuisines.setText(restaurant.getCuisines());
        holder.binding.timeRange.setText(restaurant.getDeliveryTime());
        holder.binding.priceMin.setText(restaurant.getDeliveryMinimum());
        holder.binding.starRating.setRatings(restaurant.getRating());
        holder.binding.ratingsCount.setText(restaurant.getRatingCount());

        // The tag carries the saved flag as a Boolean for onSaveClick to read; it is reset on each
        // bind so recycled holders never keep another row's state.
        holder.binding.saveIcon.setTag(restaurant.isSaved());
        holder.binding.saveIcon.setOnClickListener(v -> onSaveClick(restaurant, position, v));
        holder.itemView.setOnClickListener(v -> onItemClick(restaurant, v));

        Drawable drawable = holder.binding.saveBookmark.getDrawable();
        // Bookmark tint comes from colorProvider for the current saved state, so saved and unsaved
        // rows differ only in color.
        android.support.v4.graphics.drawable.DrawableCompat.setTint(drawable, colorProvider.getColorForState(restaurant.isSaved()));

        // The placeholder shows until the image loads, including when the item's image URL is
        // null.
        GlideHelper.withView(holder.binding.searchImage)
                .loadString(restaurant.getImageUrl())
                .setPlaceholderRes(R.drawable.ghs_bg_restaurant_header_placeholder)
                .into(holder.binding.searchImage);
    }

    private void onSaveClick(final CarouselItem restaurant, int position, final View v) {
        Object object = v.getTag();
        // A tag that is missing or not a Boolean makes the tap do nothing; instanceof already
        // rejects null.
        if (object != null && object instanceof Boolean) {
            boolean isSaved = (boolean) object;
            // isSaved is the state before the tap, as read from the tag.
            listener.onRestaurantSaveToggled(restaurant.getId(), saveEnabled, position, isSaved);
        }
    }

    private void onItemClick(final CarouselItem restaurant, final View v) {
        listener.onRestaurantClicked(restaurant.getId(), saveEnabled);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only produces RestaurantViewHolder.
        bindRestaurant((RestaurantViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return restaurants.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; the binding is
     * exposed for bindRestaurant.
     */
    public class RestaurantViewHolder extends RecyclerView.ViewHolder {

        public final ListItemDiscoverRestaurantCarouselBinding binding;

        RestaurantViewHolder(ListItemDiscoverRestaurantCarouselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Both callbacks receive the adapter's saveEnabled flag as isSaveable; the save toggle also
     * gets the bind-time position and the pre-tap saved state.
     */
    public interface DiscoverRestaurantListener {

        void onRestaurantClicked(String restaurantId, boolean isSaveable);

        void onRestaurantSaveToggled(String restaurantId, boolean isSaveable, int position, boolean isSaved);

    }

}
