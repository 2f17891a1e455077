/*
 * Shows restaurant recommendations two to a row under a heading, with the footer hidden, and
 * forwards taps to a GoToRestaurantsFragment.Listener. View types come from the base adapter's
 * ModularViewType: header and footer rows get their own holders, and every other type becomes a
 * two-slot restaurant row. A row's slots take consecutive recommendations, starting at the index
 * PageMath.expandedIndex gives for that row. When the right slot has no recommendation it becomes
 * an explore box. setRecommendations replaces the list and refreshes, and getItemCount has
 * PageMath turn the recommendation count into a row count.
 */
package com.garvotia.dinerapp.android.account.utils.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.gotoRestaurants.presentation.GoToRestaurantsFragment;
import com.garvotia.dinerapp.android.account.utils.PageMath;
import com.garvotia.dinerapp.android.account.utils.viewholders.GoToRestaurantViewHolder;
import com.garvotia.dinerapp.android.account.utils.viewholders.HeaderViewHolder;
import com.garvotia.dinerapp.android.account.utils.viewholders.ModularFooterViewHolder;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantRecommendationsDataModel;
import com.garvotia.patternlibrary.GHSTextView;

import java.util.ArrayList;
import java.util.List;

public class RestaurantRecommendationsAdapter extends AccountModularAdapter {

    private final List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> recommendations = new ArrayList<>();
    private final GoToRestaurantsFragment.Listener listener;

    public RestaurantRecommendationsAdapter(Context context, int headingId, GoToRestaurantsFragment.Listener listener) {
        super(context);
        // The heading resource and footer flag are fields of the base adapter. The footer is
        // switched off here and again in setRecommendations.
        titleRes = headingId;
        showFooter = false;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ModularViewType type = ModularViewType.fromInt(viewType);
        // An unrecognised view type yields a null holder.
        if (type == null) {
            return null;
        }
        switch (type) {
            case HEADER:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_account_modular, parent, false);
                return new HeaderViewHolder(headerView);
            case FOOTER:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_account_modular, parent, false);
                return new ModularFooterViewHolder(footerView);
            default:
                View restaurantView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_account_go_to_restaurant, parent, false);
                return new GoToRestaurantViewHolder(restaurantView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not view type. Headers get titleRes, footers are hidden
        // with GONE, and any other holder is left unbound.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder)holder).headerText.setText(titleRes);
        }
        else if (holder instanceof ModularFooterViewHolder) {
            ((ModularFooterViewHolder)holder).footer.setVisibility(View.GONE);
        }
        else if (holder instanceof GoToRestaurantViewHolder) {
            bindGoToRestaurant((GoToRestaurantViewHolder)holder, position);
        }
    }

    private void bindGoToRestaurant(GoToRestaurantViewHolder holder, int position) {
        // each row shows two recommendations; a missing right one becomes the explore box
        int restaurantIndex = PageMath.expandedIndex(position);

        // This relies on expandedIndex returning an index inside the list for every position
        // getItemCount allows; an index outside it throws IndexOutOfBoundsException.
        IRestaurantRecommendationsDataModel.IRestaurantRecommendation restaurantRecommendation = recommendations.get(restaurantIndex);
        bindRecommendation(restaurantRecommendation, holder.leftContainer, holder.leftImage, holder.leftName, false);

        int nextIndex = restaurantIndex + 1;
        // Example: with three recommendations and a left index of 2, nextIndex is 3 and fails this
        // check, so the right slot becomes the explore box.
        if (nextIndex < recommendations.size()) {
            IRestaurantRecommendationsDataModel.IRestaurantRecommendation nextRecommendation = recommendations.get(nextIndex);
            bindRecommendation(nextRecommendation, holder.rightContainer, holder.rightImage, holder.rightName, false);
        }
        else {
            bindRecommendation(null, holder.rightContainer, holder.rightImage, holder.rightName, true);
        }
    }

    /**
     * A null restaurant is also shown as an explore box, so the restaurant branch never sees null.
     */
    private void bindRecommendation(IRestaurantRecommendationsDataModel.IRestaurantRecommendation restaurant, View container, ImageView imageView, GHSTextView nameView, boolean isExploreBox) {
        Resources resources = context.getResources();
        if (isExploreBox || restaurant == null) {
            // The explore box gets a solid colour behind a fixed label, and its click goes to the
            // listener's onExploreClicked.
            nameView.setBackgroundColor(resources.getColor(R.color.ghs_color_blueberry));
            nameView.setText(resources.getString(R.string.account_go_to_restaurants_explore));
            container.setOnClickListener(this::onExploreClick);
        } else {
            // A restaurant gets a translucent dark band behind its name, and its search image goes
            // through the base adapter's loadImage with a placeholder drawable.
            nameView.setBackgroundColor(resources.getColor(R.color.ghs_color_black_opacity_35));
            loadImage(imageView, restaurant.getRestaurantSearchImage(), R.drawable.ghs_bg_restaurant_header_placeholder);
            nameView.setText(restaurant.getName());
            // Each bind sets a fresh lambda capturing the current restaurant, so a reused holder
            // reports the item it now shows.
            container.setOnClickListener(v -> onRestaurantClick(restaurant, v));
        }
    }

    private void onExploreClick(View view) {
        listener.onExploreClicked();
    }

    private void onRestaurantClick(IRestaurantRecommendationsDataModel.IRestaurantRecommendation restaurant, View v) {
        listener.onLinkClicked(restaurant.getRestaurantId());
    }

    /**
     * Copies into the adapter's own list. Both the row count and every row change, so a full
     * refresh follows.
     */
    public void setRecommendations(List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> restaurantRecommendations) {
        recommendations.clear();
        recommendations.addAll(restaurantRecommendations);
        showFooter = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is rows as PageMath computes them from the recommendation count, not one row
        // per recommendation.
        return PageMath.calculateCellCount(recommendations.size());
    }
}
