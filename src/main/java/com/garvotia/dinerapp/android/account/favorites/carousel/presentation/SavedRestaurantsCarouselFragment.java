/*
 * Hosts the saved-restaurants carousel on the account screen. It wires a CarouselAdapter and
 * CarouselRecyclerView to an injected CarouselPresenter, subscribes to the presenter's result and
 * selection streams, then triggers the first load. Results update the carousel and its visibility
 * and report success or failure to the account loader found in onAttach. Carousel clicks come back
 * through one FavoritesView listener, which tracks them and starts the matching navigation.
 * Impression logging is suppressed in onPause and reset in onResume, and the presenter is stopped
 * in onDestroy.
 */
package com.garvotia.dinerapp.android.account.favorites.carousel.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.AccountFragmentCallbacks;
import com.garvotia.dinerapp.android.account.AccountLoader;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.favorites.restaurants.FavoritesView;
import com.garvotia.dinerapp.android.account.favorites.carousel.model.CarouselItem;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.databinding.SavedRestaurantsBindingBase;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersCallback;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

import java.util.List;

public class SavedRestaurantsCarouselFragment extends BaseFragment implements AccountProvider {
    DisplayMetricsHelper displayInfo;
    CarouselPresenter presenter;
    private AccountLoader accountViewModel;
    private CarouselAdapter adapter;
    private CarouselRecyclerView recyclerView;
    /**
     * Its three methods map to the carousel's actions: restaurant selection, the explore button
     * through showLoading and the view-all card through hideLoading.
     */
    private final FavoritesView carouselListener = new FavoritesView() {
        @Override
        public void onRestaurantSelected(String restaurantId, FulfillmentType type, GHSIAddressDataModel address) {
            startActivity(MainActivity.createRestaurantIntent(restaurantId, address, type, false));
        }

        @Override
        public void showLoading() {
            presenter.trackExploreClick();
            startActivity(MainActivity.createReloadSearchIntent(true));
        }

        @Override
        public void hideLoading() {
            presenter.trackViewAllClick();
            if (getActivity() instanceof AccountFragmentCallbacks) {
                ((AccountFragmentCallbacks)getActivity()).onFavoritesClicked();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, so presenter and displayInfo are set by the
        // time setupCarousel reads them.
        getComponent().getFragmentComponent().inject(this);
        accountViewModel = ListenerLocator.findListener(this, AccountLoader.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        SavedRestaurantsBindingBase binding = (SavedRestaurantsBindingBase) android.databinding.DataBindingUtil.bind(view);
        recyclerView = binding.savedCarouselRecyclerView;
        // The adapter is built before the observers are added because onSuccess writes to it.
        setupCarousel();

        observe(presenter.getListenerEvents(), carouselListener);
        observe(presenter.getCarouselResults(), new PastOrdersCallback<List<CarouselItem>>() {
            @Override
            public void showRetry(ApiError error, Runnable retry) {
                accountViewModel.loadAccountWithDetails(SavedRestaurantsCarouselFragment.this, LoadResult.FAIL_WITH_CACHE, error);
            }

            @Override
            public void onSuccess(List<CarouselItem> result) {
                // Visibility comes from the presenter's stored items, which onFavoritesLoaded sets
                // before emitting, so an empty favorites list hides the whole fragment view.
                view.setVisibility(presenter.getVisibility());
                adapter.setItems(result);
                accountViewModel.loadAccountWithDetails(SavedRestaurantsCarouselFragment.this, LoadResult.SUCCESS_WITH_DATA, null);
            }

            @Override
            public void onComplete() {}
        });
        // Called after both subscriptions exist, so they are in place before any load result or
        // selection is emitted.
        presenter.refresh();
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels the favorites load and clears presenter subscriptions before the fragment is
        // torn down.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        recyclerView.resetImpression();
    }

    @Override
    public void onPause() {
        // Paired with resetImpression in onResume, bracketing the time the fragment is in the
        // foreground.
        recyclerView.suppressImpression();
        super.onPause();
    }

    @Override
    public AccountSection clearOrderStatusRequest() {
        return AccountSection.SAVED_RESTAURANTS;
    }

    private void setupCarousel() {
        adapter = new CarouselAdapter(displayInfo, carouselListener, presenter);
        // The presenter implements CarouselRecyclerView.ImpressionListener, which is why it is
        // handed to setup along with the adapter.
        recyclerView.setup(presenter, adapter, true);
        recyclerView.setInnerSpacingRatio(1.0f);
        recyclerView.enableFixedWidths();
        recyclerView.attachSnapHelper();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_saved_restaurants;
    }
}
