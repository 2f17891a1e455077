/*
 * Screen that lists past-order restaurants in a RecyclerView and is driven by
 * PastOrderRestaurantListPresenter. onCreate injects the dependencies. onViewCreated starts
 * loading, builds the adapter and subscribes this fragment to the presenter's view and restaurant
 * streams, where it acts as both the list view and the navigator. The navigator callbacks open
 * dialogs, other fragments, receipts or the time picker. The picker result returns through
 * onActivityResult with request code 1 and is handed to the presenter together with MainActivity's
 * navigator. onDestroy disposes the presenter.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragment;
import com.garvotia.dinerapp.android.databinding.PastOrderRestaurantListFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragment;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.order.timePicker.FutureOrderResult;
import com.garvotia.dinerapp.android.widgets.ImpressionScrollListener;

public class PastOrderRestaurantListFragment extends BaseFragment implements ImpressionScrollListener.ImpressionListener, ReorderPopupFragment.ReorderActions,  PastOrderRestaurantListPresenter.RestaurantNavigator, PastOrderRestaurantListPresenter.PastOrderListView {
    /**
     * Both fields are package-visible and filled by the fragment component's inject(this) call in
     * onCreate.
     */
    PastOrderHelper receiptNavigator;
    PastOrderRestaurantListPresenter presenter;

    private PastOrderRestaurantListFragmentBinding binding;
    private PastOrdersAdapter adapter;

    public static PastOrderRestaurantListFragment newInstance() {
        return new PastOrderRestaurantListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens first so that presenter and receiptNavigator are set before any later
        // lifecycle step uses them.
        getApplicationComponent().getFragmentComponent()
                .inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PastOrderRestaurantListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading is requested before the adapter is set and before this fragment subscribes to
        // the presenter's streams.
        presenter.loadRestaurants();

        setupRecyclerView();
        observePresenter();
    }

    private void observePresenter() {
        // The fragment itself observes both streams, as the PastOrderListView for view actions and
        // the RestaurantNavigator for restaurant actions.
        observe(presenter.getViewActions(), this);
        observe(presenter.getRestaurantActions(), this);
    }

    private void setupRecyclerView() {
        // The adapter gets the presenter directly and replaces any adapter created by an earlier
        // onViewCreated.
        adapter = new PastOrdersAdapter(presenter);
        binding.restaurantList.setAdapter(adapter);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.restaurantList.setLayoutManager(layoutManager);
        binding.restaurantList.addItemDecoration(new DividerItemDecoration(binding.getRoot().getContext(), DividerItemDecoration.VERTICAL));
        // The scroll listener reports visible rows to onImpressionViewed.
        binding.restaurantList.addOnScrollListener(new ImpressionScrollListener(layoutManager, this));
    }

    @Override
    public int getLayoutId() {
        // Returned to BaseFragment; the view actually shown comes from the binding inflated in
        // onCreateView.
        return R.layout.fragment_past_order_restaurant_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The navigator is only available from MainActivity, so results under any other host are
        // ignored.
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }

        // Request code 1 matches the one used by onTimeSelected(DateTimePickerArgs).
        if (requestCode == 1) {
            final FutureOrderResult result = DateTimePickerActivity.parseFutureOrderResult(data);
            final PastOrdersPresenter2 navigator = ((MainActivity) getActivity()).getNavigator();

            // Nothing happens when the picker returned no parsable result or the activity has no
            // navigator.
            if (result != null && navigator != null) {
                presenter.subscribeTimePicker(navigator, result);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter's subscriptions are released after the base class's own onDestroy.
        presenter.dispose();
    }

    @Override
    public void onExpressReorder(GHSIPastOrderDataModel order, PastOrdersSection item) {
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }

        // Outside MainActivity nothing happens. Otherwise loading is shown, the activity starts
        // the express reorder, and the presenter is told as well.
        setLoading(true);
        ((MainActivity) getActivity()).startExpressReorder(order, null, item);
        presenter.reorderExpress(order, item);
    }

    @Override
    public void onAddToCart(GHSIPastOrderDataModel order, PastOrdersSection item) {
        AddPastOrderToCartDialogFragment.newInstance(order, item, null)
                .show(getChildFragmentManager());
    }

    @Override
    public void openRestaurantOrders(String restaurantId) {
        // Does nothing unless the host is a BottomNavigationActivity.
        if (!(getActivity() instanceof BottomNavigationActivity)) {
            return;
        }

        ((BottomNavigationActivity) getActivity()).showFragment(RestaurantPastOrdersFragment.newInstance(restaurantId));
    }

    @Override
    public void showAlertWithAction(String restaurantId, String restaurantLogoUrl, FulfillmentType fulfillmentType) {
        // fulfillmentType is not used; the restaurant's orders are opened and the click is
        // tracked.
        openRestaurantOrders(restaurantId);
        presenter.trackRestaurantClick(restaurantId, restaurantLogoUrl);
    }

    @Override
    public void showAlert(String orderId, String restaurantLogoUrl) {
        // Nothing happens once the fragment is detached, since openOrder needs the activity.
        if (getActivity() == null) {
            return;
        }

        receiptNavigator.openOrder(getActivity(), orderId, ReceiptLaunchSource.UNKNOWN);
        presenter.trackRestaurantClick(restaurantLogoUrl, orderId);
    }

    @Override
    public void onTimeSelected(DateTimePickerArgs dateTimePickerArgs) {
        // The result comes back to onActivityResult under request code 1.
        startActivityForResult(DateTimePickerActivity.createIntent(dateTimePickerArgs),
                1);
    }

    @Override
    public void reorder(GHSIPastOrderDataModel pastOrder, PastOrdersSection placeholder) {
        ReorderPopupFragment.newInstance(pastOrder, placeholder)
                .show(getChildFragmentManager());
    }

    @Override
    public void showLoading() {
        binding.loadingViewFlipper.showLoading();
    }

    @Override
    public void showError(Throwable error, Runnable retryAction) {
        // The error view shows the throwable's localized message, and its retry control runs
        // retryAction.
        binding.loadingViewFlipper.showError(error.getLocalizedMessage(), view -> retryAction.run());
    }

    @Override
    public void onTimeSelected(DiffUtil.DiffResult diffResult) {
        // The diff is applied only after setupRecyclerView has created the adapter; the content
        // view is shown either way.
        if (adapter != null) {
            diffResult.dispatchUpdatesTo(adapter);
        }

        binding.loadingViewFlipper.showContent();
    }

    @Override
    public void onImpressionViewed(int position, RecyclerView.ViewHolder viewHolder) {
        // Each row reported as viewed is passed to the presenter by its adapter position.
        presenter.trackItemClick(position);
    }
}
