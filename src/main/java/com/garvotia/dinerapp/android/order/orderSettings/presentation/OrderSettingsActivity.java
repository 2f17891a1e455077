/*
 * Reads the restaurant, fulfillment type, timing, scheduled time and address from the launch
 * intent. It keeps these as launched in currentSettings and edits a separate model, newSettings,
 * whenever the toggle or the time picker reports a change, redrawing through showSettings after
 * each edit. Apply hands both models, plus the session's auth and cart, to OrderSettingsFetcher,
 * which answers through onSettingsUpdated or onError. On success the activity returns newSettings
 * and finishes. Pending fetcher requests are cancelled when the activity is destroyed.
 */
package com.garvotia.dinerapp.android.order.orderSettings.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;

import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.databinding.OrderSettingsBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.model.orderSettings.OrderSettingsDataModel;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.orderSettings.fetcher.OrderSettingsFetcher;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerActivity;
import com.garvotia.dinerapp.android.order.timePicker.DateTimePickerModel;
import com.garvotia.dinerapp.android.order.timePicker.FutureOrderResult;

import java.text.DateFormat;
import java.util.Date;

/**
 * Lets the diner change a restaurant order's settings: delivery or pickup, and now or a scheduled
 * time. Applying pushes the changes to the cart and returns them under ORDER_SETTINGS_UPDATED.
 */
public class OrderSettingsActivity extends BaseActivity implements OrderSettingsFetcher.Listener {

    /**
     * Public, so the caller can read the returned OrderSettingsDataModel from the result intent
     * under this key.
     */
    public static final String EXTRA_ORDER_SETTINGS_UPDATED = "ORDER_SETTINGS_UPDATED";

    private static final String EXTRA_RESTAURANT = "restaurant";
    private static final String EXTRA_ORDER_TYPE = "order_type";
    private static final String EXTRA_SUB_ORDER_TYPE = "sub_order_type";
    private static final String EXTRA_EXPECTED_TIME = "expected_time";
    private static final String EXTRA_SMART_ORDER = "smart_order";
    private static final String EXTRA_ADDRESS = "address";
    /**
     * Matched in onActivityResult to recognise the time picker's answer.
     */
    private static final int REQUEST_TIME = 1;

    private OrderSettingsBinding binding;
    private OrderSettingsFetcher fetcher;
    private GHSIRestaurantDataModel restaurant;
    /**
     * The settings as launched; nothing in this activity edits them after onCreate, and apply
     * sends them alongside the edited copy.
     */
    private OrderSettingsDataModel currentSettings;
    /**
     * Working copy that the toggle and the time picker change and that is returned on success.
     */
    private OrderSettingsDataModel newSettings;

    public static Intent createIntent(Context context, GHSIRestaurantDataModel restaurant, FulfillmentType orderType,
                                      OrderTiming subOrderType, long expectedTime, boolean isSmartOrder,
                                      GHSIAddressDataModel address) {
        // onCreate reads every extra by these keys and dereferences restaurant right away, so
        // launches must go through this method.
        return new Intent(context, OrderSettingsActivity.class)
                .putExtra(EXTRA_RESTAURANT, restaurant)
                .putExtra(EXTRA_ORDER_TYPE, orderType)
                .putExtra(EXTRA_SUB_ORDER_TYPE, subOrderType)
                .putExtra(EXTRA_EXPECTED_TIME, expectedTime)
                .putExtra(EXTRA_SMART_ORDER, isSmartOrder)
                .putExtra(EXTRA_ADDRESS, address);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(this).getComponent().inject(this);
        binding = OrderSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        restaurant = intent.getParcelableExtra(EXTRA_RESTAURANT);
        FulfillmentType orderType = (FulfillmentType) intent.getSerializableExtra(EXTRA_ORDER_TYPE);
        OrderTiming orderTime = (OrderTiming) intent.getSerializableExtra(EXTRA_SUB_ORDER_TYPE);
        // A missing time extra reads as 0.
        long expectedTime = intent.getLongExtra(EXTRA_EXPECTED_TIME, 0);
        GHSIAddressDataModel address = intent.getParcelableExtra(EXTRA_ADDRESS);
        // The fourth argument is true for any timing other than FUTURE, including a null timing.
        currentSettings = new OrderSettingsDataModel(orderType, orderTime, expectedTime, orderTime != OrderTiming.FUTURE, address);
        // Built as a separate instance, so edits to newSettings leave currentSettings as launched.
        newSettings = new OrderSettingsDataModel(currentSettings);

        fetcher = new OrderSettingsFetcher(this, this, userSession);

        binding.restaurantNameAndAddress.setText(restaurant.getRestaurantName());
        // The toggle is bound once with the launch values; later changes come back through
        // onOrderTypeChanged.
        binding.orderTypeToggle.bind(restaurant, orderType, address);
        binding.orderTypeToggle.setOnOrderTypeChangedListener(this::onOrderTypeChanged);
        binding.futureOrderTimeAction.setOnClickListener(this::onChangeTimeClicked);
        binding.applyButton.setOnClickListener(this::onApplyClicked);
        showSettings();
    }

