/*
 * Hosts the deals carousel on the account screen. Injection sets the presenter first. When the
 * view is created, the presenter's carousel stream is observed and the restaurant load is started.
 * The presenter then sends Notifiable actions that call back into this fragment to show the
 * carousel, open a restaurant or open promotions. Its subscriptions are cleared when the view is
 * destroyed.
 */
package com.garvotia.dinerapp.android.account.dealsRestaurants.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.databinding.SearchRtpBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.rtp.RestaurantTargetedPromotionsFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselAdapter;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselPresenter;

public class DealsCarouselFragment extends BaseFragment implements AccountProvider, DealsCarouselPresenter.CarouselListener {

    DealsCarouselPresenter presenter;

    @Override
    public void onAttach(Context context) {
        // Injection runs before the superclass attach, so presenter is set before onCreateView
        // uses it.
        BaseApplication.getInstance(context).getComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    private SearchRtpBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the binding's inflate, not from the layout id reported by
        // getLayoutId.
        binding = SearchRtpBinding.inflate(getLayoutInflater());
        // The stream is observed before the load starts because the presenter publishes on a
        // PublishSubject, which drops events sent while nobody observes it.
        observe(presenter.getCarouselStream(), this);
        presenter.subscribeToRestaurants();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscriptions so that no later result reaches showCarousel, which
        // writes to this view's binding.
        presenter.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public AccountSection clearOrderStatusRequest() {
        return AccountSection.DEALS_RESTAURANTS;
    }

    @Override
    public void showCarousel(PromoCarouselPresenter carouselAdapter) {
        binding.setModel(carouselAdapter);
        // A new adapter is built on every call. It is filled with the carousel presenter's current
        // items and reports item events back to that presenter.
        final PromoCarouselAdapter rtpHeader = new PromoCarouselAdapter();
        rtpHeader.setItemListener(carouselAdapter);
        rtpHeader.setItems(carouselAdapter.getItems());
        binding.carouselView.attachSnapHelper();
        binding.carouselView.enableFixedWidths();
        binding.carouselView.setup(presenter, rtpHeader, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.carouselView.resetImpression();
    }

    @Override
    public void onPause() {
        binding.carouselView.suppressImpression();
        super.onPause();
    }

    @Override
    public void openRestaurant(String restaurantId, GHSIAddressDataModel address, FulfillmentType orderType) {
        startActivity(MainActivity.createRestaurantIntent(restaurantId, address, orderType, false));
    }

    @Override
    public void openPromotions() {
        FragmentActivity activity = requireActivity();
        // Promotions open only when the host is a BottomNavigationActivity; in any other activity
        // the click does nothing.
        if (activity instanceof BottomNavigationActivity) {
            ((BottomNavigationActivity) activity).showFragment(RestaurantTargetedPromotionsFragment.newInstance());
        }
    }

}
