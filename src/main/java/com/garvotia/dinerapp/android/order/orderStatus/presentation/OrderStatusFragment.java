/*
 * Shows the diner's order status list and carries out what OrderStatusPresenter asks for. It
 * renders view states (loading, list, error, message) and runs navigator actions: opening
 * tracking, opening the restaurant, dialing, and showing dialogs. onCreate injects the presenter
 * and subscribes to it before any view exists. onCreateView wires the swipe refresh and the
 * adapter, and onStart triggers loading. An optional order status id in the arguments sets the
 * presenter's filter and is removed once showIndex has scrolled to it.
 */
package com.garvotia.dinerapp.android.order.orderStatus.presentation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.databinding.OrderStatusErrorBinding;
import com.garvotia.dinerapp.android.databinding.OrderStatusFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.OrderTrackingMapActivity;
import com.garvotia.dinerapp.android.order.orderStatus.items.OrderStatusItem;

import java.util.List;

import javax.inject.Inject;

public class OrderStatusFragment extends BaseFragment implements OrderStatusPresenter.Navigator, OrderStatusPresenter.View {

    /**
     * Set by getAppComponent().inject in onCreate; it is null before that.
     */
    @Inject
    OrderStatusPresenter presenter;

    /**
     * Non-null only while attached to a host that implements OrderStatusCallbacks, so both uses
     * check for null.
     */
    private OrderStatusCallbacks callbacks;
    /**
     * Stays null until the first showError. A showMessage before then hands a null listener to the
     * error view.
     */
    private View.OnClickListener retryClickListener;
    private OrderStatusFragmentBinding binding;
    private OrderStatusErrorBinding errorBinding;
    private final OrderStatusAdapter adapter = new OrderStatusAdapter();

    public static OrderStatusFragment newInstance() {
        return new OrderStatusFragment();
    }

