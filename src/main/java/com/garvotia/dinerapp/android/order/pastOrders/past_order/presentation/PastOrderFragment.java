/*
 * Shows one past order and carries out the action the user picks, driven by a presenter. onCreate
 * injects dependencies and subscribes to the presenter's view and error streams. Their Notifiable
 * items call back into this fragment, which serves as both the detail view and the error view.
 * onResume hands the arguments to presenter.reorder. The callbacks open the review screen, the
 * restaurant menu, or the base fragment's reorder and preorder flows. onDestroy clears the
 * subscriptions and stops the presenter.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.databinding.PastOrderBindingBase;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCreateOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.MenuScreenStyler;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.pastOrders.base.model.OrderCapability;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.PastOrdersBaseFragment;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.review.base.presentation.ReviewActivity;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PastOrderFragment extends PastOrdersBaseFragment implements PastOrderDetailPresenter.PastOrderErrorView, PastOrderDetailPresenter.PastOrderDetailView {

    /**
     * Arguments for opening by past-order id. RESTAURANT and CART stay unset, so onResume passes
     * null for both.
     */
    public static PastOrderFragment newInstance(String pastOrderId) {
        PastOrderFragment fragment = new PastOrderFragment();

        Bundle args = new Bundle();
        args.putString(PastOrderBundleKeys.PAST_ORDER_ID, pastOrderId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Arguments for opening from a restaurant and a cart. PAST_ORDER_ID stays unset, so onResume
     * passes null for the id.
     */
    public static Fragment newInstance(GHSIRestaurantDataModel restaurant, GHSICartDataModel cart) {
        PastOrderFragment fragment = new PastOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(PastOrderBundleKeys.RESTAURANT, restaurant);
        bundle.putParcelable(PastOrderBundleKeys.CART, cart);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Inject PastOrderDetailPresenter presenter;
    @Inject AppPreferences dataService;

    PastOrderBindingBase binding;

    /**
     * Holds the two presenter subscriptions made in onCreate. It is cleared in onDestroy so the
     * presenter stops reaching this fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate and any presenter use, because presenter and
        // dataService stay null until inject runs.
        getApp().getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Subscribing before presenter.start means the fragment is already listening when start
        // runs.
        clearOrderStatusRequest();
        presenter.start();
    }

    private void clearOrderStatusRequest() {
        // Neither subscribe is given an error handler, so an error on these streams goes to
        // RxJava's global error handler rather than to this fragment.
        disposables.add(presenter.getViewStates()
            .subscribe(this::onOrderEvent));

        disposables.add(presenter.getErrorStates()
            .subscribe(this::showLoadState));
    }

    /**
     * Each emitted state runs its own notify against this fragment, and the fragment then receives
     * whichever view callback that state invokes.
     */
    private void onOrderEvent(Notifiable notifiable) throws Exception {
        notifiable.notify(this);
    }

    /**
     * Error states take the same route, and notify can show them because the fragment implements
     * the error view.
     */
    private void showLoadState(Notifiable showRetry) throws Exception {
        showRetry.notify(this);
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared before presenter.onStop, so no state emitted while the
        // presenter stops reaches the fragment.
        disposables.clear();
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    public int getTheme() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout binds to the presenter and to the presenter's view object rather than to this
        // fragment.
        binding = PastOrderBindingBase.inflate(inflater, container, false);
        binding.setView(presenter.getView());
        binding.setPresenter(presenter);

        // Opening this screen records the intro as seen in preferences.
        dataService.setIntroSeen(true);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        MenuScreenStyler.apply(getActivity(), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen calls presenter.reorder again
        // with the same arguments. When there are no arguments, nothing is requested.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            presenter.reorder(
                bundle.getString(PastOrderBundleKeys.PAST_ORDER_ID, null),
                (GHSIRestaurantDataModel) bundle.getParcelable(PastOrderBundleKeys.RESTAURANT),
                (GHSICartDataModel) bundle.getParcelable(PastOrderBundleKeys.CART)
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.loadingView.hideLoading();
    }

    @Override
    protected GHSIRestaurantDataModel getRestaurant() {
        return presenter.getRestaurant();
    }

    @Override
    protected PastOrdersSection getOrderSource() {
        // Every reorder, preorder and reorder-options flow started here is reported as coming from
        // the single past-order view.
        return PastOrdersSection.PAST_ORDER;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        final FragmentActivity activity = getActivity();

        // The host is cast to AppCompatActivity to reach its action bar. The title is set only
        // when the host is a BaseActivity.
        final ActionBar actionBar = ((AppCompatActivity)activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setActionBarTitle(R.string.action_bar_title_past_order_view);
        }
    }

    @Override
    public void showPastOrder(GHSIPastOrderDataModel orderDataModel) {
        // Opens the review screen for this order, marked as launched automatically from order
        // history.
        final Intent intent = ReviewActivity.createIntent(
            getContext(),
            orderDataModel.getRestaurantId(),
            orderDataModel,
            GHSCreateOrderReviewDataModel.GHSInteractionType.AUTOMATICALLY_LAUNCHED_MODAL,
            GHSCreateOrderReviewDataModel.GHSLocationType.ORDER_HISTORY
        );
        getContext().startActivity(intent);
    }

    @Override
    public void showOrderHeader(GHSIPastOrderDataModel orderDataModel) {
        showReorderOptions(orderDataModel, getOrderSource());
    }

    @Override
    public void showRestaurantId(String restaurantId) {
        openRestaurantMenu(restaurantId);
    }

    @Override
    public void showOrderActions(
                                 GHSIPastOrderDataModel order,
                                 GHSIRestaurantDataModel restaurant,
                                 String nextOrderTime,
                                 OrderCapability orderCapability) {

        // Both preorder capabilities share one branch and pass the next order time on. A
        // capability with no case here leaves the screen unchanged.
        switch (orderCapability) {
            case DIRECT_TO_MENU:
                openRestaurantMenu(restaurant.getRestaurantId());
                break;
            case REORDERABLE:
                pastOrdersCallbacks.onReorder(order, getOrderSource());
                break;
            case RESTAURANT_CLOSED_CAN_PREORDER:
            case PREORDERABLE:
                pastOrdersCallbacks.onPreorder(order, restaurant, nextOrderTime, PastOrdersSection.PAST_ORDER);
                break;
        }
    }

    private void openRestaurantMenu(String restaurantId) {
        ((BottomNavigationActivity) getActivity()).showFragment(RestaurantFragment.newInstance(restaurantId, null));
    }

    @Override
    public void showRestaurantForMenu(String restaurantId) {
        openRestaurantMenu(restaurantId);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            binding.loadingView.showLoading();
        } else {
            binding.loadingView.hideLoading();
        }
    }

    @Override
    public void showError(ApiError error) {
        // No dialog is shown once the fragment has lost its activity. Dismissing the dialog
        // navigates back, again only while an activity is attached.
        if (getActivity() != null) {
            DialogHelper.showDialog(getActivity(),
                    error.getHeader(),
                    error.getLocalizedMessage(),
                    getString(R.string.ok), null, null,
                    new EmptyDialogListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            final FragmentActivity activity = getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        }
                    });
        }
    }

    /**
     * Bundle keys shared by the newInstance methods and onResume. If a key changes in one place
     * but not the other, onResume reads null for it.
     */
    private static class PastOrderBundleKeys {
        static final String PAST_ORDER_ID = "tag.pastOrdersView.pastOrderId";
        public static final String RESTAURANT = "tag.pastOrdersView.restaurant";
        public static final String CART = "tag.pastOrdersView.cart";
    }
}
