/*
 * Screen that lists a restaurant's ratings and reviews and renders what a ReviewsPresenter tells
 * it. newInstance stores the restaurant and ordering context in the arguments bundle, and onCreate
 * injects the presenter and reads the restaurant back. onViewCreated wires the RecyclerView, feeds
 * the presenter's item list into a ReviewsAdapter and forwards scroll, impression and click events
 * to the presenter. The presenter's view actions go to the base class's observe with this fragment
 * as the target. onStart loads reviews each time the screen starts, and onDestroyView drops the
 * subscriptions so a recreated view can wire up again.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.ReviewsBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.widgets.ImpressionScrollListener;
import com.garvotia.dinerapp.android.widgets.LoadMoreScrollListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

public class RestaurantReviewsFragment extends BaseFragment implements ReviewsPresenter.ReviewsView {

    /**
     * Prefix for every argument key; newInstance writes these keys and the rest of the class reads
     * them back.
     */
    static final String TAG = "tag.restaurantReviews.";
    private static final String RESTAURANT_KEY = TAG + "restaurant";
    private static final String SEARCH_ADDRESS_KEY = TAG + "searchAddress";
    private static final String ORDER_TYPE_KEY = TAG + "orderType";
    private static final String SUB_ORDER_TYPE_KEY = TAG + "subOrderType";
    private static final String WHEN_FOR_KEY = TAG + "whenFor";
    private static final String DELIVERY_RADIUS_CHECK_KEY = TAG + "deliveryRadiusCheck";
    private static final String ANALYTICS_BADGES_KEY = TAG + "analyticsBadges";
    /**
     * Holds the item and click subscriptions made in onViewCreated; cleared in onDestroyView.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Assigned by injection during onCreate (see RestaurantReviewsFragmentInjector) and null
     * before that call.
     */
    ReviewsPresenter presenter;

    private ReviewsBinding binding;
    private ReviewsAdapter adapter;
    private GHSIRestaurantDataModel restaurant;

    /**
     * Puts all context in the fragment's arguments so a recreated fragment sees the same values;
     * onCreate reads the restaurant, onStart the order type, and openMenuItem the whole set.
     */
    public static RestaurantReviewsFragment newInstance(@NonNull GHSIRestaurantDataModel restaurant,
                                                        @NonNull GHSIAddressDataModel searchAddress,
                                                        @NonNull FulfillmentType orderType,
                                                        @NonNull OrderTiming subOrderType,
                                                        long whenFor,
                                                        boolean deliveryRadiusCheck,
                                                        @NonNull HashMap<Long, String> analyticsBadges) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(RESTAURANT_KEY, restaurant);
        bundle.putParcelable(SEARCH_ADDRESS_KEY, AddressUtils.copyAddress(searchAddress));
        bundle.putSerializable(ORDER_TYPE_KEY, orderType);
        bundle.putSerializable(SUB_ORDER_TYPE_KEY, subOrderType);
        bundle.putLong(WHEN_FOR_KEY, whenFor);
        bundle.putBoolean(DELIVERY_RADIUS_CHECK_KEY, deliveryRadiusCheck);
        bundle.putSerializable(ANALYTICS_BADGES_KEY, analyticsBadges);

        RestaurantReviewsFragment restaurantReviewsFragment = new RestaurantReviewsFragment();
        restaurantReviewsFragment.setArguments(bundle);
        return restaurantReviewsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of presenter, since onViewCreated and onStart both
        // depend on it.
        getBaseApplication().getComponent().inject(this);
        // Lets onPrepareOptionsMenu run, so the action bar gets the up arrow and the reviews
        // title.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            restaurant = getArguments().getParcelable(RESTAURANT_KEY);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        FragmentActivity activity = getActivity();
        // Only a BaseActivity exposes setActionBarTitle; other hosts keep their action bar as it
        // is.
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            baseActivity.setActionBarTitle(R.string.action_bar_title_ratings_reviews);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is already inflated, so it is bound rather than inflated; the binding is
        // released in onDestroyView.
        binding = (ReviewsBinding) DataBindingUtil.bind(view);

        // Subscribes first so that loading and error actions emitted from now on reach this view;
        // the presenter's action stream does not replay earlier actions.
        observe(presenter.observeViewActions(), this);

        adapter = new ReviewsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.reviewsList.setLayoutManager(layoutManager);
        binding.reviewsList.addItemDecoration(new StickyHeaderDecoration(1));
        binding.reviewsList.setAdapter(adapter);
        // Scrolling near the end calls loadNextPage, which asks the presenter for the following
        // page.
        LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener(layoutManager, 15,
                this::loadNextPage);
        binding.reviewsList.addOnScrollListener(loadMoreScrollListener);
        // Each reported position is looked up in the adapter and passed to the presenter, which
        // throttles impression tracking.
        ImpressionScrollListener impressionListener = new ImpressionScrollListener(layoutManager, this::onItemImpression);
        binding.reviewsList.addOnScrollListener(impressionListener);
        // The presenter's item stream replays its latest list to each new subscriber, so a
        // recreated view shows the reviews already loaded; setItems then redraws the whole list.
        disposables.add(presenter.observeItems().subscribe(adapter::setItems));
        // Each click arrives as a Notifiable; onMenuItemNotified hands it this fragment's click
        // handler to run.
        disposables.add(adapter.observeMenuItemClicks().subscribe(this::onMenuItemNotified));
    }

    /**
     * Passing true makes the presenter advance its page counter before fetching.
     */
    private void loadNextPage() {
        loadReviews(true);
    }

    /**
     * The holder is unused; only the position and the adapter item at that position are passed on.
     */
    private void onItemImpression(final int pos, final RecyclerView.ViewHolder holder) {
        presenter.onItemImpression(pos, adapter.getItem(pos));
    }

    private void onMenuItemNotified(Notifiable<ReviewsAdapter.OnMenuItemClickListener> action) throws Exception {
        action.notify(this::onMenuItemClick);
    }

    /**
     * The presenter emits an openMenuItem action back to this view and records an analytics event.
     */
    private void onMenuItemClick(String menuItemId) {
        presenter.onReviewMenuItemClick(menuItemId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's scheduling, then drops this fragment's own subscriptions; clear
        // rather than dispose keeps the CompositeDisposable usable when the view is created again.
        presenter.dispose();
        disposables.clear();
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracks a screen view and loads reviews every time the fragment starts, including returns
        // from another screen.
        FulfillmentType orderType = getOrderType();
        presenter.trackScreenView(restaurant, orderType, restaurant.getBrandId());
        // false keeps the presenter's page number; with a fresh presenter that is page 1.
        loadReviews(false);
    }

    /**
     * Falls back to DELIVERY when the arguments or the stored order type are absent, so tracking
     * always receives a non-null mode.
     */
    @NonNull
    private FulfillmentType getOrderType() {
        @Nullable Bundle arguments = getArguments();
        if (arguments == null) {
            return FulfillmentType.DELIVERY;
        }
        @Nullable FulfillmentType orderType = (FulfillmentType) arguments.getSerializable(ORDER_TYPE_KEY);
        if (orderType == null) {
            return FulfillmentType.DELIVERY;
        }
        return orderType;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the full-screen loading view once the screen is no longer visible.
        binding.loadingFlipper.hideLoading();
    }

    /**
     * Every load path (first start, paging, and both retry actions) goes through here with the
     * fragment's restaurant.
     */
    private void loadReviews(boolean loadMore) {
        presenter.loadReviews(restaurant, loadMore);
    }

    /**
     * Passes on the ordering context saved by newInstance, so the menu item screen uses the same
     * address, fulfillment, timing and delivery check.
     */
    @Override
    public void openMenuItem(String menuItemId) {
        @Nullable Bundle arguments = getArguments();
        startActivity(MenuItemActivity.newIntent(
                getContext(),
                restaurant,
                menuItemId,
                arguments.getParcelable(SEARCH_ADDRESS_KEY),
                (FulfillmentType) arguments.getSerializable(ORDER_TYPE_KEY),
                (OrderTiming) arguments.getSerializable(SUB_ORDER_TYPE_KEY),
                arguments.getLong(WHEN_FOR_KEY),
                arguments.getBoolean(DELIVERY_RADIUS_CHECK_KEY),
                null,
                null,
                arguments.getString(ANALYTICS_BADGES_KEY)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_restaurant_reviews;
    }

    // Add and remove loading views
    private void addLoadingFooter() {
        adapter.addLoadingFooter();
    }

    @Override
    public void showLoadingFooter() {
        // Footer changes are posted to the list instead of applied directly, so the adapter
        // changes in a later main-thread message rather than inside the current callback, such as
        // the scroll listener that started the load.
        binding.reviewsList.post(this::addLoadingFooter);
    }

    private void removeLoadingFooter() {
        adapter.removeLoadingFooter();
    }

    @Override
    public void hideLoadingFooter() {
        binding.reviewsList.post(this::removeLoadingFooter);
    }

    @Override
    public void showLoading() {
        binding.loadingFlipper.showLoading();
    }

    @Override
    public void hideLoading() {
        binding.loadingFlipper.hideLoading();
    }

    // Show errors
    private void addFooterError(int msgId) {
        adapter.showFooterError(msgId);
    }

    @Override
    public void showFooterError(int msgId) {
        // Posted for the same reason as the loading footer; the lambda captures the message id.
        binding.reviewsList.post(() -> addFooterError(msgId));
    }

    @Override
    public void showError(String errorTitle, String errorMessage) {
        // The positive button retries the load; the negative button only closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setTitle(errorTitle)
                .setMessage(errorMessage)
                .setPositiveButton(getString(R.string.retry), this::onRetryClick)
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * The dialog and button index are unused; retrying passes false, so the same page is requested
     * again.
     */
    private void onRetryClick(DialogInterface dialogInterface, int i) {
        loadReviews(false);
    }

    @Override
    public void showNoResults(int msgId) {
        // Tapping retry on the empty state reloads without advancing the page.
        binding.loadingFlipper.showErrorResId(R.string.error_reviews_no_results, this::onEmptyRetryClick);
    }

    private void onEmptyRetryClick(View view) {
        loadReviews(false);
    }
}
