/*
 * Lists the user's scheduled orders in an account section. onAttach injects the dependencies,
 * finds the AccountLoader and builds the navigator. onCreateView binds the base layout, sets up
 * the recycler, subscribes to the presenter's footer, list, loading and action streams, and only
 * then starts loading. Actions from the presenter are delivered to the navigator, and
 * onDestroyView disposes the presenter and clears the subscriptions.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.account.AccountLoader;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.account.utils.DividerItemDecoration;
import com.garvotia.dinerapp.android.account.utils.adapters.ScheduledOrdersAdapter;
import com.garvotia.dinerapp.android.databinding.ListAccountModularRecyclerBinding;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.RecyclerViewScrollDisabler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FutureOrdersListFragment extends BaseFragment implements AccountProvider {

    /**
     * Both fields are injected in onAttach before any view is created.
     */
    ScheduledOrdersPresenter presenter;
    VisibilityHelper visibilityMapper;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created in setupRecycler. It must exist before the adapter::setShowFooter reference is
     * evaluated, because a method reference on a null receiver throws immediately.
     */
    private ScheduledOrdersAdapter adapter;
    /**
     * Kept so the previous decoration can be removed when a new list arrives.
     */
    private DividerItemDecoration itemDecoration;
    private AccountLoader viewModel;
    private FutureOrderNavigator navigator;

    @Override
    public int getLayoutId() {
        return R.layout.list_account_modular_recycler;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        getApp().getComponent()
                .inject(this);
        // The navigator needs the activity and the AccountLoader, and both are available once the
        // fragment is attached.
        viewModel = ListenerLocator.findListener(this, AccountLoader.class);
        navigator = new FutureOrderNavigator(requireActivity(), this, viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // DataBindingUtil.bind expects the view to be the root of the
        // list_account_modular_recycler layout returned by getLayoutId.
        ListAccountModularRecyclerBinding binding = DataBindingUtil.bind(view);
        // Must run before the subscriptions below, which use adapter.
        setupRecycler(binding);
        disposables.add(presenter.getHasMoreObservable().subscribe(adapter::setShowFooter));
        disposables.add(presenter.getListObservable().subscribe(orders -> showOrders(binding, orders)));
        disposables.add(presenter.getLoadingObservable().subscribe(isLoading -> updateVisibility(view, isLoading)));
        disposables.add(presenter.getViewActionObservable().subscribe(this::notifyListener));
        // Loading starts only after every stream has a subscriber, so results emitted during the
        // load are not missed.
        presenter.loadScheduledOrders();
        return view;
    }

    private void showOrders(ListAccountModularRecyclerBinding binding, List orders) throws Exception {
        // Without this removal, dividers would stack with every list update. Because each
        // decoration takes the list size, it is rebuilt per list: a list of 3 followed by one of 5
        // leaves a single decoration built with 5.
        if (itemDecoration != null) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new DividerItemDecoration(getActivity(), R.drawable.divider_account_modular_list, orders.size());
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter.setOrders(orders);
    }

    /**
     * Maps the loading flag to a visibility for the whole root view.
     */
    private void updateVisibility(View view, Boolean isLoading) throws Exception {
        view.setVisibility(visibilityMapper.toVisibility(isLoading));
    }

    /**
     * The navigator implements the view callbacks, so presenter actions turn into navigation.
     */
    private void notifyListener(Notifiable<ScheduledOrdersPresenter.ScheduledOrdersView> listener) throws Exception {
        listener.notify(navigator);
    }

    @Override
    public void onDestroyView() {
        presenter.dispose();
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public AccountSection clearOrderStatusRequest() {
        return AccountSection.FUTURE_ORDERS;
    }

    private void setupRecycler(final ListAccountModularRecyclerBinding binding) {
        final Context context = binding.getRoot().getContext();
        // The adapter starts with an empty list. Orders arrive later through setOrders in
        // showOrders.
        adapter = new ScheduledOrdersAdapter(context, new ArrayList<>(),
                R.string.account_scheduled_orders_title, R.string.account_footer_title, false, presenter);
        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Scrolling is turned off for this RecyclerView.
        RecyclerViewScrollDisabler.disableScrolling(recyclerView);
    }

}
