package com.garvotia.dinerapp.android.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderStatusDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.EstimatedTimeFormatter;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clock.ImageViewLoader;
import com.garvotia.dinerapp.android.utils.DeviceInfo;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;

/**
 * Shows one order's tracking: its number, the estimated time and the restaurant's status, above a
 * map of the delivery.
 */
public class OrderTrackingMapActivity extends BaseActivity {

    private static final String EXTRA_ORDER_ID = "order_id";
    private static final String EXTRA_ORDER_NUMBER = "order_number";
    private static final String EXTRA_ORDER_STATUS = "order_status";
    private static final String EXTRA_EXPECTED_TIME = "expected_time";

    // Field names follow OrderTrackingMapActivityInjector, which sets them by name.
    AnalyticsTracker analyticsTracker;
    ImageViewLoader imageViewLoader;
    OrderTrackingMapPresenter presenter;
    DeviceInfo deviceHelper;

    /**
     * The status travels as its JSON form, the same form it was read from.
     */
    public static Intent newIntent(String orderId, String orderNumber, V2OrderStatusDTO orderStatus, long expectedTime) {
        return createIntent(OrderTrackingMapActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .putExtra(EXTRA_ORDER_NUMBER, orderNumber)
                .putExtra(EXTRA_ORDER_STATUS, new Gson().toJson(orderStatus))
                .putExtra(EXTRA_EXPECTED_TIME, expectedTime);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance(this).getComponent().inject(this);
        setContentView(R.layout.activity_order_tracking_map);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        V2OrderStatusDTO orderStatus = new Gson().fromJson(intent.getStringExtra(EXTRA_ORDER_STATUS), V2OrderStatusDTO.class);
        long expectedTime = intent.getLongExtra(EXTRA_EXPECTED_TIME, 0);

        ((TextView) findViewById(R.id.order_tracking_order_number))
                .setText(getString(R.string.order_tracking_order_number, intent.getStringExtra(EXTRA_ORDER_NUMBER)));
        ((TextView) findViewById(R.id.order_tracking_eta)).setText(presenter.formatEta(orderStatus, expectedTime));
        ((TextView) findViewById(R.id.order_tracking_status_header)).setText(R.string.order_tracking_confirmed_header);
        ((TextView) findViewById(R.id.order_tracking_status)).setText(getString(R.string.order_tracking_confirmed_delivery_message,
                orderStatus.getRestaurantName(), presenter.formatEta(orderStatus, expectedTime)));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.order_tracking_map, SupportMapFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Formats the order's estimated time for the tracking header.
     */
    public static class OrderTrackingMapPresenter {

        private final FlagResolver flagResolver;
        private final EstimatedTimeFormatter timeFormatter;

        public OrderTrackingMapPresenter(FlagResolver flagResolver, EstimatedTimeFormatter timeFormatter) {
            this.flagResolver = flagResolver;
            this.timeFormatter = timeFormatter;
        }

        /**
         * The estimated range from the status; without one, ten minutes from the expected time.
         */
        String formatEta(GHSIOrderStatusDataModel orderStatus, long expectedTime) {
            return timeFormatter.formatEstimate(orderStatus, expectedTime);
        }
    }
}