    /**
     * The view comes from the data binding in onCreateView, not from this layout id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bindPresenter, which reads the presenter's streams.
        getAppComponent().inject(this);

        bindPresenter();
        presenter.resetForceRefresh();

        final Bundle args = getArguments();
        // A missing argument bundle or key gives a null filter term.
        final String orderStatusId = args != null ? args.getString("tag.orderStatus.orderStatusId") : null;
        presenter.setFilterTerm(orderStatusId);

        setHasOptionsMenu(true);
    }

    private void bindPresenter() {
        observe(presenter.getViewStates(), this);
        observe(presenter.getActions(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OrderStatusFragmentBinding.inflate(inflater, container, false);

        binding.swipeContainer.setColorSchemeResources(
                R.color.ghs_color_primary_dark,
                R.color.ghs_color_primary,
                R.color.ghs_color_primary_dark,
                R.color.ghs_color_primary);
        // A swipe refresh calls fetchPastOrders with force refresh true. The error retry paths
        // pass false.
        binding.swipeContainer.setOnRefreshListener(this::retry);
        // Adapter events go straight to the presenter, which needs bindPresenter to have run in
        // onCreate.
        observe(adapter.getEvents(), presenter);
        binding.orderStatusList.setAdapter(adapter);
        binding.orderStatusList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.orderStatusList.addItemDecoration(new OrderStatusDividerDecoration(requireContext()));
        // Inflated without a parent. Its root is handed to the flipper later in showContent.
        errorBinding = OrderStatusErrorBinding.inflate(inflater);
        return binding.getRoot();
    }

    private void retry() {
        presenter.fetchPastOrders(true);
    }

    @Override
    public void openOrderStatus(GHSIPastOrderDataModel pastOrder, GHSIOrderStatusDataModel orderStatus) {
        // The cast assumes the presenter supplies a V2OrderStatusDTO; any other implementation
        // throws ClassCastException here.
        startActivity(OrderTrackingMapActivity.newIntent(pastOrder.getOrderId(), pastOrder.getOrderNumber(), (V2OrderStatusDTO) orderStatus,
                pastOrder.getExpectedTimeInMillis()));
    }

    @Override
    public void openRestaurant(GHSIPastOrderDataModel pastOrder, GHSIRestaurantDataModel restaurant) {
        if (callbacks != null) {
            // The eta argument is always passed as an empty string.
            callbacks.openOrderTracking(pastOrder, restaurant, pastOrder.getOrderNumber(), pastOrder.getDinerName(), "", pastOrder.getDinerPhone());
        }
    }

    @Override
    public void dial(String dinerPhone) {
        // The "tel:" URI feeds ACTION_DIAL, which opens the dialer with the number filled in and
        // does not place the call.
        String targetNumber = "tel: " + dinerPhone;
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse(targetNumber));
        startActivity(dialIntent);
    }

    @Override
    public void showDialog(String title, String message, String negativeButtonLabel) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Shows only a negative button and no listener; nothing happens while the fragment is
            // detached.
            DialogHelper.show(activity, DialogHelper.DialogModel.create(title, message, null, null, negativeButtonLabel, null));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OrderStatusCallbacks) {
            this.callbacks = (OrderStatusCallbacks) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads the orders, so returning to the screen refreshes the list.
        presenter.loadOrders();
        onScreenStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the flipper and clears the activity's loading indicator, so a stopped screen does
        // not keep showing progress.
        binding.loadingViewFlipper.showContent();
        final FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setLoading(false);
        }
    }

    @Override
    public void onDestroy() {
        // Resets the presenter before the fragment is torn down; onCreate calls resetForceRefresh
        // again on the next creation.
        presenter.reset();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unbinds both bindings that onCreateView created.
        errorBinding.unbind();
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        final FragmentActivity activity = requireActivity();
        // The host must be an AppCompatActivity; any other host makes this cast throw.
        final ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setActionBarTitle(R.string.action_bar_title_order_status);
        }
    }

    @Override
    public void showError(ApiError error) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final String errorMsg = error.getLocalizedMessage();
            errorBinding.findSomeFood.setVisibility(View.GONE);
            errorBinding.errorMessage.setText(error.getLocalizedMessage());
            // Stores the retry listener that showContent passes to the flipper's error view, also
            // reused by later showMessage calls.
            retryClickListener = (v) -> onRetryClicked(v);

            if (error.isNetworkError()) {
                // Only network errors also get a dialog. Its positive button refetches without
                // forcing a refresh, and the error view is shown in every case.
                DialogHelper.show(activity, DialogHelper.DialogModel.create(error.getHeader(), errorMsg, getString(R.string.retry), getString(R.string.cancel), null,
                        new EmptyDialogListener() {
                            @Override
                            public void onPositive(DialogInterface dialog, int which) {
                                presenter.fetchPastOrders(false);
                            }
                        }));
            }

            showContent();
        }

    }

    private void onRetryClicked(View v) {
        presenter.fetchPastOrders(false);
    }

    @Override
    public void showMessage(String message) {
        errorBinding.errorMessage.setText(message);
        showContent();
    }

    /**
     * Swaps the flipper to the custom error layout and stops the swipe spinner. It is shared by
     * showError and showMessage.
     */
    private void showContent() {
        errorBinding.findSomeFood.setVisibility(View.GONE);
        binding.loadingViewFlipper.showCustomError(errorBinding.getRoot(), retryClickListener);
        binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public void showLoading(boolean loading) {
        // True shows the swipe spinner over the current content. False switches the flipper to its
        // loading view.
        if (loading) {
            binding.swipeContainer.setRefreshing(true);
        } else {
            binding.loadingViewFlipper.showLoading();
        }
    }

    @Override
    public void showOrderStatusItems(List<OrderStatusItem> items) {
        adapter.updateItems(items);
        binding.loadingViewFlipper.showContent();
        binding.swipeContainer.setRefreshing(false);
    }

    @Override
    public void showIndex(int index) {
        final Bundle args = getArguments();
        // Scrolls only when arguments exist and a callbacks host is attached. The post defers the
        // scroll until the list has handled its pending updates.
        if (args != null && callbacks != null) {
            binding.orderStatusList.post(() -> smoothScrollTo(index));
            // Removing the id means a recreated fragment no longer filters or scrolls to this
            // order.
            args.remove("tag.orderStatus.orderStatusId");
        }
    }

    private void smoothScrollTo(int position) {
        binding.orderStatusList.smoothScrollToPosition(position);
    }

    /**
     * Implemented by the host activity and picked up in onAttach to open order tracking for a past
     * order.
     */
    public interface OrderStatusCallbacks {
        void openOrderTracking(GHSICartDataModel pastOrder, GHSIRestaurantDataModel restaurant,
                               String orderId, String dinerName, String eta, String dinerPhone);
    }

}
