/*
 * RecyclerView row holder for the rating facets block. It keeps the binding passed at
 * construction, and bind copies each value of a RatingFacetsItem onto its views. Text, color and
 * visibility are all set on every call, so binding a new item replaces everything the previous
 * item set.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation.ratingfacets;

import android.support.v7.widget.RecyclerView;

import com.garvotia.dinerapp.android.databinding.RatingFacetsViewBinding;

public class RatingFacetsViewHolder extends RecyclerView.ViewHolder {

    private RatingFacetsViewBinding binding;

    public RatingFacetsViewHolder(RatingFacetsViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(RatingFacetsItem ratingFacetsItem) {
        binding.ratingStarView.setRatings(ratingFacetsItem.getRating());
        binding.ratingCount.setText(ratingFacetsItem.getRatingCount());
        binding.percentageFoodQuality.setText(ratingFacetsItem.getFacetFoodQuality());
        binding.percentageDeliverySpeed.setText(ratingFacetsItem.getFacetDeliverySpeed());
        binding.percentageOrderAccuracy.setText(ratingFacetsItem.getFacetOrderAccuracy());
        // The star view and rating count share one visibility value. The facet percentages are
        // shown or hidden together through subContainer further down.
        binding.ratingStarView.setVisibility(ratingFacetsItem.getRatingFacetsVisibility());
        binding.ratingCount.setVisibility(ratingFacetsItem.getRatingFacetsVisibility());
        binding.headerDescription.setText(ratingFacetsItem.getRatingFacetsHeaderDescriptionText());
        // The description text doubles as its accessibility content description.
        binding.headerDescription.setContentDescription(ratingFacetsItem.getRatingFacetsHeaderDescriptionText());
        binding.headerDescription.setTextColor(ratingFacetsItem.getRatingFacetsHeaderDescriptionTextColor());
        binding.subContainer.setVisibility(ratingFacetsItem.getRatingFacetsSubContainerVisibility());
    }
}
