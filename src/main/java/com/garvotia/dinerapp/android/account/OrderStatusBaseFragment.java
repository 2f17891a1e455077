/*
 * Base for screens that show the status of a user's past orders. It loads the past order list,
 * then walks it one order at a time, asking subclasses through shouldShowOrder whether to fetch an
 * order's status and through bindOrderStatus to show it. Only one order status request runs at a
 * time. Each success or error moves on to the next position, and passing the end sets reachedEnd
 * and calls onNoMoreOrders. Request objects are kept in fields so onStop can cancel them, and
 * their last callbacks set those fields back to null. Subclasses hook onLoadStart,
 * onPastOrdersStart and onNoMoreOrders, which do nothing by default.
 */
package com.garvotia.dinerapp.android.account;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilter;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.requests.orders.OrderStatusRequest;
import com.garvotia.dinerapp.android.dataServices.requests.orders.PastOrdersRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.Collections;
import java.util.List;

public abstract class OrderStatusBaseFragment extends BaseFragment {

    // Dependencies
    AppPreferences userSession;

    protected AccountFragmentCallbacks listener;
    protected PastOrdersRequest pastOrdersRequest;
    protected List<GHSIPastOrderDataModel> pastOrders;
    protected boolean reachedEnd, loadingPastOrders, loadingOrderStatus;
    protected OrderStatusRequest orderStatusRequest;
    protected List<OrderStatusAdapterModel> statusModels;
    protected String udid;
    protected boolean pastOrdersFailed;
    protected OrderStatusFilter statusMapper;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseApplication().getComponent().inject(this);

        // Read once here. udid stays null when there is no user auth and is passed unchanged to
        // every order status request.
        GHSIUserAuthDataModel userAuth = userSession.getUserAuth();

        if (userAuth != null) {
            this.udid = userAuth.getUdid();
        } else {
            this.udid = null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // listener is set only when the host implements AccountFragmentCallbacks; otherwise it
        // stays null, as it does again after onDetach.
        if (activity instanceof AccountFragmentCallbacks) {
            this.listener = (AccountFragmentCallbacks)activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancels both requests and clears the fields, so the isRunning checks in the load methods
        // no longer find them and the next load builds new requests.
        if (pastOrdersRequest != null) {
            pastOrdersRequest.cancel();
            pastOrdersRequest = null;
        }

        if (orderStatusRequest != null) {
            orderStatusRequest.cancel();
            orderStatusRequest = null;
        }
    }

    protected void loadPastOrders(boolean restart) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // A past orders load already running makes this call do nothing, so repeated calls do not
        // stack requests.
        if (pastOrdersRequest != null && pastOrdersRequest.isRunning()) {
            return;
        }

        loadingOrderStatus = false;
        pastOrdersFailed = false;

        // loadingPastOrders is passed unchanged. The retry callback only calls onPastOrdersStart
        // with the same restart flag, and the last callback clears pastOrdersRequest so a later
        // load can start.
        pastOrdersRequest = new PastOrdersRequest(
                activity,
                loadingPastOrders,
                false,
                () -> retryLoad(restart),
                () -> clearPastOrdersRequest());
        pastOrdersRequest.setResponseListener(pastOrdersList -> onPastOrdersLoaded(restart, pastOrdersList));
        pastOrdersRequest.setErrorListener(error -> onPastOrdersError(error));

        // Subclasses get onLoadStart before the request is executed, and so before either listener
        // can run.
        onLoadStart();

        pastOrdersRequest.execute();
    }

    private void retryLoad(boolean restart) {
        onPastOrdersStart(restart);
    }

    private void clearPastOrdersRequest() {
        pastOrdersRequest = null;
    }

    private void onPastOrdersLoaded(boolean restart, GHSIPastOrderListDataModel pastOrdersList) {
        // The stored list is what loadOrderAt indexes into; a null list ends the walk at once with
        // onNoMoreOrders.
        pastOrders = pastOrdersList.getPastOrders();

        onPastOrdersReady(restart);

        pastOrdersFailed = false;
    }

