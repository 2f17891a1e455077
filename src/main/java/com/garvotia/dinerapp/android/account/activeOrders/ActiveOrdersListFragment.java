/*
 * Shows the diner's active orders in a RecyclerView. On each resume it first paints the order
 * statuses cached in orderDataService, pruned of stale ones, and then asks the base class to load
 * past orders. During that load each order's status is appended to the inherited statusModels list
 * unless its last event is REJECTED or UNKNOWN. When binding ends, the list is shown or hidden.
 * The resulting LoadResult, and any auth error, goes to the AccountLoader found at attach time,
 * and statusModels is written back to orderDataService on every load-state change. Injection in
 * onCreate and view creation in onCreateView must both precede onResume, which uses the injected
 * objects and the binding.
 */
package com.garvotia.dinerapp.android.account.activeOrders;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.AnimRes;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.AccountLoader;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.OrderStatusBaseFragment;
import com.garvotia.dinerapp.android.account.activeOrders.filter.OrderStatusFilter;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.account.utils.DividerItemDecoration;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.account.utils.adapters.ActiveOrdersAdapter;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatus;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.databinding.ListAccountModularRecyclerBinding;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderDTO;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.views.RecyclerViewScrollDisabler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActiveOrdersListFragment extends OrderStatusBaseFragment implements
        AccountProvider {
    /**
     * Found in onAttach; onLoadStart and setLoadStateWithError call it directly, so they rely on a
     * listener having been found there.
     */
    @Nullable
    private AccountLoader navigator;

    /**
     * Rebuilt in every onCreateView, so anything kept across view recreation, such as the adapter,
     * has to be attached to the new RecyclerView again.
     */
    private ListAccountModularRecyclerBinding binding;

    @Inject
    PastOrderHelper pastOrdersManager;
    @Inject
    ResourceProvider accountManager;
    @Inject
    EstimatedTimeFormatter cartManager;
    @Inject
    FlagResolver eventTracker;
    @Inject
    AppPreferences orderDataService;

    private ActiveOrdersAdapter adapter;
    // hasCachedData is a flag that will be true if there are order statuses currently being displayed
    private boolean hasCachedData;

    /**
     * Built once in onCreate and captured by the adapter in createLoader, so it has to exist
     * before onResume creates the adapter.
     */
    private OrderActionListener orderActionListener;

    private DividerItemDecoration divider;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigator = ListenerLocator.findListener(this, AccountLoader.class);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; every later use of pastOrdersManager, accountManager,
        // cartManager, eventTracker and orderDataService depends on this having run first.
        getBaseApplication().getComponent().inject(this);
        loadingPastOrders = false;
        orderActionListener = createListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListAccountModularRecyclerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the whole refresh on every return to the foreground, not just the first time.
        clearPastOrdersRequest();
    }

    @Override
    protected boolean shouldShowOrder(GHSIPastOrderDataModel order) {
        // Hook used by the base class: orders that pastOrdersManager does not judge recent are
        // reported as not to be shown.
        return pastOrdersManager.isRecent(order);
    }

    @Override
    public AccountSection clearOrderStatusRequest() {
        return AccountSection.ACTIVE_ORDERS;
    }

    /**
     * Wires the list and then refreshes it in two steps: cached statuses are painted first, then a
     * load is started. The adapter survives across resumes, so the listener and injected objects
     * are bound to it only once.
     */
    private void clearPastOrdersRequest() {
        FragmentActivity activity = getActivity();
        // init adapter once, and only once
        if (adapter == null) {
            adapter = createLoader(accountManager, cartManager);
        }
        // The adapter is kept, but the RecyclerView may be new after a view rebuild, so both the
        // adapter and a fresh LinearLayoutManager are set every time.
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerViewScrollDisabler.disableScrolling(binding.recyclerView);
        // Cached rows go on screen and hasCachedData is set before the load starts, so showError
        // can tell whether cached rows are still visible if that load fails.
        refreshCachedOrders();
        loadPastOrders(false);
    }

    @Override
    protected void onPastOrdersReady(boolean forceRefresh) {
        // Empties the list before the base class binds fresh statuses, so cached rows or rows from
        // an earlier load are not repeated alongside the new ones.
        if (statusModels == null) {
            statusModels = new ArrayList<>();
        } else {
            statusModels.clear();
        }
        super.onPastOrdersReady(forceRefresh);
    }

    @Override
    protected void onNoMoreOrders() {
        // If the load bound nothing (for example, every order was rejected), the cached statuses
        // are read again, pruned of stale ones, and used instead. If those are empty as well, the
        // result is SUCCESS_WITHOUT_DATA.
        if (statusModels.isEmpty()) {
            statusModels = loadFilteredOrders();
        }

        if (statusModels.isEmpty()) {
            setLoadState(LoadResult.SUCCESS_WITHOUT_DATA);
        } else {
            setLoadState(LoadResult.SUCCESS_WITH_DATA);
            updateOrders(statusModels);
        }
    }

    @Override
    protected void bindOrderStatus(GHSIOrderStatusDataModel status, GHSIPastOrderDataModel order) {
        // Skips orders whose latest event is REJECTED or UNKNOWN. An order with no events makes
        // isLastEventIn return false, so it is kept. The casts require both objects to be the V2
        // DTO types; any other implementation throws ClassCastException here.
        if (!OrderStatusFilter.isLastEventIn(status, OrderStatus.REJECTED, OrderStatus.UNKNOWN)) {
            OrderStatusAdapterModel model = new OrderStatusAdapterModel(
                    order.getOrderId(),
                    order.getExpectedTimeInMillis(),
                    order.isOrderTrackingEnabled(),
                    order.getOrderType(),
                    (V2OrderStatusDTO) status,
                    (V2OrderDTO) order);
            statusModels.add(model);
        }
    }

    private void updateOrders(List<OrderStatusAdapterModel> models) {
        // The divider is built with the row count, so the old one is removed before a new one is
        // added; otherwise decorations would pile up on every refresh.
        if (divider != null) {
            binding.recyclerView.removeItemDecoration(divider);
        }
        divider = new DividerItemDecoration(getActivity(), R.drawable.divider_account_modular_list, models.size());
        adapter.setOrders(models);
        binding.recyclerView.addItemDecoration(divider);
    }

    @Override
    protected void onLoadStart() {
        navigator.loadAccount(this, pastOrdersRequest);
    }

    @Override
    protected void showError(ApiError e) {
        // A 401 takes precedence and forwards the ApiError. Any other failure reports only whether
        // cached rows are still on screen.
        if (e.getErrorCode() == ErrorCode.ERROR_CODE_HTTP401) {
            setLoadStateWithError(LoadResult.FAIL_AUTH_ERROR, e);
        } else if (hasCachedData) {
            setLoadState(LoadResult.FAIL_WITH_CACHE);
        } else {
            setLoadState(LoadResult.FAIL_WITHOUT_CACHE);
        }
    }

    private List<OrderStatusAdapterModel> loadFilteredOrders() {
        // Walks backwards so that removing index i never shifts an unvisited item. With three
        // items, removing index 2 leaves indexes 0 and 1 where they were. The pruned list is then
        // saved, so stale statuses do not come back on the next read.
        List<OrderStatusAdapterModel> models = orderDataService.getOrderStatuses();
        for (int i = models.size() - 1; i >= 0; i--) {
            OrderStatusAdapterModel model = models.get(i);
            if (pastOrdersManager.isStaleStatus(model)) {
                models.remove(i);
            }
        }

        orderDataService.setOrderStatuses(models);
        return models;
    }

    private void setLoadState(@NonNull LoadResult result) {
        setLoadStateWithError(result, null);
    }

    private void setLoadStateWithError(@NonNull LoadResult result, @Nullable ApiError apiError) {
        // The list is visible only when there are rows to show: fresh data, or cached rows after a
        // failure. Every other result hides it.
        if (LoadResult.SUCCESS_WITH_DATA.equals(result) || LoadResult.FAIL_WITH_CACHE.equals(result)) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }

        // Persists whatever statusModels holds at each state change. An empty list after
        // SUCCESS_WITHOUT_DATA is stored too, which clears the cache.
        orderDataService.setOrderStatuses(statusModels);

        // Only FAIL_AUTH_ERROR passes the ApiError on; every other result sends null, even if an
        // error was supplied.
        if (LoadResult.FAIL_AUTH_ERROR.equals(result)) {
            navigator.loadAccountWithDetails(this, result, apiError);
        } else {
            navigator.loadAccountWithDetails(this, result, null);
        }
    }

    /**
     * Loads the filtered cache into statusModels, draws it when it is non-empty, and records in
     * hasCachedData whether anything was drawn.
     */
    private void refreshCachedOrders() {
        statusModels = loadFilteredOrders();
        if (!statusModels.isEmpty()) {
            updateOrders(statusModels);
            // Set here on each refresh, so it is true only while cached rows are being shown.
            hasCachedData = true;
        } else {
            hasCachedData = false;
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Row actions do one of three things: forward a selection to the base class listener, open
     * ReviewActivity for user-initiated order-history reviews, or open the receipt through
     * pastOrdersManager with an UNKNOWN launch source.
     */
    private OrderActionListener createListener() {
        return new OrderActionListener() {
            @Override
            public void onOrderSelected(OrderStatusAdapterModel order) {
                ActiveOrdersListFragment.this.listener.onOrderStatusSelected(order);
            }

            @Override
            public void onOrderReviewRequested(GHSIPastOrderDataModel order) {
                Context context = ActiveOrdersListFragment.this.getContext();
                context.startActivity(ReviewActivity.createIntent(
                        context,
                        order.getRestaurantId(),
                        order,
                        GHSCreateOrderReviewDataModel.GHSInteractionType.USER_INITIATED_MODAL,
                        GHSCreateOrderReviewDataModel.GHSLocationType.ORDER_HISTORY));
            }

            @Override
            public void onReceiptRequested(String orderId) {
                pastOrdersManager.openOrder(getActivity(), orderId, ReceiptLaunchSource.UNKNOWN);
            }
        };
    }

    /**
     * Depends on orderActionListener already being set, which onCreate does before onResume first
     * calls this.
     */
    private ActiveOrdersAdapter createLoader(ResourceProvider accountManager,
                                             EstimatedTimeFormatter cartManager) {
        return new ActiveOrdersAdapter(accountManager, cartManager, orderActionListener);
    }

    @Override
    @AnimRes
    public int getLayoutId() {
        // Returns 0; the view comes from the binding inflated in onCreateView instead.
        return 0;
    }

    /**
     * Callbacks handed to ActiveOrdersAdapter through createLoader; createListener supplies the
     * only implementation shown.
     */
    public interface OrderActionListener {
        public void onOrderSelected(OrderStatusAdapterModel order);

        public void onOrderReviewRequested(GHSIPastOrderDataModel order);

        public void onReceiptRequested(String orderId);
    }
}
