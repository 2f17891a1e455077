/*
 * Decides how to open a past order, and sorts past orders and carts by age against a shared Clock.
 * An order is within the past-order window up to 24 hours old and recent up to 3 hours old; carts
 * and status timestamps are stale after 2 hours. An order is trackable when it is recent and the
 * clock is still before its ETA plus a flag-supplied number of minutes. Navigation and that add-on
 * both read flags through a lazily resolved FlagResolver, so it is fetched only when first needed.
 * The helper also answers availability questions from restaurant summaries and removes scheduled
 * orders from a fetched list in place.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import dagger.Lazy;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation2.BottomNavigationActivity;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.order_details.OrderDetailsActivity;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PastOrderHelper {
    /**
     * Inclusive upper bound on order age for isRecent, and so for isTrackable.
     */
    private static final long RECENT_ORDER_WINDOW_MILLIS = TimeUnit.HOURS.toMillis(3);
    /**
     * Exclusive age limit for carts and status timestamps; a timestamp exactly two hours old is
     * not yet stale.
     */
    private static final long STALE_ORDER_MILLIS = TimeUnit.HOURS.toMillis(2);

    /**
     * Inclusive age limit for isWithinPastOrderWindow.
     */
    private static final long PAST_ORDER_WINDOW_MILLIS = TimeUnit.HOURS.toMillis(24);

    private final Clock clock;
    /**
     * Resolved only on the first get, so building the helper does not build the flag resolver.
     */
    private final Lazy<FlagResolver> preferencesProvider;

    PastOrderHelper(Clock clock, Lazy<FlagResolver> preferencesProvider) {
        this.clock = clock;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Maps the two list sections to their own page names; every other section falls back to
     * ORDER_HISTORY, and a null section throws from the switch.
     */
    public static PageName historyTypeFor(PastOrdersSection section) {
        switch (section) {
            case PAST_ORDER_LIST:
                return PageName.ORDER_HISTORY_ORDERS;
            case GROUPED_BY_RESTAURANT:
                return PageName.ORDER_HISTORY_RESTAURANTS;
            default:
                return PageName.ORDER_HISTORY;
        }
    }

    /**
     * With the ORDER_DETAILS flag on, the dedicated details screen is started. Otherwise the order
     * is shown as a fragment inside the bottom-navigation host or, from any other activity, handed
     * to MainActivity.
     */
    public void openOrder(FragmentActivity activity, final String orderId, ReceiptLaunchSource receiptLaunchSource) {
        if (preferencesProvider.get().getBoolean(FeatureFlag.ORDER_DETAILS)) {
            activity.startActivity(OrderDetailsActivity.createIntent(activity, orderId, receiptLaunchSource));
        } else {
            if (activity instanceof BottomNavigationActivity) {
                PastOrderFragment fragment = PastOrderFragment.newInstance(orderId);
                ((BottomNavigationActivity) activity).showFragment(fragment);
            } else {
                activity.startActivity(MainActivity.createOrderDetailsIntent(orderId, receiptLaunchSource));
                // Closes the launching activity so Back does not return to it once MainActivity
                // takes over.
                activity.finish();
            }
        }
    }

    /**
     * Same three-way routing as the order-id overload, but each destination gets the restaurant
     * and cart instead of an order id.
     */
    public void openOrder(final Activity activity, final GHSIRestaurantDataModel garvoTiaRestaurant, GHSICartDataModel cart, ReceiptLaunchSource launchSource) {
        if (preferencesProvider.get().getBoolean(FeatureFlag.ORDER_DETAILS)) {
            activity.startActivity(OrderDetailsActivity.createIntent(activity, garvoTiaRestaurant, cart, launchSource));
        } else {
            if (activity instanceof BottomNavigationActivity) {
                Fragment fragment = PastOrderFragment.newInstance(garvoTiaRestaurant, cart);
                ((BottomNavigationActivity) activity).showFragment(fragment);
            } else {
                activity.startActivity(MainActivity.createOrderDetailsFromCartIntent(garvoTiaRestaurant, cart, launchSource));
                activity.finish();
            }
        }
    }

    /**
     * A negative delta, from a placement time later than the clock, also counts as within the
     * window.
     */
    public boolean isWithinPastOrderWindow(GHSIPastOrderDataModel pastOrder) {
        long time = clock.millis();
        long delta = time - pastOrder.getTimePlacedMillis();
        return delta <= PAST_ORDER_WINDOW_MILLIS;
    }

    /**
     * Example: an order placed 2.5 hours ago gives a delta of 9,000,000 ms, which is not above
     * 10,800,000, so the result is true.
     */
    public boolean isRecent(GHSIPastOrderDataModel pastOrder) {
        long time = clock.millis();
        long delta = time - pastOrder.getTimePlacedMillis();
        return delta <= RECENT_ORDER_WINDOW_MILLIS;
    }

    public boolean isEtaWithinTrackingWindow(GHSIPastOrderDataModel pastOrder) {
        // The flag value is in minutes; for example, 30 becomes 1,800,000 ms added to the expected
        // time.
        long addOnWindowMinutes = preferencesProvider.get().getLong(FeatureFlag.OPEN_TO_ORDER_TRACKING_ON_ACTIVE_ORDER_ETA_ADDON);
        long addOnWindowMillis = TimeUnit.MINUTES.toMillis(addOnWindowMinutes);

        // The comparison is strict, so at exactly the extended ETA the order is no longer inside
        // the window.
        return clock.millis() < (pastOrder.getExpectedTimeInMillis() + addOnWindowMillis);
    }

    /**
     * Both the ETA check and the three-hour age limit must pass. The ETA check runs first, so the
     * flag is read even when the order is old.
     */
    public boolean isTrackable(GHSIPastOrderDataModel pastOrder) {
        return isEtaWithinTrackingWindow(pastOrder) && isRecent(pastOrder);
    }

    public boolean isStale(GHSICartDataModel cart) {
        return clock.millis() - cart.getTimePlacedMillis() > STALE_ORDER_MILLIS;
    }

    public boolean isStaleStatus(OrderStatusAdapterModel status) {
        return clock.millis() - status.getTimestamp() > STALE_ORDER_MILLIS;
    }

    /**
     * Stops at the first trackable order; an empty list gives false.
     */
    public boolean containsTrackable(GHSIPastOrderListDataModel pastOrders) {
        for (GHSIPastOrderDataModel pastOrder : pastOrders.getPastOrders()) {
            if (isTrackable(pastOrder)) return true;
        }
        return false;
    }

    /**
     * DELIVERY is checked against the delivery cutoff, and every other type against the pickup
     * cutoff.
     */
    public boolean isOrderTypeAvailable(GHSIRestaurantAvailabilitySummary summary, FulfillmentType orderType) {
        boolean isBeforeCutoffTime = false;
        if (orderType == FulfillmentType.DELIVERY) {
            isBeforeCutoffTime = !summary.isCutoffForDelivery();
        } else {
            isBeforeCutoffTime = !summary.isCutoffForPickup();
        }
        // Only PICKUP skips the delivery-availability check, so DELIVERY and any other type must
        // also pass isAvailableForDelivery.
        isBeforeCutoffTime &= (orderType == FulfillmentType.PICKUP) || summary.isAvailableForDelivery();

        return isBeforeCutoffTime;
    }

    /**
     * Looks up a next order time only when the restaurant is in the map and its summary says the
     * type is within a valid preorder window.
     */
    public String nextOrderTimeFor(Map<String, GHSIRestaurantAvailabilitySummary> availabilityOrderTimesMap, String restaurantId, FulfillmentType orderType) {
        GHSIRestaurantAvailabilitySummary summary = null;
        String nextOrderTime = null;
        // containsKey guards the get, and the summary is assigned inside the condition so the same
        // object answers getNextOrderTime.
        if (availabilityOrderTimesMap.containsKey(restaurantId) &&
                (summary = availabilityOrderTimesMap.get(restaurantId)).withinValidPreorderWindow(orderType)) {
            nextOrderTime = summary.getNextOrderTime(orderType);
        }

        // Any path that leaves nextOrderTime null sends null into nullToEmpty here.
        return StringUtils.nullToEmpty(nextOrderTime);
    }


    /**
     * Mutates the given list, so the list must support removal through its iterator; a null list
     * is ignored.
     */
    public void removeScheduledOrders(List<V2OrderDTO> pastOrders) {
        if (pastOrders == null) return;
        ListIterator<V2OrderDTO> iter = pastOrders.listIterator();
        while (iter.hasNext()) {
            V2OrderDTO order = iter.next();
            // Scheduled orders are dropped unless canceled. The constant is on the left, so a null
            // state simply fails the match and a scheduled order with a null state is removed.
            if (order.isScheduled() && !"CANCELED".equals(order.getOrderState())) {
                iter.remove();
            }
        }
    }
}
