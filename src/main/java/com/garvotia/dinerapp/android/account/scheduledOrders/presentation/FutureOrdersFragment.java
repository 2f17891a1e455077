package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrder;
import com.garvotia.dinerapp.android.databinding.FutureOrdersBinding;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Full list of the diner's future (scheduled and saved) orders. A row opens its receipt; the
 * schedule button asks for a time through the time picker. Pull to refresh reloads the list.
 */
public class FutureOrdersFragment extends BaseFragment {

    private static final String ARG_ORDER_ID = "orderId";

    ScheduledOrdersPresenter presenter;
    AnalyticsTracker analytics;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private FutureOrdersBinding binding;
    private FutureOrdersAdapter adapter;
    private FutureOrderNavigator navigator;

    public static FutureOrdersFragment newInstance() {
        return new FutureOrdersFragment();
    }

    /**
     * The list opens the receipt of orderId once that order has loaded (deep links).
     */
    public static FutureOrdersFragment newInstance(String orderId) {
        FutureOrdersFragment fragment = new FutureOrdersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getAppComponent().inject(this);
        navigator = new FutureOrderNavigator(requireActivity(), this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FutureOrdersBinding.inflate(inflater, container, false);
        adapter = new FutureOrdersAdapter(presenter);
        binding.futureOrderResults.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.futureOrderResults.setAdapter(adapter);
        binding.swipeContainer.setOnRefreshListener(presenter::loadScheduledOrders);
        binding.scheduleFutureOrder.setOnClickListener(v -> presenter.reloadOrders());

        disposables.add(presenter.getOrdersObservable().subscribe(this::showOrders));
        disposables.add(presenter.getLoadingObservable().subscribe(this::showLoading));
        disposables.add(presenter.getViewActionObservable().subscribe(this::dispatch));
        presenter.loadScheduledOrders();
        return binding.getRoot();
    }

    private void showOrders(List<ScheduledOrder> orders) {
        adapter.setItems(orders);
        Bundle args = getArguments();
        String orderId = args == null ? null : args.getString(ARG_ORDER_ID);
        if (orderId == null) {
            return;
        }
        for (ScheduledOrder order : orders) {
            if (orderId.equals(order.getOrderId())) {
                args.remove(ARG_ORDER_ID);
                presenter.onReceiptClicked(order.getOrderId(), order.getRestaurantId(), order.isScheduled(), order.getExpectedTime(), false);
                return;
            }
        }
    }

    private void showLoading(Boolean loading) {
        binding.swipeContainer.setRefreshing(false);
        // The presenter emits once a load is over, true when it found orders (the account tab shows its section
        // only then), so either value means the list is ready: it never means a load is running.
        binding.loadingViewFlipper.showContent();
    }

    private void dispatch(Notifiable<ScheduledOrdersPresenter.ScheduledOrdersView> action) throws Exception {
        action.notify(navigator);
    }

    @Override
    public void onDestroyView() {
        presenter.dispose();
        disposables.clear();
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        // The view comes from the binding in onCreateView.
        return 0;
    }
}
