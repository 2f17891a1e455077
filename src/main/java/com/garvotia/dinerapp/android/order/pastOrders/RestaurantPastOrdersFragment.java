/*
 * Shows one restaurant's past orders; the restaurant id arrives as the "restaurantId" argument set
 * by newInstance. onCreate injects the dependencies, starts loading for that id and enables the
 * options menu. onCreateView builds a list with a header row and subscribes to the presenter's
 * results, which refill the adapter and header, and to its events, which navigate, open receipts,
 * start the time picker or show the reorder popup, mostly with an analytics event. A time picker
 * result returns on request code 1 and becomes a reorder through pastOrdersListener, subscribed
 * through cartInteractor. onDestroy disposes the presenter and clears cartInteractor.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragment;
import com.garvotia.dinerapp.android.databinding.RestaurantPastOrdersBinding;
import com.garvotia.dinerapp.android.databinding.RestaurantPastOrdersHeaderBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.base.presentation.AddPastOrderToCartDialogFragment;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.order.timePicker.FutureOrderResult;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderSubscriber;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public class RestaurantPastOrdersFragment extends BaseFragment implements ReorderPopupFragment.ReorderActions {

    /**
     * All six fields are package-visible and filled by the inject(this) call in onCreate.
     */
    PastOrdersPresenter presenter;
    ReorderUseCase pastOrdersPresenter;
    ReorderPastOrderUseCase pastOrdersListener;
    PastOrderHelper receiptNavigator;
    AnalyticsTracker analyticsTracker;
    SchedulingBase cartInteractor;

    /**
     * The id is stored under "restaurantId", the key that onCreate reads back.
     */
    public static RestaurantPastOrdersFragment newInstance(String restaurantId) {
        Bundle args = new Bundle();
        args.putString("restaurantId", restaurantId);

        RestaurantPastOrdersFragment fragment = new RestaurantPastOrdersFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getApplicationComponent().getFragmentComponent()
                .inject(this);

        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance.
        presenter.loadPastOrders(getArguments().getString("restaurantId"));
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, so each return to this screen records another click.
        analyticsTracker.trackClick(
            AnalyticsEvent2.create(
                FeatureArea.CONVENIENCE_FEATURES,
                FlowStep.USER_ACCOUNT_INFO,
                "order history restaurant orders"
            )
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RestaurantPastOrdersBinding binding = RestaurantPastOrdersBinding.inflate(inflater, container, false);
        // The header is inflated on its own and has no parent until the list adds it.
        final RestaurantPastOrdersHeaderBinding headerBinding = RestaurantPastOrdersHeaderBinding.inflate(getLayoutInflater());

        // Added with isSelectable false before the adapter is set, so taps on the header are not
        // treated as list items.
        binding.pastOrdersList.addHeaderView(headerBinding.getRoot(), null, false);

        final PastOrderRestaurantAdapter adapter = new PastOrderRestaurantAdapter(getActivity());
        binding.pastOrdersList.setAdapter(adapter);

        observe(presenter.getResults(), new PastOrdersCallback<PastOrdersPresenter.PastOrdersSection>() {
            @Override
            public void onComplete() {
                // In this callback onComplete switches the flipper to its loading state.
                binding.loadingFlipper.showLoading();
            }

            @Override
            public void showRetry(ApiError errorInfo, Runnable onClick) {
                // A null onClick gives a null retry listener instead of a lambda that would call
                // null.
                binding.loadingFlipper.showError(errorInfo.getLocalizedMessage(), onClick == null ? null : view -> onClick.run());
            }

            @Override
            public void onSuccess(PastOrdersPresenter.PastOrdersSection data) {
                binding.loadingFlipper.showContent();
                headerBinding.restaurant.setRestaurant(data.header);

                // Clearing before addAll replaces the rows instead of appending to them, so each
                // result shows only its own items.
                adapter.clear();
                adapter.addAll(data.items);
            }
        });

        observe(presenter.getEvents(), new PastOrderActionHandler() {
            // The host must be a BottomNavigationActivity, since getActivity() is cast without a
            // check; the analytics event is sent after the fragment is shown.
            @Override
            public void showAlertWithAction(String restaurantId, String restaurantLogoUrl, FulfillmentType fulfillmentType) {
                ((BottomNavigationActivity) getActivity())
                        .showFragment(RestaurantFragment.newInstance(
                                restaurantId, 
                                fulfillmentType
                        ));
                analyticsTracker.trackAnalyticsEvent(
                        OrderDetails.builder(
                                "order history ctas", 
                                "menu link_cta"
                        )
                        .label("successful")
                        .build());
            }

            @Override
            public void showAlert(final String orderId, String restaurantLogoUrl) {
                // The receipt click is tracked before the receipt is opened.
                analyticsTracker.trackAnalyticsEvent(
                        OrderDetails.builder("order history ctas", "view receipt_cta").build());
                receiptNavigator.openOrder(getActivity(), orderId, ReceiptLaunchSource.UNKNOWN);
            }

            @Override
            public void onTimeSelected(DateTimePickerArgs dateTimePickerArgs) {
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(DateTimePickerActivity.createIntent(dateTimePickerArgs), 1);
            }

            @Override
            public void reorder(GHSIPastOrderDataModel pastOrder, PastOrdersSection placeholder) {
                // The popup is shown first and the reorder-options click is tracked afterwards.
                ReorderPopupFragment.newInstance(pastOrder, placeholder)
                        .show(getChildFragmentManager());
                analyticsTracker.trackAnalyticsEvent(
                        OrderDetails.builder(
                                "order history ctas", 
                                "reorder options_cta").build());
            }
        });

        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        // The view comes from the binding in onCreateView, not from a layout id.
        return 0;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The host must be a BaseActivity with a support action bar; the up arrow and title are
        // set each time the menu is prepared.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.setActionBarTitle(R.string.action_bar_title_restaurant_past_orders);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null parsed result is ignored; otherwise the host must be a MainActivity, because the
        // navigator comes from that unchecked cast.
        if (requestCode == 1) {
            final FutureOrderResult result = DateTimePickerActivity.parseFutureOrderResult(data);
            if (result != null) {
              final PastOrdersPresenter2 navigator = ((MainActivity) getActivity()).getNavigator();

              // ReorderSubscriber gets the navigator and the result's screenType to act on the
              // reorder outcome.
              cartInteractor.subscribeSingle(pastOrdersListener.execute(result), new ReorderSubscriber(navigator, result.screenType));
            }
        }
    }

    @Override
    public void onExpressReorder(GHSIPastOrderDataModel order, PastOrdersSection item) {
        // The unchecked cast requires a MainActivity host; loading is shown before the express
        // reorder starts.
        setLoading(true);
        ((MainActivity) getActivity()).startExpressReorder(order, null, item);
    }

    @Override
    public void onAddToCart(GHSIPastOrderDataModel order, PastOrdersSection item) {
        AddPastOrderToCartDialogFragment.newInstance(order, item, null)
                .show(getChildFragmentManager());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is disposed and cartInteractor cleared after the base class's onDestroy.
        presenter.dispose();
        cartInteractor.clear();
    }
}
