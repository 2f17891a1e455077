/*
 * Binds a RestaurantListItem row as a promo carousel. The injected PromoCarouselPresenter receives
 * the row's restaurants, backs the data binding, and listens to a carousel adapter that is rebuilt
 * on each bind.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.SearchRtpBinding;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselAdapter;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselListener;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselPresenter;

public class RtpViewHolder extends SearchResultViewHolder {

    private final SearchRtpBinding binding;
    private final PromoCarouselListener source;

    PromoCarouselPresenter presenter;

    RtpViewHolder(SearchRtpBinding binding, PromoCarouselListener source) {
        super(binding.getRoot());
        this.binding = binding;
        this.source = source;
        // Fills presenter through the app component, so the field is set before bind runs.
        BaseApplication.getInstance(itemView.getContext()).getComponent().inject(this);
    }

    @Override
    public void bind(ListItem item) {
        RestaurantListItem listItem = (RestaurantListItem) item;
        // Runs before the adapter is built so that getItems below is read after this row's
        // restaurants have been set.
        presenter.setRestaurants(listItem.getRestaurants(), source, listItem.getOrderType(), false);
        binding.setModel(presenter);

        // A new adapter is built on each bind, so a recycled holder gets the current row's items
        // instead of the previous ones.
        PromoCarouselAdapter mAdapter = new PromoCarouselAdapter();
        mAdapter.setItemListener(presenter);
        mAdapter.setItems(presenter.getItems());

        binding.carouselView.setup(presenter, mAdapter, true);
        binding.carouselView.attachSnapHelper();
        binding.carouselView.enableFixedWidths();
        binding.carouselView.setInnerSpacingRatio(1.00f);
        // After layout, the item receives a callback that scrolls this carousel back to its start.
        binding.carouselView.requestLayout();
        ((RestaurantListItem) item).setScrollListener(binding.carouselView::scrollToStart);
    }
}