    private void showSettings() {
        // Any type other than PICKUP, including null, counts as delivery and shows the address
        // row.
        boolean delivery = newSettings.getOrderType() != FulfillmentType.PICKUP;
        binding.deliveryAddressContainer.setVisibility(delivery ? View.VISIBLE : View.GONE);
        GHSIAddressDataModel address = newSettings.getAddress();
        binding.deliveryAddress.setText(address == null ? "" : address.getAddress1());
        // FUTURE shows the scheduled time with a medium date and short time; any other timing
        // shows the "today" string.
        binding.futureOrderTimeLabel.setText(newSettings.getOrderTime() == OrderTiming.FUTURE
                ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(newSettings.getScheduledTime()))
                : getString(com.eat24.app.R.string.today));
    }

    private void onOrderTypeChanged(FulfillmentType orderType) {
        newSettings.setOrderType(orderType);
        showSettings();
    }

    private void onChangeTimeClicked(View view) {
        // The picker opens on the currently edited time and type, and is told whether the
        // restaurant is open now for that type.
        startActivityForResult(DateTimePickerActivity.createIntentWithLaunchType(newSettings.getScheduledTime(), false,
                DateTimePickerModel.fromRestaurant(restaurant, false), restaurant.isOpenNow(newSettings.getOrderType()), newSettings.getOrderType(),
                DateTimePickerActivity.LaunchType.DEFAULT, false, null), REQUEST_TIME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a null parsed result leaves newSettings
        // unchanged.
        if (requestCode == REQUEST_TIME && resultCode == Activity.RESULT_OK) {
            FutureOrderResult<?> result = DateTimePickerActivity.parseFutureOrderResult(data);
            if (result != null) {
                // The scheduled time is copied even when the picker returns a non-future choice,
                // which is stored as DEFAULT.
                newSettings.setOrderTime(result.isFutureOrder ? OrderTiming.FUTURE : OrderTiming.DEFAULT);
                newSettings.setScheduledTime(result.futureOrderTime);
                showSettings();
            }
        }
    }

    private void onApplyClicked(View view) {
        // The loading state stays on until the fetcher calls onSettingsUpdated or onError.
        setLoading(true);
        fetcher.applySettings(currentSettings, newSettings, userSession.getUserAuth(), userSession.getCart());
    }

    @Override
    public void onSettingsUpdated() {
        setLoading(false);
        // The edited copy is returned, not the settings the activity was launched with.
        setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ORDER_SETTINGS_UPDATED, newSettings));
        finish();
    }

    @Override
    public void onError(ApiError error) {
        setLoading(false);
        // Only an OK button is offered; the activity stays open, so the diner can change settings
        // and apply again.
        DialogHelper.showDialog(this, error.getHeader(), error.getLocalizedMessage(),
                getString(com.eat24.app.R.string.ok), null, null, null);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super keeps fetcher callbacks from reaching a destroyed activity.
        fetcher.cancelRequests();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            // Up behaves like back: no result is set, so the caller gets the default cancelled
            // result.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
