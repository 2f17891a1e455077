/*
 * One row of the chain-locations list: a RelativeLayout that inflates its own data-bound layout
 * and fills it from a selection model. setItem copies text and visibility values from the
 * presentation object into the views and shows exactly one of two buttons, depending on selection
 * state; the adapter attaches a separate click listener to each button.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.presentation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.ChainLocationViewBinding;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model.ChainLocationPresentation;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model.ChainLocationSelectionModel;

public class ChainLocationItemView extends RelativeLayout {

    private final ChainLocationViewBinding binding;

    public ChainLocationItemView(Context context) {
        // Passes no attributes and a default style of 0; the adapter builds rows through this
        // constructor.
        this(context, null, 0);
    }

    public ChainLocationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this as the parent with attach set to true makes the inflated layout a child of
        // this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_chain_location, this, true);
    }

    /**
     * Every view property is set again on each call, visibilities included, so a recycled row
     * never keeps values from the location it showed before.
     */
    public void setItem(ChainLocationSelectionModel selectionModel) {
        final boolean isSelected = selectionModel.isSelected();
        final ChainLocationPresentation item = selectionModel.getChainLocation();

        binding.nameText.setText(item.getAddress());
        binding.ratingsView.setRatings(item.getRatingScore());
        binding.ratingCountText.setText(item.getRatingCount());
        binding.ratingsView.setVisibility(item.getStarRatingVisibility());
        binding.chainLocationRatingsAndReviewsLayout.setVisibility(item.getRatingVisibility());
        binding.chainLocationGotoLayout.setVisibility(item.getGotoVisibility());
        binding.chainLocationEta.setText(item.getTimeEstimate());
        binding.chainLocationDeliveryFee.setText(item.getDeliveryFee());
        binding.distanceText.setText(item.getDistance());
        binding.chainLocationDeliveryFee.setVisibility(item.getDeliveryFeeVisibility());
        binding.chainLocationCaptions.setVisibility(item.getCaptionsVisibility());
        binding.statusText.setText(item.getCloseWarning());
        binding.statusText.setVisibility(item.getCloseWarningVisibility());

        // Each button's tag holds a resource-formatted string built from the restaurant id and
        // address, so the two buttons in one row get distinct tags.
        binding.selectButton.setTag(getResources().getString(R.string.chain_location_select_desc, item.getRestaurantId(), item.getAddress()));
        binding.selectedButton.setTag(getResources().getString(R.string.chain_location_selected_desc, item.getRestaurantId(), item.getAddress()));

        // Only one of the two buttons is shown, depending on the selection state
        binding.selectButton.setVisibility(isSelected ? GONE : VISIBLE);
        binding.selectedButton.setVisibility(isSelected ? VISIBLE : GONE);
    }

    public void setSelectClickListener(View.OnClickListener listener) {
        binding.selectButton.setOnClickListener(listener);
    }

    public void setSelectedClickListener(View.OnClickListener listener) {
        binding.selectedButton.setOnClickListener(listener);
    }
}
