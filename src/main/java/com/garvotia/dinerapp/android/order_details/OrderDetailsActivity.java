/*
 * Shows a past order's details, loaded either by past order id or from restaurant and cart models
 * carried in the launching intent. The injected presenter owns the state objects bound into the
 * layout. It also emits Notifiable events that call back into this activity through its view
 * interfaces for navigation, reorder, the future-time picker, dialing and errors. The picker's
 * result returns through onActivityResult to the presenter for submission. When launched from the
 * cart, back navigation leads to the account screen.
 */
package com.garvotia.dinerapp.android.order_details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.OrderDetailsBinding2;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerArgs;
import com.garvotia.dinerapp.android.order.timePicker.FutureOrderResult;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsPresenter.ErrorView, OrderDetailsPresenter.OrderDetailsView {

    private static final String EXTRA_PAST_ORDER_ID = "OrderDetailsActivity/EXTRA_PAST_ORDER_ID";
    private static final String EXTRA_RESTAURANT_DATA_MODEL = "OrderDetailsActivity/EXTRA_RESTAURANT_DATA_MODEL";
    private static final String EXTRA_CART_DATA_MODEL= "OrderDetailsActivity/EXTRA_CART_DATA_MODEL";
    private static final String EXTRA_LAUNCH_REASON = "OrderDetailsActivity/EXTRA_LAUNCH_REASON";
    /**
     * Links startActivityForResult in showTimePicker to the check in onActivityResult.
     */
    private static final int REQUEST_FUTURE_TIME_PICKER = 2;

    /**
     * Holds both presenter subscriptions so onDestroy can cancel them together.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    @Inject OrderDetailsPresenter presenter;

    @Inject ApiCallProvider session;

    /**
     * Overwritten from the intent in onCreate.
     */
    private ReceiptLaunchSource launchReason = ReceiptLaunchSource.UNKNOWN;
    private OrderDetailsBinding2 binding;

    /**
     * Launches by past order id; the model extras stay unset, so onCreate passes null models to
     * the presenter.
     */
    public static Intent createIntent(Context context, String pastOrderId, ReceiptLaunchSource launchReason) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(EXTRA_PAST_ORDER_ID, pastOrderId);
        intent.putExtra(EXTRA_LAUNCH_REASON, launchReason);
        return intent;
    }

    /**
     * Launches with restaurant and cart models stored as parcelable extras and no order id.
     */
    public static Intent createIntent(Context context,
                                      GHSIRestaurantDataModel restaurantDataModel,
                                      GHSICartDataModel cartDataModel,
                                      ReceiptLaunchSource launchReason) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra(EXTRA_RESTAURANT_DATA_MODEL, restaurantDataModel);
        intent.putExtra(EXTRA_CART_DATA_MODEL, cartDataModel);
        intent.putExtra(EXTRA_LAUNCH_REASON, launchReason);
        return intent;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the binding reads presenter, so the
        // injected fields are set for every use below.
        getBaseApplication().getComponent().inject(this);
        super.onCreate(savedInstanceState);

        binding = OrderDetailsBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every bound object comes from the presenter, so the layout follows the presenter's
        // changes.
        binding.setPresenter(presenter);
        binding.setLoadingState(presenter.getLoadingState());
        binding.setHeaderModel(presenter.getHeaderModel());
        binding.setReorderButtonState(presenter.getReorderButtonState());
        binding.setDeliveryState(presenter.getDeliveryState());
        binding.setSpecialInstructionsState(presenter.getSpecialInstructionsState());
        binding.setPriceSummary(presenter.getPriceSummary());
        binding.setCartItemsPresenter(presenter.getCartItemsPresenter());

        setupActionBar();
        // Subscribing before loadOrder lets events raised while loading reach this activity.
        subscribeToEvents();

        // A missing extra leaves launchReason null here, replacing the UNKNOWN default.
        launchReason = (ReceiptLaunchSource) getIntent().getSerializableExtra(EXTRA_LAUNCH_REASON);

        // this extra is null when the screen is launched with restaurant and cart models.
        String pastOrderId = getIntent().getStringExtra(EXTRA_PAST_ORDER_ID);
        GHSIRestaurantDataModel restaurantDataModel = getIntent().getParcelableExtra(EXTRA_RESTAURANT_DATA_MODEL);
        GHSICartDataModel cartDataModel = getIntent().getParcelableExtra(EXTRA_CART_DATA_MODEL);
        // With either createIntent overload, only one launch path's extras are set and the other
        // arguments arrive as null.
        presenter.loadOrder(pastOrderId, restaurantDataModel, cartDataModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked; whatever the picker returns is parsed and handed to the
        // presenter.
        if (requestCode == REQUEST_FUTURE_TIME_PICKER) {
            FutureOrderResult orderResult = DateTimePickerActivity.parseFutureOrderResult(data);
            presenter.submitOrder(orderResult);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing stops presenter events from calling into an activity that is going away; unlike
        // dispose, clear leaves the container reusable.
        disposables.clear();
        binding.unbind();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the up button is handled here, and it goes through onBackPressed so it follows the
        // same cart rule as back.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // With no fragment on the back stack and a cart launch, back opens My Account and closes
        // this screen instead of returning to the cart.
        if (backStackEntryCount == 0 && ReceiptLaunchSource.isLaunchedFromCart(launchReason)) {
            startActivity(MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showRestaurantDetails(GHSIRestaurantDataModel restaurantDataModel) {
        // Opens the restaurant with the session's current search address, always in delivery mode.
        startActivity(MainActivity.createRestaurantIntent(
            restaurantDataModel.getRestaurantId(),
            session.getFilterSortCriteria().getAddress(),
            FulfillmentType.DELIVERY,
            false
        ));
    }

    @Override
    public void showReorder(GHSIPastOrderDataModel pastOrderDataModel, GHSIRestaurantDataModel restaurantDataModel) {
        OrderDetailsReorderPopupFragment.newInstance(pastOrderDataModel, restaurantDataModel).show(getSupportFragmentManager());
    }

    @Override
    public void showTimePicker(DateTimePickerArgs dateTimePickerArgs) {
        startActivityForResult(DateTimePickerActivity.createIntent(dateTimePickerArgs), REQUEST_FUTURE_TIME_PICKER);
    }

    @Override
    public void showError(ApiError apiError) {
        // Dismissing the error dialog also leaves the screen through onBackPressed.
        DialogHelper.showDialog(this,
            apiError.getHeader(),
            apiError.getLocalizedMessage(),
            getString(R.string.ok),
            null, null, new EmptyDialogListener() {
                @Override
                public void onDismiss(DialogInterface dialog) { OrderDetailsActivity.this.onBackPressed(); }
            });
    }

    @Override
    public void dialPhone(String phoneString) {
        if (BaseApplication.hasTelephony()) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            String dialPhone = "tel: " + phoneString;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(dialPhone));
            startActivity(intent);
        } else {
            // Devices without telephony get an explanatory dialog instead of the dial intent.
            DialogHelper.showWithResIds(this,
                R.string.error_dialing_unavailable_title,
                R.string.error_dialing_unavailable_message,
                0, 0, R.string.ok, null);
        }
    }

    @Override
    public void navigateTo(MainActivity.LaunchMode lm) {
        startActivity(MainActivity.createLaunchModeIntent(lm));
    }

    private void setupActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        setActionBarTitle(R.string.action_bar_title_order_details);
    }

    private void subscribeToEvents() {
        // Handle navigation events
        disposables.add(presenter.getViewEvents().subscribe(this::handleNavigationEvent));

        // Handle UI presentation events
        disposables.add(presenter.getErrorEvents().subscribe(this::handlePresenterEvent));
    }

    /**
     * Each event receives this activity and picks which view method to call; both handlers do the
     * same.
     */
    private void handleNavigationEvent(Notifiable n) throws Exception {
        n.notify(this);
    }

    private void handlePresenterEvent(Notifiable n) throws Exception {
        n.notify(this);
    }
}