    private void onPastOrdersError(ApiError error) {
        pastOrdersFailed = true;

        showError(error);
    }

    protected void onPastOrdersReady(boolean restart) {
        onPastOrdersStart(restart);

        int pos = 0;
        // The walk always starts at position 0, whether or not restart is true; restart only
        // reaches onPastOrdersStart.
        loadOrderAt(pos);
    }

    protected void onOrderSkipped(int pos, GHSIPastOrderDataModel order) {
        // The default moves to the next position after an order is bound; an override changes what
        // follows each bound order.
        loadOrderAt(pos + 1);
    }

    private void loadOrderAt(final int pos) {
        // Example: with 3 orders where only the second is shown, loadOrderAt(0) skips position 0
        // by recursion and requests position 1. That reply's handler calls loadOrderAt(2), which
        // skips the third order and then finds 3 >= size, so it calls onNoMoreOrders.
        if (pastOrders == null || pos >= pastOrders.size()) {
            reachedEnd = true;
            onNoMoreOrders();
        } else {
            loadingOrderStatus = false;
            reachedEnd = false;

            GHSIPastOrderDataModel order = pastOrders.get(pos);

            if (shouldShowOrder(order)) {
                loadOrderStatus(order, pos);
            } else {
                // Hidden orders are skipped by a direct recursive call, with no request made for
                // them.
                loadOrderAt(pos + 1);
            }
        }
    }

    private void loadOrderStatus(final GHSIPastOrderDataModel order, final int pos) {
        FragmentActivity activity = getActivity();

        // Returning here ends the walk: no later position is loaded, and onNoMoreOrders is not
        // called for this pass.
        if (activity == null || order == null || !StringUtils.isNotBlank(order.getOrderId())) {
            return;
        }

        // A request that is still running is cancelled before the field is replaced.
        if (orderStatusRequest != null && orderStatusRequest.isRunning()) {
            orderStatusRequest.cancel();
        }

        orderStatusRequest = new OrderStatusRequest(activity,
                loadingPastOrders,
                udid,
                order.getOrderId(),
                null,
                null,
                () -> clearOrderStatusRequest());
        orderStatusRequest.setResponseListener(orderStatus -> onOrderStatusLoaded(order, pos, orderStatus));
        orderStatusRequest.setErrorListener(error -> onOrderStatusError(pos, error));

        orderStatusRequest.execute();
    }

    private void clearOrderStatusRequest() {
        orderStatusRequest = null;
    }

    private void onOrderStatusLoaded(GHSIPastOrderDataModel order, int pos, GHSIOrderStatusDataModel orderStatus) {
        // A null status also returns without moving on, so later orders are not requested.
        if (orderStatus == null) {
            return;
        }

        // Reverses, in place, the event list that getOrderEvents returns, before statusMapper
        // filters it.
        Collections.reverse(orderStatus.getOrderEvents());

        GHSIOrderStatusDataModel filteredOrderStatus = statusMapper.filterStatus(orderStatus, order);

        bindOrderStatus(filteredOrderStatus, order);

        // Move on to the next order
        onOrderSkipped(pos, order);
    }

    private void onOrderStatusError(int pos, ApiError error) {
        // This order didn't load - go to the next one
        int nextPos = pos + 1;
        loadOrderAt(nextPos);
    }

    protected void onPastOrdersStart(boolean restart) {
        // No-op
    }

    /**
     * Called only when the past orders list fails to load; a failed single order is skipped
     * without calling it.
     */
    protected abstract void showError(ApiError error);

    protected void onLoadStart() {
        // No-op
    }

    protected void onNoMoreOrders() {
        // No-op
    }

    protected abstract void bindOrderStatus(GHSIOrderStatusDataModel orderStatus, GHSIPastOrderDataModel order);

    protected abstract boolean shouldShowOrder(GHSIPastOrderDataModel order);
}
