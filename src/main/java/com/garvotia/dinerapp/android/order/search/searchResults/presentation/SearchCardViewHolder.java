/*
 * Binds a RestaurantCardViewModel to one restaurant card. The constructor caches the binding's
 * views under its own field names. When it is given a positive card width, it switches to a
 * fixed-width layout that drops the menu item row and the position label. bind copies text, images
 * and visibilities from the model, lets the inundated state override the delivery text and badge,
 * and drives a nested CardItemsAdapter for the menu item chips. Card taps go to the shared
 * SearchResultsListener.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.SearchCardBinding;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardViewModel;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.SearchBottomBadgeModel;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.RatingStarView;
import com.garvotia.patternlibrary.GHSCardView;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Holder for a restaurant card in the search results.
 */
public class SearchCardViewHolder extends SearchResultViewHolder {

    private final SearchResultsAdapter.SearchResultsListener listener;
    private final SearchCardBinding binding;
    private final GHSCardView card;
    private final ImageView imageView;
    private final GHSTextView nameText;
    private final GHSTextView cuisineText;
    private final GHSTextView badgeText;
    private final GHSTextView subtitleText;
    private final GHSTextView ratingCountText;
    private final RatingStarView ratingStars;
    private final GHSTextView addressText;
    private final LinearLayout infoLayout;
    private final LinearLayout footerLayout;
    /**
     * itemsRecycler and linkText are not final because fixed-width cards set them to null, and
     * bind treats null as a signal to skip that section.
     */
    private RecyclerView itemsRecycler;
    private GHSTextView linkText;
    private final View divider;
    private final GHSTextView footnoteText;

    SearchCardViewHolder(SearchCardBinding binding, SearchResultsAdapter.SearchResultsListener listener, int cardWidth) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        // Field names do not match the binding ids they hold; for example, addressText holds
        // restaurantHeaderRatingsCount. Go by these assignments when changing bind.
        card = binding.restaurantCard;
        imageView = binding.restaurantImage;
        nameText = binding.restaurantHeaderName;
        cuisineText = binding.restaurantHeaderDescription;
        badgeText = binding.restaurantHeaderSponsored;
        subtitleText = binding.restaurantHeaderTime;
        ratingCountText = binding.restaurantHeaderBusyNow;
        ratingStars = binding.restaurantHeaderStarRating;
        addressText = binding.restaurantHeaderRatingsCount;
        infoLayout = binding.restaurantHeaderGotoLayout;
        footerLayout = binding.restaurantHeaderRatingsAndReviewsLayout;
        itemsRecycler = binding.tagsRecyclerView;
        linkText = binding.restaurantNumber;
        divider = binding.loyaltyContainer;
        footnoteText = binding.loyaltyTitle;

        // SearchResultsAdapter passes 85% of the screen width when built for a header image and 0
        // otherwise; for example, a 1080 px screen gives 918 px cards.
        if (cardWidth > 0) {
            itemView.getLayoutParams().width = cardWidth;

            // The cast assumes the card's layout params are LinearLayout ones. The margins are
            // cleared so the card spans the fixed width.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) card.getLayoutParams();
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);

            // Set to null for this layout so that bind skips the menu row and the position label.
            itemsRecycler = null;
            linkText = null;
        }
    }

    /**
     * Bind the restaurant card model to the card views
     */
    @Override
    public void bind(ListItem listItem) {

        RestaurantCardViewModel viewModel = (RestaurantCardViewModel) listItem;

        // bind strings
        card.setOnClickListener(view -> onCardClicked(viewModel, view));
        ViewBindings.loadImageWithFade(imageView, viewModel.getMediaImageUrl(), R.drawable.image_restaurant_placeholder, false);
        imageView.setScaleType(viewModel.getImageScaleType());
        nameText.setText(viewModel.getRestaurantName());
        cuisineText.setText(viewModel.getCuisines());
        badgeText.setVisibility(viewModel.getSponsoredVisibility());
        subtitleText.setText(viewModel.getDeliveryText());
        // Set visible on each bind so that a recycled holder that was inundated gets the text
        // back; the inundated check below may hide it again.
        subtitleText.setVisibility(View.VISIBLE);

        // card header badge
        SearchBottomBadgeModel badge = viewModel.getBadge();
        binding.restaurantHeaderBadgeText.setText(badge.getText());
        binding.restaurantHeaderBadgeText.setVisibility(badge.getVisibility());

        // if restaurant is inundated, hide delivery text and badge
        if (viewModel.getInundatedVisibility() == View.VISIBLE) {
            // This runs after the subtitle and badge visibilities are set, so the override takes
            // effect. Moving it earlier would let those views reappear.
            subtitleText.setVisibility(View.GONE);
            binding.restaurantHeaderBadgeText.setVisibility(View.GONE);
        }
        ratingCountText.setText(viewModel.getPopularText());
        // The popular text follows the inundated visibility, so it shows exactly when the subtitle
        // and badge are hidden above.
        ratingCountText.setVisibility(viewModel.getInundatedVisibility());
        ratingStars.setRatings(viewModel.getRating());
        ratingStars.setVisibility(viewModel.getRatingVisibility());
        addressText.setText(viewModel.getRatingText());
        infoLayout.setVisibility(viewModel.getGotoVisibility());
        footerLayout.setVisibility(viewModel.getGotoAltVisibility());

        if (itemsRecycler != null) {
            itemsRecycler.setVisibility(viewModel.getEmptyMenuVisibility());
            // The layout manager and nested adapter are created once per holder and reused on
            // later binds.
            if (itemsRecycler.getAdapter() == null) {
                itemsRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                itemsRecycler.setAdapter(new CardItemsAdapter(listener));
            }
            CardItemsAdapter cardItemsAdapter = (CardItemsAdapter) itemsRecycler.getAdapter();
            cardItemsAdapter.setItems(viewModel.getMenuItems());
            // The restaurant id becomes the matches text that chip clicks send as the first
            // argument of onFacetSelected.
            cardItemsAdapter.setMatchesText(viewModel.getRestaurantId());
            // Resets the chip row so a recycled card does not keep the previous restaurant's
            // scroll offset.
            itemsRecycler.scrollToPosition(0);
        }

        if (linkText != null) {
            linkText.setVisibility(viewModel.getPositionVisibility());
            linkText.setText(viewModel.getPositionLabel());
            linkText.setContentDescription(viewModel.getPositionLabel());
        }

        // divider holds the loyaltyContainer view and is shown only when the restaurant is open;
        // footnoteText receives the distance label.
        divider.setVisibility(viewModel.isOpen() ? View.VISIBLE : View.GONE);
        footnoteText.setText(viewModel.getDistanceLabel());
    }

    private void onCardClicked(RestaurantCardViewModel viewModel, View view) {
        listener.onSearchCardClicked(viewModel);
    }
}
