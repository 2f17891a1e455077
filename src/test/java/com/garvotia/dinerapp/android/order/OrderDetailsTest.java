/*
 * Checks the screen a past order opens from MainActivity's order-details intent. Which screen
 * opens depends on a feature flag: with it on, MainActivity starts a separate order-details
 * activity, which launchStarted launches by the class name in its intent; otherwise the past-order
 * fragment shows in the tabs. One test compares the shown place time with the backend's order
 * history. The other two ask for an order id the backend has no order for, and check that the
 * error appears with no loading spinner left showing.
 */
package com.garvotia.dinerapp.android.order;

import android.app.Activity;
import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.OrderDetailsBinding2;
import com.garvotia.dinerapp.android.databinding.PastOrderBindingBase;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A past order's details (the order-details screen or, with its flag off, the past-order
 * screen in the tabs) show the order's restaurant, items and the time it was placed from the diner's
 * order history.
 */
public class OrderDetailsTest extends AppTestBase {

    @Test
    public void theOrdersRestaurantAndItemsAreShown() {
        signIn();
        setHomeAddress();
        String orderId = placeOrderOnBackend("200", "202");
        MainActivity main = launch(MainActivity.class, MainActivity.createOrderDetailsIntent(orderId, ReceiptLaunchSource.UNKNOWN));
        // lastStarted is null when MainActivity showed the order itself, so the checks below then
        // run on MainActivity.
        Intent details = lastStarted(main);
        Activity shown = details == null ? main : launchStarted(details);
        waitFor("the order's details", () -> shows(shown, "Golden Wok") && shows(shown, "Pork Dumplings"));
        String placed = backend("diners/d1/order-history/" + orderId).getAsJsonObject().getAsJsonObject("result")
                .get("time_placed").getAsString();
        // The expected text uses a US-English month abbreviation, the day, "at" and a 12-hour time
        // without am/pm. SimpleDateFormat uses the default time zone, so the test expects the app
        // to format in that zone too.
        String shownPlaced = new java.text.SimpleDateFormat("MMM d 'at' h:mm", java.util.Locale.US)
                .format(java.util.Date.from(java.time.Instant.parse(placed)));
        assertTrue("the time placed: " + shownPlaced, shows(shown, shownPlaced));
        // The raw timestamp from the backend must never appear as it is.
        assertFalse(shows(shown, placed));
        assertFalse("its restaurant, open all day, shows as open", shows(shown, "Closed"));
    }

    @Test
    public void anOrderThatFailsToLoadStopsLoading() {
        signIn();
        setHomeAddress();
        // This id has no order on the backend, so loading it ends in an error.
        MainActivity main = launch(MainActivity.class, MainActivity.createOrderDetailsIntent("404404", ReceiptLaunchSource.UNKNOWN));
        waitFor("the past order's screen", () -> fragment(main, PastOrderFragment.class) != null);
        PastOrderBindingBase details = binding(fragment(main, PastOrderFragment.class));
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != null);
        // The loading view's current child being anything but the progress container means the
        // spinner was swapped away after the error.
        waitFor("no spinner left over the error", () -> details.loadingView.getCurrentView().getId()
                != com.eat24.app.R.id.loading_view_progress_bar_container);
    }

    @Test
    public void anOrderThatFailsToLoadOnTheDetailsScreenStopsLoading() {
        signIn();
        setHomeAddress();
        // With this flag flipped, MainActivity hands the order to the separate details activity,
        // as the next assertion checks.
        flipFlags(com.garvotia.dinerapp.android.preferences.flags.FeatureFlag.ORDER_DETAILS);
        MainActivity main = launch(MainActivity.class, MainActivity.createOrderDetailsIntent("404404", ReceiptLaunchSource.UNKNOWN));
        Intent open = lastStarted(main);
        assertEquals(com.garvotia.dinerapp.android.order_details.OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        OrderDetailsBinding2 details = binding(launchStarted(open));
        waitFor("the error", () -> ShadowDialog.getLatestDialog() != null);
        // Here the end of loading shows as the scroll view becoming visible, not as a swapped
        // child.
        waitFor("no spinner left over the error", () -> details.scrollView.getVisibility() == android.view.View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    private static Activity launchStarted(Intent intent) {
        try {
            // The class named in the intent is loaded by name, and the unchecked cast assumes it
            // is an Activity, as every started screen here is.
            return launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }
}
