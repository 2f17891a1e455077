/*
 * Hosts one horizontal deals carousel, with a subclass per carousel supplying the presenter and
 * title. onCreateView inflates the binding, builds the adapter and carousel, subscribes to the
 * presenter's state and action streams, and asks the presenter to load deals. Incoming view states
 * set the carousel's visibility and rows. Actions open a restaurant or repaint a favorite icon.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.discover.DiscoverRestaurantAdapter;
import com.garvotia.dinerapp.android.databinding.RestaurantCarouselBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;

public abstract class DealsRestaurantFragment  extends BaseFragment implements AccountProvider, DealsCarouselPresenter.DealsActions, DealsCarouselPresenter.ViewStateConsumer {

    /**
     * Both fields are filled by injection in onAttach, before onCreateView reads them.
     */
    VisibilityHelper visibilityHelper;
    RestaurantDisplayFormatter drawableProvider;

    private DiscoverRestaurantAdapter adapter;
    private RestaurantCarouselBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BaseApplication.getInstance(context).getComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_popular_restaurants_carousel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RestaurantCarouselBinding.inflate(inflater, container, false);
        binding.carouselTitle.setText(getTitleResId());

        // setupAdapter runs before the streams are observed because accept writes into the
        // adapter.
        setupAdapter();
        observe(getPresenter().stateStream(), this);
        observe(getPresenter().actionStream(), this);
        getPresenter().loadDeals();
        // The root starts hidden, and accept later sets its visibility from the view state.
        binding.getRoot().setVisibility(View.GONE);
        return binding.getRoot();
    }

    private void setupAdapter() {
        // The presenter is handed both to the adapter and to the recycler view setup.
        adapter = new DiscoverRestaurantAdapter(getPresenter(), drawableProvider, false);
        setupCarousel();
    }

    private void setupCarousel() {
        binding.restaurantRecyclerView.attachSnapHelper();
        binding.restaurantRecyclerView.enableFixedWidths();
        binding.restaurantRecyclerView.setInnerSpacingRatio(1);
        binding.restaurantRecyclerView.setup(getPresenter(), adapter, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().reset();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.restaurantRecyclerView.resetImpression();
    }

    /**
     * Impressions are suppressed before the pause reaches super, and onResume resets them, so
     * impression state starts afresh each time the fragment comes back.
     */
    @Override
    public void onPause() {

        binding.restaurantRecyclerView.suppressImpression();
        super.onPause();
    }

    @Override
    public void accept(DealsCarouselPresenter.ViewState viewState) {
        // Visibility follows the state's hasDeals flag, not the size of its list.
        binding.getRoot().setVisibility(visibilityHelper.toVisibility(viewState.hasDeals()));
        adapter.setRestaurants(viewState.getDeals());
    }

    @Override
    public void openRestaurant(String restaurantId, GHSIAddressDataModel address, FulfillmentType fulfillmentType) {
        startActivity(MainActivity.createRestaurantIntent(restaurantId, address, fulfillmentType, false));
    }

    /**
     * The item at adapterPosition may not be laid out. findViewHolderForAdapterPosition returns
     * null then, and the update is skipped. The button tag keeps the new favorite
     * state.
     */
    @Override
    public void setFavoriteState(int adapterPosition, boolean isFavorite) {
        DiscoverRestaurantAdapter.RestaurantViewHolder holder = (DiscoverRestaurantAdapter.RestaurantViewHolder) binding.restaurantRecyclerView.findViewHolderForAdapterPosition(adapterPosition);
        if (holder == null) {
            return;
        }
        holder.binding.saveIcon.setTag(isFavorite);
        // The bookmark drawable is tinted with the formatter's color for the new favorite state.
        DrawableCompat.setTint(holder.binding.saveBookmark.getDrawable(), drawableProvider.getColorForState(isFavorite));
    }

    /**
     * Subclasses return their injected presenter. onCreateView and onDestroy both read it, so it
     * must be set by the end of onAttach.
     */
    abstract DealsCarouselPresenter getPresenter();

    /**
     * String resource for the carousel title, applied once in onCreateView.
     */
    abstract int getTitleResId();
}
