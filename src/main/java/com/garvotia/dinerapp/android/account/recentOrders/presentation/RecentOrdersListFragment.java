/*
 * Fragment that shows recent orders in a horizontal carousel and acts as both the view and the
 * order listener of RecentOrdersPresenter. In onCreateView it inflates the binding, builds the
 * adapter and carousel, then subscribes: presenter actions and order lists flow into this
 * fragment, and adapter events flow back to the presenter. Lifecycle calls drive the presenter:
 * start on resume, stop when the view is destroyed. Impression tracking is reset on resume and
 * suppressed on pause. Load results and errors are forwarded to the AccountLoader found on attach,
 * which uses them to load the account screen.
 */
package com.garvotia.dinerapp.android.account.recentOrders.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.account.AccountLoader;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.account.utils.adapters.RecentOrdersAdapter;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.databinding.RecentOrdersListBinding;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersBaseFragment;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

import java.util.List;

public class RecentOrdersListFragment
      extends PastOrdersBaseFragment
      implements AccountProvider, RecentOrdersPresenter.OrdersListener, RecentOrdersPresenter.RecentOrdersView {

    /**
     * Both fields are set by injection in onCreate and are read during onCreateView, so they must
     * be populated before the view is created.
     */
    RecentOrdersPresenter presenter3;
    DisplayMetricsHelper adapterFactory;

    private RecentOrdersListBinding binding;
    private RecentOrdersAdapter adapter;
    private AccountLoader accountNavigator;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is looked up once per attach. showLoadState and showLoadError depend on it,
        // so they must only run while attached.
        accountNavigator = ListenerLocator.findListener(this, AccountLoader.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are ready for everything
        // that follows in the lifecycle.
        getAppComponent().accountComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
        binding = RecentOrdersListBinding.inflate(inflater, container, false);
        // The see-all button calls presenter3.onSeeAll(false) through onRetryClicked.
        binding.seeAllButton.setOnClickListener(this::onRetryClicked);
        // setupCarousel must run before bindObservables, because bindObservables reads
        // adapter.getEvents() and the adapter is created here.
        setupCarousel();
        bindObservables();
        return binding.getRoot();
    }

    private void onRetryClicked(View view) {
        presenter3.onSeeAll(false);
    }

    private void setupCarousel() {
        final CarouselRecyclerView carousel = binding.recentOrdersRecyclerView;
        // The adapter is sized from the current screen width, read once when the view is created.
        adapter = new RecentOrdersAdapter(adapterFactory.getScreenWidth());
        carousel.attachSnapHelper();
        carousel.setInnerSpacingRatio(1f);
        carousel.setup(presenter3, adapter, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is restarted on every resume, and impressions reset so items visible again
        // are counted afresh.
        presenter3.start();
        binding.recentOrdersRecyclerView.resetImpression();
    }

    @Override
    public void onPause() {
        // Impressions are suppressed before super.onPause so nothing is logged while the fragment
        // is leaving the foreground.
        binding.recentOrdersRecyclerView.suppressImpression();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The binding is unbound before the presenter stops. No binding calls are expected from
        // the presenter after this point.
        binding.unbind();
        presenter3.stop();
        super.onDestroyView();
    }

    private void bindObservables() {
        // Actions and order lists both go to this fragment. Adapter events are the reverse
        // direction, fed into the presenter.
        observe(presenter3.actionsObservable(), this);
        observe(presenter3.ordersObservable(), this);
        observe(adapter.getEvents(), presenter3);
    }

    @Override
    public AccountSection clearOrderStatusRequest() {
        return AccountSection.RECENT_ORDERS;
    }

    @Override
    public void showOrders(List<RecentOrderPresentation> presentations) {
        adapter.setOrders(presentations);
    }

    @Override
    protected PastOrdersSection getOrderSource() {
        return PastOrdersSection.RECENTS;
    }

    @Override
    public void showOrderDetails(GHSIPastOrderDataModel order) {
        pastOrdersCallbacks.onReceipt(order, getOrderSource());
    }

    @Override
    public void showOrderAvailability(GHSIPastOrderDataModel order, FutureOrderAvailability futureOrderAvailability, String source) {
        pastOrdersCallbacks.onPreorder(order, futureOrderAvailability, source, getOrderSource());
    }

    @Override
    public void showReceipt(String orderId, String orderType) {
        pastOrdersCallbacks.onAction(orderId, orderType);
    }

    @Override
    public void showRating(GHSIPastOrderDataModel order) {
        // The review screen is opened for the order's restaurant, marked as an automatically
        // launched modal from order history.
        final Intent intent = ReviewActivity.createIntent(requireContext(),
              order.getRestaurantId(),
              order,
              GHSCreateOrderReviewDataModel.GHSInteractionType.AUTOMATICALLY_LAUNCHED_MODAL,
              GHSCreateOrderReviewDataModel.GHSLocationType.ORDER_HISTORY);
        requireContext().startActivity(intent);
    }

    @Override
    public void showAllOrders() {
        pastOrdersCallbacks.onDismiss();
    }

    @Override
    public void showTitle(String title) {
        binding.bannerAccountModular.rootLayout.setVisibility(View.VISIBLE);
        binding.bannerAccountModular.bannerText.setText(title);
    }

    @Override
    public void showSeeAllButton() {
        binding.seeAllButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrdersContent() {
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * With no orders, the whole fragment root is hidden rather than showing a placeholder.
     */
    @Override
    public void showEmptyState() {
        binding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showLoadState(LoadResult result) {
        // A successful load passes a null error, so the AccountLoader receives the same call shape
        // as in showLoadError.
        accountNavigator.loadAccountWithDetails(this, result, null);
    }

    @Override
    public void showLoadError(LoadResult result, ApiError orderError) {
        accountNavigator.loadAccountWithDetails(this, result, orderError);
    }
}
