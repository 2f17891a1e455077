/*
 * Shows a scrolling, paged list of past orders driven by PastOrdersPresenter. The fragment
 * subscribes to the presenter's view state and applies each emitted Notifiable to itself. The
 * presenter calls back through the PastOrdersView methods to switch spinners, the page footer, and
 * the empty and error states. Rows are read from presenter.getOrders(), and list changes reach the
 * adapter through SortedOrdersCallback. Scroll listeners ask for the next page, report row
 * impressions and section changes to analytics, and swipe-to-refresh reloads the list. Row taps
 * open express reorder, a receipt or the review screen.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.databinding.BannerAccountModularBinding;
import com.garvotia.dinerapp.android.databinding.PastOrderErrorBinding;
import com.garvotia.dinerapp.android.databinding.PastOrdersListBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderActionListener;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderAdapter2;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderRow;
import com.garvotia.dinerapp.android.order.pastOrders.adapter.PastOrderScrollListener;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersBaseFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.data.deeplink.PastOrdersDeepLink;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.utils.StickyHeaderDecoration;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.widgets.ImpressionScrollListener;
import com.garvotia.dinerapp.android.widgets.LoadMoreScrollListener;

public class PastOrdersListFragment extends PastOrdersBaseFragment
        implements ImpressionScrollListener.ImpressionListener, PastOrderActionListener,
        PastOrderScrollListener.OnSectionChangeListener, PastOrdersPresenter.PastOrdersView {

    private PastOrdersListBinding binding;
    private PastOrderErrorBinding emptyStateBinding;
    private PastOrderAdapter2 ordersAdapter;

    /**
     * Set once the info banner has been added, so later pages never add a second one.
     */
    private boolean headerShown;

    PastOrdersPresenter presenter;

    AnalyticsTracker analyticsTracker;

    /**
     * Holds the view-state subscription so that onDestroy can end it.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public static PastOrdersListFragment newInstance(String pastOrderId,
                                                     PastOrdersDeepLink deepLink) {
        Bundle b = new Bundle();
        // The order id is always stored, even when it is null. At most one deep-link flag is set:
        // OPEN_RATE_REVIEW and EXPRESS_REORDER are mutually exclusive, and any other link, or
        // null, leaves both flags unset.
        b.putString("tag.pastOrders.pastOrderId", pastOrderId);
        if (deepLink != null) {
            if (deepLink == PastOrdersDeepLink.OPEN_RATE_REVIEW) {
                b.putBoolean("tag.pastOrders.openRateReview", true);
            } else if (deepLink == PastOrdersDeepLink.EXPRESS_REORDER) {
                b.putBoolean("tag.pastOrders.expressReorder", true);
            }
        }
        PastOrdersListFragment ordersFragment = new PastOrdersListFragment();
        ordersFragment.setArguments(b);
        return ordersFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter and analyticsTracker are set before
        // the base class or anything below uses them.
        getComponentHolder().getComponent().inject(this);
        super.onCreate(savedInstanceState);

        // Missing arguments fall back to an empty id and false flags. These come back from the
        // defaults here and match a plain newInstance with no deep link.
        String pastOrderId = getArguments().getString("tag.pastOrders.pastOrderId", "");
        boolean openRateReview = getArguments().getBoolean("tag.pastOrders.openRateReview", false);
        boolean expressReorder = getArguments().getBoolean("tag.pastOrders.expressReorder", false);

        // The subscription is made before setState, and each emitted Notifiable is applied to this
        // fragment through notifyObserver.
        disposables.add(presenter.getViewState().subscribe(this::notifyObserver));
        presenter.setState(PastOrderDetails.create(pastOrdersCallbacks, this, pastOrderId, openRateReview, expressReorder));

        // The adapter reads from the presenter. The presenter gets a callback that forwards
        // sorted-list inserts, removals, moves and changes to this adapter.
        ordersAdapter = new PastOrderAdapter2(presenter);
        presenter.setOrdersCallback(new SortedOrdersCallback(ordersAdapter));
    }

    private void notifyObserver(Notifiable it) throws Exception {
        it.notify(this);
    }

    @Override
    public void onDestroy() {
        // The subscription is cleared before presenter.reset, so state emitted while resetting no
        // longer reaches this fragment.
        disposables.clear();
        presenter.reset();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PastOrdersListBinding.inflate(inflater, container, false);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.ghs_color_primary_dark, R.color.ghs_color_primary,
                R.color.ghs_color_primary_dark, R.color.ghs_color_primary);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        binding.ordersRecyclerView.setLayoutManager(layoutManager);
        // Rows are decorated with sticky section headers and with dividers drawn from the
        // past-orders divider drawable.
        binding.ordersRecyclerView.addItemDecoration(new StickyHeaderDecoration(R.layout.header_account_modular));
        binding.ordersRecyclerView.addItemDecoration(new PastOrderDividerDecoration(
                getContext().getDrawable(R.drawable.divider_past_orders_list)));

        // When the scroll listener's load-more condition is met, onRetryRequested runs and asks
        // the presenter for the next page.
        LoadMoreScrollListener loadMoreScrollListener = new LoadMoreScrollListener(layoutManager, 2,
                this::onRetryRequested);
        binding.ordersRecyclerView.addOnScrollListener(loadMoreScrollListener);

        binding.ordersRecyclerView.setAdapter(ordersAdapter);

        // A swipe refreshes the presenter and resets the load-more listener, so paging can fire
        // again on the reloaded list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onListScrolledToEnd(loadMoreScrollListener));

        // The empty-state view is inflated without attaching it. showEmptyState later hands it to
        // the status container.
        emptyStateBinding = PastOrderErrorBinding.inflate(inflater, binding.statusContainer, false);

        // Starts with the page footer hidden.
        showContent();

        return binding.getRoot();
    }

    private void onRetryRequested() {
        this.presenter.loadNextPage();
    }

    private void onListScrolledToEnd(LoadMoreScrollListener loadMoreScrollListener) {
        this.presenter.refresh();
        loadMoreScrollListener.reset();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both listeners are attached after the view exists. The section listener also gets the
        // presenter.
        ImpressionScrollListener.attach(binding.ordersRecyclerView, this);
        PastOrderScrollListener.attach(binding.ordersRecyclerView, this, this.presenter);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The list is refreshed every time the fragment starts, including on return from another
        // screen.
        presenter.onRefresh();
        updateScreen();
    }

    /** Redraws the host's toolbar for this list. */
    private void updateScreen() {
        FragmentActivity activity = getActivity();
        // The toolbar is refreshed only when the host is a BaseActivity; other hosts are left
        // unchanged.
        if (activity instanceof com.garvotia.dinerapp.android.BaseActivity) {
            ((com.garvotia.dinerapp.android.BaseActivity) activity).refreshToolbar();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the page footer so a loading or error footer is not left showing when the fragment
        // comes back.
        showContent();
    }

    public void showOrders() {
        binding.ordersRecyclerView.setVisibility(View.VISIBLE);
        binding.statusContainer.hideLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewAllToggled(GHSIPastOrderDataModel order, boolean onAndroidPaySupported) {
        FragmentActivity activity = getActivity();
        // Does nothing unless the host is MainActivity. The loading indicator is shown only when
        // the flag is true, and the reorder is started either way, tagged with this list's
        // section.
        if (activity instanceof MainActivity) {
            if (onAndroidPaySupported) {
                ((MainActivity) activity).setLoading(true);
            }
            ((MainActivity) activity).startExpressReorder(order, null, getOrderSource());
        }
    }

    @Override
    public void onRestaurantTapped(String restaurantId) {
        showReceipt(restaurantId, true);
    }

    @Override
    public void onOrderTapped(GHSIPastOrderDataModel order) {
        // Opens the review screen for the tapped order, marked as an automatically launched modal
        // coming from order history.
        startActivity(ReviewActivity.createIntent(binding.getRoot().getContext(), order.getRestaurantId(), order,
                GHSCreateOrderReviewDataModel.GHSInteractionType.AUTOMATICALLY_LAUNCHED_MODAL,
                GHSCreateOrderReviewDataModel.GHSLocationType.ORDER_HISTORY));
    }

    @Override
    public void clearOrderStatusRequest() {
        // Shows a message-only dialog with a single OK button and no listener, so dismissing it
        // does nothing more.
        DialogHelper.showDialog(getActivity(),
                null,
                getString(R.string.past_order_express_reorder_deeplink_unavailable),
                getString(R.string.ok),
                null,
                null,
                null);
    }

    @Override
    protected PastOrdersSection getOrderSource() {
        return PastOrdersSection.PAST_ORDER_LIST;
    }

    @Override
    public void onImpressionViewed(int position, RecyclerView.ViewHolder viewHolder) {
        // The position indexes presenter.getOrders() directly, so the presenter's rows must line
        // up with the adapter's positions. Rows without an order are skipped. For restaurant "r1"
        // and order "o9" at position 4, the identifier "r1.o9" is keyed by 4.
        PastOrderRow row = this.presenter.getOrders().get(position);
        if (row.getOrder() != null) {
            SparseArrayCompat<String> itemIdentifiers = new SparseArrayCompat<>();
            itemIdentifiers.put(position, String.format("%s.%s", row.getOrder().order.getRestaurantId(),
                    row.getOrder().order.getOrderId()));
            this.analyticsTracker.trackAction(PageName.ORDER_HISTORY_ORDERS, null, itemIdentifiers);
        }
    }

    @Override
    public void showEmptyState() {
        emptyStateBinding.errorMessage.setText(R.string.error_past_orders_no_results);
        // Tapping the empty-state view asks the presenter to load again through onScrolledToEnd.
        binding.statusContainer.showCustomError(emptyStateBinding.getRoot(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PastOrdersListFragment.this.presenter.onScrolledToEnd();
            }
        });
    }

    @Override
    public void onSectionChanged(Integer index) {
        // A null section index is sent as a null value; otherwise its decimal string is sent, for
        // example 2 becomes "2".
        String section = index == null ? null : index.toString();
        analyticsTracker.trackPageScreenOpened(AnalyticsEvent2
                .builder(FeatureArea.CONVENIENCE_FEATURES, FlowStep.USER_ACCOUNT_INFO, "order history")
                .label(getOrderSource().analyticsName)
                .value(section)
                .build());
    }

    @Override
    public void setLoading(boolean value) {
        // This drives the swipe-refresh spinner.
        binding.swipeRefreshLayout.setRefreshing(value);
    }

    @Override
    public void setRefreshing(boolean value) {
        // This drives the full-screen loading indicator in the status container.
        if (value)
            binding.statusContainer.showLoading();
        else
            binding.statusContainer.hideLoading();
    }

    @Override
    public void setHasMore(boolean show) {
        // INVISIBLE hides the list but keeps its layout space.
        binding.ordersRecyclerView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showError(ApiError error) {
        // Network errors get Retry and Cancel with no neutral button, and only Retry reloads,
        // through onScrolledToEnd. Other errors use the buttons the error supplies, and their
        // positive button does nothing here.
        final boolean networkError = error.isNetworkError();
        DialogHelper.showDialog(getActivity(),
                error.getHeader(),
                error.getLocalizedMessage(),
                networkError ? getActivity().getString(R.string.retry) : error.getPositiveButton(),
                networkError ? getActivity().getString(R.string.cancel) : error.getNegativeButton(),
                networkError ? null : error.getNeutralButton(),
                new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialogInterface, int whichButton) {
                        if (networkError) {
                            PastOrdersListFragment.this.presenter.onScrolledToEnd();
                        }
                    }
                });
    }

    @Override
    public void showContent() {
        binding.pageStatusFooter.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the view is inflated directly from the binding in onCreateView.
        return 0;
    }

    @Override
    public void setPageInfo(int pageNumber, String info) {
        // Adds the banner only for a page number below 2 with non-blank info, and only the first
        // time. For example, page 1 with text adds the banner, while page 3, or a second page 1,
        // adds nothing.
        if (!headerShown && pageNumber < 2 && StringUtils.isNotBlank((CharSequence) info)) {
            headerShown = true;
            BannerAccountModularBinding modularBinding = BannerAccountModularBinding.inflate(getLayoutInflater());
            modularBinding.bannerText.setText(info);
            binding.headerContainer.addView(modularBinding.getRoot());
        }
    }

    @Override
    public void loadMoreItems() {
        // The footer is shared: here it shows the loading text, and showErrorOnly reuses it for
        // the error text.
        binding.pageStatusFooter.setVisibility(View.VISIBLE);
        binding.pageStatusText.setText(R.string.past_orders_page_loading);
    }

    @Override
    public void showErrorOnly() {
        binding.pageStatusFooter.setVisibility(View.VISIBLE);
        binding.pageStatusText.setText(R.string.past_orders_page_loading_error);
    }

    // Keeps the sorted order rows in sync with the adapter.
    private static class SortedOrdersCallback extends android.support.v7.widget.util.SortedListAdapterCallback {

        private final PastOrderDiffer contentComparator = new PastOrderDiffer();

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return areItemsTheSame((PastOrderRow) oldItem, (PastOrderRow) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return areContentsTheSame((PastOrderRow) oldItem, (PastOrderRow) newItem);
        }

        @Override
        public int compare(Object a, Object b) {
            return compareByTimestamp((PastOrderRow) a, (PastOrderRow) b);
        }

        SortedOrdersCallback(RecyclerView.Adapter adapter) {
            super(adapter);
        }

        public int compareByTimestamp(PastOrderRow a, PastOrderRow b) {
            return contentComparator.compareByTimestamp(a, b);
        }

        public boolean areItemsTheSame(PastOrderRow oldItem, PastOrderRow newItem) {
            return contentComparator.areItemsTheSame(oldItem, newItem);
        }

        public boolean areContentsTheSame(PastOrderRow oldItem, PastOrderRow newItem) {
            return contentComparator.areContentsTheSame(oldItem, newItem);
        }
    }
}
