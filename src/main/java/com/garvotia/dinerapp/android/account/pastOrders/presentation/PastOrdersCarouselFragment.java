/*
 * Shows past-order restaurant cards in a snapping carousel and forwards user actions to the
 * surrounding screens. onCreateView hides the root, binds the layout, wires the adapter and the
 * retry button, subscribes to four presenter streams and then starts loading. The item stream
 * fills the adapter, the multiple flag sets the button's visibility, the has-items flag sets the
 * whole view's visibility, and each view action is dispatched to carouselListener. Subscriptions
 * are cleared in onDestroyView and again in onDestroy.
 */
package com.garvotia.dinerapp.android.account.pastOrders.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.AccountLoader;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.databinding.PastOrdersCarouselBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.RestaurantPastOrdersFragment;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersBaseFragment;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

import io.reactivex.disposables.CompositeDisposable;

public class PastOrdersCarouselFragment extends PastOrdersBaseFragment implements AccountProvider {

    /**
     * Used from onCreateView onward; onAttach runs the component's inject on this fragment before
     * that.
     */
    PastOrdersCarouselPresenter presenter2;
    VisibilityHelper visibilityMapper;

    /**
     * Found through ListenerLocator in onAttach, and receives load results and errors through
     * handleLoadResult.
     */
    private AccountLoader viewModel;

    private PastOrdersCarouselBinding binding;

    /**
     * Cleared rather than disposed, so the same container can accept new subscriptions when the
     * view is created again.
     */
    private final CompositeDisposable disposables2 = new CompositeDisposable();
    /**
     * Target of each view action: every Notifiable from viewActionStream calls one of these
     * methods, which pass the action on to the account loader, to navigation or to the inherited
     * pastOrdersCallbacks.
     */
    private final PastOrdersCarouselPresenter.PastOrdersView carouselListener = new PastOrdersCarouselPresenter.PastOrdersView() {
        @Override
        public void handleLoadResult(LoadResult loadResult, ApiError error) {
            viewModel.loadAccountWithDetails(PastOrdersCarouselFragment.this, loadResult, error);
        }

        @Override
        public void clearOrderStatusRequest() {
            pastOrdersCallbacks.onDismiss();
        }

        // Casts the host activity, so this fragment must sit in a BottomNavigationActivity, or the
        // call throws ClassCastException.
        @Override
        public void openRestaurantPastOrders(String restaurantId) {
            ((BottomNavigationActivity) getActivity()).showFragment(RestaurantPastOrdersFragment.newInstance(restaurantId));
        }

        @Override
        public void showMessage(String title, String message) {
            pastOrdersCallbacks.onAction(title, message);
        }

        @Override
        public void showOrder(GHSIPastOrderDataModel pastOrderId) {
            // Both order actions tag the request with RECENTS from getOrderSource.
            pastOrdersCallbacks.onReorder(pastOrderId, getOrderSource());
        }

        @Override
        public void showReorder(GHSIPastOrderDataModel pastOrder, FutureOrderAvailability futureOrderAvailability, String restaurantName) {
            pastOrdersCallbacks.onPreorder(pastOrder, futureOrderAvailability, restaurantName, getOrderSource());
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getComponent().fragmentComponent().inject(this);
        viewModel = ListenerLocator.findListener(this, AccountLoader.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        // The root starts hidden and is shown only when hasItemsStream emits true.
        root.setVisibility(View.GONE);

        binding = (PastOrdersCarouselBinding) android.databinding.DataBindingUtil.bind(root);
        final PastOrdersAdapter adapter = new PastOrdersAdapter(getActivity(), presenter2, visibilityMapper);
        setupCarousel(binding.carousel, adapter);
        binding.carouselButton.setOnClickListener(this::onRetryClicked);

        // These subscriptions are held in disposables2 and are disposed in onDestroyView, so each
        // view recreation starts from a fresh set.
        disposables2.add(presenter2.itemsStream().subscribe(adapter::setItems));
        disposables2.add(presenter2.hasMultipleStream().subscribe(this::setButtonVisibility));
        disposables2.add(presenter2.hasItemsStream().subscribe(v -> setViewVisibility(root, v)));
        disposables2.add(presenter2.viewActionStream().subscribe(this::showLoadState));

        // Loading starts only after all four subscriptions are in place.
        presenter2.loadPastOrders();

        return root;
    }

    private void onRetryClicked(View view) {
        presenter2.retry();
    }

    private void setButtonVisibility(Boolean hasMultiple) throws Exception {
        binding.carouselButton.setVisibility(visibilityMapper.toVisibility(hasMultiple));
    }

    private void setViewVisibility(View root, Boolean hasPastOrders) throws Exception {
        root.setVisibility(visibilityMapper.toVisibility(hasPastOrders));
    }

    private void showLoadState(Notifiable observer) throws Exception {
        observer.notify(carouselListener);
    }

    @Override
    public void onDestroyView() {
        // Drops the subscriptions before unbinding, so no stream callback touches the binding
        // after it has been released.
        disposables2.clear();
        binding.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter2.refresh();
        // Clearing a second time does no harm, because clear on an empty CompositeDisposable does
        // nothing.
        disposables2.clear();
        super.onDestroy();
    }

    @Override
    public AccountSection clearOrderStatusRequest() {
        // Identifies this provider's section as RECENT_ORDERS.
        return AccountSection.RECENT_ORDERS;
    }

    @Override
    protected PastOrdersSection getOrderSource() {
        return PastOrdersSection.RECENTS;
    }

    private void setupCarousel(CarouselRecyclerView carousel,
                               PastOrdersAdapter adapter) {
        carousel.attachSnapHelper();
        carousel.enableFixedWidths();
        // Snapping, fixed widths and a spacing ratio of 1 are set before setup attaches the
        // adapter, with the NO_OP impression listener.
        carousel.setInnerSpacingRatio(1f);
        carousel.setup(CarouselRecyclerView.ImpressionListener.NO_OP, adapter, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_past_orders_carousel;
    }
}
