/*
 * Shows a paged, scrollable list of restaurant promotions under an address bar, and opens a
 * restaurant when one is chosen. Dependencies are injected in onCreate. onCreateView then binds
 * the layout to the presenter's view model, with the presenter as handler, and wires the action
 * bar, the list and the results stream. onStart and onStop pass the lifecycle on to the presenter,
 * which loads pages and tracks analytics. A chosen restaurant comes back through the presenter's
 * results subject as a call to showResults, which hands it to MainActivity.
 */
package com.garvotia.dinerapp.android.order.rtp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.databinding.RestaurantTargetedPromotionsBinding;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.views.address.presentation.AddressBar;
import com.garvotia.dinerapp.android.widgets.ImpressionScrollListener;
import com.garvotia.dinerapp.android.widgets.LoadMoreScrollListener;

public class RestaurantTargetedPromotionsFragment extends BaseFragment implements PermissionHelper.LocationPermissionListener, RtpPresenter.RtpView {

    /**
     * Set in onCreateView and null before it, so onLocationPermissionGranted depends on the view
     * having been created.
     */
    RestaurantTargetedPromotionsBinding binding;

    /**
     * Assigned from outside, for example through FragmentInjector.injectPresenter. It must be set
     * before onCreateView, which dereferences it right away.
     */
    RtpPresenter presenter;

    /**
     * Receives location permission requests from the address bar, and reports back through
     * onLocationPermissionGranted.
     */
    PermissionHelper parentPresenter;

    public static RestaurantTargetedPromotionsFragment newInstance() {
        return new RestaurantTargetedPromotionsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injection that follows has to finish here, because onCreateView reads presenter
        // without a null check.
        super.onCreate(savedInstanceState);
        //hook dagger
        getApp().getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and leaves adding it to the
        // container to the fragment machinery.
        binding = RestaurantTargetedPromotionsBinding.inflate(inflater, container, false);
        binding.setViewModel(presenter.getViewModel());
        binding.setHandler(presenter);
        // Applies the view model and handler at once, so the views reflect current state before
        // the list and the address bar are configured.
        binding.executePendingBindings();
        setupActionBar();
        setupRecyclerView();
        // Subscribed on every view creation, so a recreated view is registered again for
        // restaurant selections.
        subscribeResults();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        onScreenStarted();
        // On the first start with an empty list this loads the current page. On later starts with
        // items kept, it only sends the promos analytics event once and refreshes the filter
        // criteria.
        presenter.onResume();
    }

    @Override
    public void onStop() {
        // Called before super so the presenter clears its data source, ends loading and re-arms
        // the once-per-start promos event while the fragment is still started.
        presenter.onStop();
        super.onStop();
    }

    private void setupRecyclerView() {
        Context context = binding.promotionsList.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.promotionsList.setLayoutManager(layoutManager);

        final Resources resources = context.getResources();
        // Items get ghs_spacing_3 on left and right and ghs_spacing_2 below. The top offset is 0,
        // so the first item gets no extra space above it.
        int spacing5 = (int) resources.getDimension(R.dimen.ghs_spacing_3);
        int spacingTop4 = (int) resources.getDimension(R.dimen.ghs_spacing_2);
        binding.promotionsList.addItemDecoration(new SpacingItemDecoration(spacing5, 0, spacingTop4));

        // The presenter is the load-more callback, so reaching the scroll threshold calls
        // presenter.onLoadMore, which increments the page and appends the next results.
        LoadMoreScrollListener loadMoreListener = new LoadMoreScrollListener(layoutManager, 2, presenter);
        binding.promotionsList.addOnScrollListener(loadMoreListener);

        // Each item impression calls onItemViewed with its adapter position and holder.
        ImpressionScrollListener.attach(binding.promotionsList, this::onItemViewed);
    }

    private void onItemViewed(int position, RecyclerView.ViewHolder viewHolder) {
        // The position is zero-based but reported one-based, so the first row goes to the tracker
        // as 1. The item is looked up by the same index in the view model's list, so that list
        // must still hold the position.
        presenter.onItemPositionClick(position + 1, presenter.getViewModel().getItems().get(position));
    }

    private void setupActionBar() {
        // The cast requires an AppCompatActivity host, otherwise it throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        // The address bar listener and up navigation are only set up when the host has a support
        // action bar.
        if (actionBar != null) {
            binding.addressBar.setAddressDropdownContainer(binding.dropdownContainer);
            binding.addressBar.setAddressBarListener(new AddressBar.AddressBarListener() {
                @Override
                public void onAddressUpdated() {
                    // A new address resets to page 1, clears the list and loads again.
                    presenter.onRefresh();
                }

                @Override
                public void onAddressError(ApiError apierror, Runnable retry){
                    // An address error clears the list and resets the page, but starts no load.
                    // The retry runnable is not called here.
                    presenter.onAddressChanged();
                }

                @Override
                public void onAddressClicked() {
                    presenter.onLocationClick();
                }

                @Override
                public void onAddressBarShown() {
                    presenter.onLocationBarShown();
                }

                @Override
                public void onLocationPermissionRequired() {
                    // The permission request is delegated with this fragment as listener, and a
                    // grant returns through onLocationPermissionGranted.
                    parentPresenter.requestLocationForFragment(RestaurantTargetedPromotionsFragment.this);
                }
            });
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowCustomEnabled(true);
        }

        // The title is only applied when the host extends BaseActivity.
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.setActionBarTitle(R.string.action_bar_title_rtp_landing);
        }

    }

    private void subscribeResults() {
        // Hands the presenter's subject and this fragment to observe. Each emission is a
        // Notifiable that calls showResults on the RtpView it is given.
        observe(presenter.getResultsSubject(), this);
    }

    /**
     * Casts the host to MainActivity and opens the restaurant by id. It passes the address, order
     * type and search term taken from the presenter's current filter criteria, with null and false
     * for the remaining arguments.
     */
    @Override
    public void showResults(GHSIRestaurantDataModel restaurant, FilterSortCriteria filterSortCriteria) {
        ((MainActivity)getActivity()).openRestaurantFromSearch(restaurant.getRestaurantId(), filterSortCriteria.getAddress(), filterSortCriteria.getOrderType(), null, filterSortCriteria.getSearchTerm(), null, false, false);
    }

    /**
     * Adds the same horizontal and bottom offsets to every item, and a top offset only to the item
     * at adapter position 0.
     */
    private static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int horizontalSpacing;
        private int topSpacing;
        private int bottomSpacing;

        SpacingItemDecoration(int horizontalSpacing, int topSpacing, int bottomSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.topSpacing = topSpacing;
            this.bottomSpacing = bottomSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
            outRect.bottom = bottomSpacing;
            // Only the first adapter position gets the top offset. For other items outRect.top
            // keeps the zero that RecyclerView sets before asking for offsets.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = topSpacing;
            }
        }
    }

    @Override
    public void onLocationPermissionGranted() {
        // Once permission is granted, the address bar switches to the device's current location.
        binding.addressBar.useCurrentLocation();
    }

    @Override
    public boolean shouldShowLocationRationale() {
        // Always false, so no location rationale is asked for.
        return false;
    }
}
