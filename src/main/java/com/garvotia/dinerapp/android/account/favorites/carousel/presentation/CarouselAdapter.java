/*
 * Turns the presenter's list of carousel items into RecyclerView cells. Each item's ItemType
 * ordinal is its view type, which picks one of three view holders, and only restaurant cells are
 * bound to data. Every cell gets the same height, computed once from the screen width. Restaurant
 * card clicks go to the presenter for an availability check, while the view-all and explore cells
 * call the FavoritesView listener directly. setItems replaces the whole item list, and the
 * presenter reads it back when logging impressions.
 */
package com.garvotia.dinerapp.android.account.favorites.carousel.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.favorites.restaurants.RestaurantItem;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoritesView;
import com.garvotia.dinerapp.android.account.favorites.carousel.model.CarouselItem;
import com.garvotia.dinerapp.android.account.favorites.carousel.model.ItemType;
import com.garvotia.dinerapp.android.databinding.CarouselLookingNewRestaurantBinding;
import com.garvotia.dinerapp.android.databinding.CarouselRestaurantBinding;
import com.garvotia.dinerapp.android.databinding.CarouselViewAllBinding;
import com.garvotia.dinerapp.android.modules.GlideHelper;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts carousel items to the various cells in the carousel
 */

public class CarouselAdapter extends RecyclerView.Adapter {
    private final FavoritesView listener;
    private final CarouselPresenter presenter;
    private final int itemHeight;
    private final List<CarouselItem> items = new ArrayList<>();

    /**
     * Card width is 85% of the screen and the height is that width divided by 1.7, with both casts
     * truncating; a 1080-pixel-wide screen gives 918 wide and 540 high.
     */
    CarouselAdapter(DisplayMetricsHelper displayMetricsHelper, FavoritesView listener, CarouselPresenter presenter) {
        this.listener = listener;
        this.presenter = presenter;
        // Cards are 85% of the screen width, the height follows a 1.7 width to height ratio
        int width = (int) (displayMetricsHelper.getScreenWidth() * 0.85f);
        itemHeight = (int) (width / 1.7f);
    }

    /**
     * Populates the adapter with the latest favorites
     * @param items carousel items to display
     */
    public void setItems(List<CarouselItem> items) {
        // Copies into the adapter's own list, so later changes to the caller's list don't alter
        // what is shown; the whole data set is then redrawn.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CarouselViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is the ordinal returned by getItemViewType, so mapping it back through
        // values() stays consistent if the enum's constants are reordered; the default branch
        // covers LOOKING_MORE_ITEM.
        switch (ItemType.values()[viewType]) {
            case RESTAURANT_ITEM:
                CarouselRestaurantBinding restaurantBinding = CarouselRestaurantBinding.inflate(inflater, parent, false);
                return new RestaurantViewHolder(restaurantBinding);
            case VIEW_ALL_ITEM:
                CarouselViewAllBinding viewAllBinding = CarouselViewAllBinding.inflate(inflater, parent, false);
                return new ViewAllViewHolder(viewAllBinding);
            default:
                CarouselLookingNewRestaurantBinding lookingMoreBinding = CarouselLookingNewRestaurantBinding.inflate(inflater, parent, false);
                return new LookingMoreViewHolder(lookingMoreBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CarouselViewHolder) holder, position);
    }

    public void bindViewHolder(CarouselViewHolder holder, int position) {
        CarouselItem item = items.get(position);
        switch (ItemType.values()[getItemViewType(position)]) {
            // The cast to the model's RestaurantItem holds because the view type was taken from
            // this same item's getType.
            case RESTAURANT_ITEM:
                ((RestaurantViewHolder) holder).bind(((com.garvotia.dinerapp.android.account.favorites.carousel.model.RestaurantItem)item).getRestaurant());
                break;
            // No bindings for view types other than above
            default:
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().ordinal();
    }

    /**
     * @return the items populated in the adapter
     */
    public List<CarouselItem> getItems() {
        // Returns the live internal list, not a copy; the presenter reads it to find which item
        // sits at an impression position.
        return items;
    }

    class CarouselViewHolder extends RecyclerView.ViewHolder {
        CarouselViewHolder(View itemView) {
            super(itemView);
            // Fixes the row height to the value computed in the adapter's constructor. This needs
            // the inflated root to already have layout params, which inflating with the parent and
            // attachToRoot false supplies.
            itemView.getLayoutParams().height = itemHeight;
        }
    }

    class RestaurantViewHolder extends CarouselViewHolder {
        final CarouselRestaurantBinding binding;

        RestaurantViewHolder(CarouselRestaurantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final RestaurantItem restaurant) {
            RestaurantItem.RestaurantModel model = restaurant.getModel();

            binding.restaurantName.setText(model.getRestaurantName());
            binding.condensedCuisines.setText(model.getCondensedCuisines());
            GlideHelper.withView(binding.restaurantHeaderBackground).loadString(model.getImageUrl()).setPlaceholderRes(R.drawable.ghs_bg_restaurant_header_placeholder).into(binding.restaurantHeaderBackground);
            // The handler captures this restaurant, so a recycled holder gets a new listener on
            // each bind.
            binding.restaurantCard.setOnClickListener(view -> onRestaurantClicked(restaurant, view));
        }

        private void onRestaurantClicked(RestaurantItem restaurant, View view) {
            // Hands the availability summary to the presenter, which checks availability
            // asynchronously and only then emits the selection to the fragment.
            presenter.onRestaurantAvailability(restaurant.getSummary());
        }
    }

    class ViewAllViewHolder extends CarouselViewHolder {
        ViewAllViewHolder(CarouselViewAllBinding binding) {
            super(binding.getRoot());
            binding.restaurantCard.setOnClickListener(this::onViewAllClicked);
        }

        private void onViewAllClicked(View view) {
            // In the carousel fragment, hideLoading records a view-all click and calls
            // onFavoritesClicked on the activity when it implements AccountFragmentCallbacks.
            listener.hideLoading();
        }
    }

    class LookingMoreViewHolder extends CarouselViewHolder {
        LookingMoreViewHolder(CarouselLookingNewRestaurantBinding binding) {
            super(binding.getRoot());
            binding.exploreButton.setOnClickListener(this::onExploreClicked);
        }

        private void onExploreClicked(View view) {
            // In the carousel fragment, showLoading records an explore click and starts a reloaded
            // search.
            listener.showLoading();
        }
    }
}
