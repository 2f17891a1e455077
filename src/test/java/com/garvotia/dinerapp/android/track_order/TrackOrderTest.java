/*
 * Covers the tracking screen end to end against the test backend. Orders are placed either
 * directly on the backend or through the app's checkout, and placedMinutesAgo moves an order's
 * placed time back so the backend reports a later stage. TrackOrderActivity is reached in four
 * ways: a launch-mode intent to MainActivity, the account tab's Track order button, its deep-link
 * intent, and a splash link. Each reached screen is checked through visible text, data-binding
 * views, the map camera or courier marker, and the intents it starts. canDial must run before the
 * screen loads if a test needs the dial actions, and alertShown reads the newest non-progress
 * alert.
 */
package com.garvotia.dinerapp.android.track_order;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.AccountFragment;
import com.garvotia.dinerapp.android.checkout.CheckoutTest;
import com.garvotia.dinerapp.android.databinding.WebViewBinding;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.splash.SplashActivity;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A placed order opens in the tracking screen, which loads it from the backend: its
 * restaurant, its type (pickup) and its estimated time as times of day, with the restaurant on the
 * map; the account tab lists the active order with a button into tracking; an order that doesn't
 * exist shows its error.
 */
public class TrackOrderTest extends AppTestBase {

    /** True when a visible TextView under root shows text matching the pattern. */
    private static boolean showsMatch(View root, String pattern) {
        // An invisible view hides its whole subtree, so its children are never searched.
        if (root == null || root.getVisibility() != View.VISIBLE) return false;
        // The pattern is a regular expression wrapped as "(?s).*pattern.*", so it matches anywhere
        // in the text, across line breaks; literal characters that mean something in a regex must
        // be escaped by the caller.
        if (root instanceof TextView && ((TextView) root).getText().toString().matches("(?s).*" + pattern + ".*")) return true;
        if (root instanceof ViewGroup) {
            // The search is depth-first and stops at the first TextView that matches.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsMatch(((ViewGroup) root).getChildAt(i), pattern)) return true;
            }
        }
        return false;
    }

    @Test
    public void aPickupOrderOpenedFromALinkIsTracked() {
        signIn();
        setHomeAddress();
        String orderId = placeOrderOnBackend("200", "201");
        // With ORDER_TRACKING and a past-order id, MainActivity starts TrackOrderActivity by
        // itself, and that is the intent read back just below.
        MainActivity main = launch(MainActivity.class,
                MainActivity.createLaunchModeWithPastOrderIntent(MainActivity.LaunchMode.ORDER_TRACKING, orderId));
        Intent track = lastStarted(main);
        assertEquals(TrackOrderActivity.class.getName(), track.getComponent().getClassName());

        TrackOrderActivity screen = launch(TrackOrderActivity.class, track);
        waitFor("the order's restaurant", () -> shows(screen, "Golden Wok"));
        waitFor("the pickup labels", () -> shows(screen, "Estimated pickup time") && shows(screen, "Pickup address"));
        // A pickup order must not also show the delivery label.
        assertFalse(shows(screen, "Estimated delivery time"));
        View root = screen.getWindow().getDecorView();
        // The expected text is a range between two times of day, for example "6:05pm-6:35pm", each
        // with one or two hour digits and an am/pm suffix.
        waitFor("the estimated time as times of day", () -> showsMatch(root, "\\d{1,2}:\\d\\d[ap]m-\\d{1,2}:\\d\\d[ap]m"));

        // A one-element array lets the map callback store its result even though lambda captures
        // must be effectively final.
        LatLng[] shown = new LatLng[1];
        SupportMapFragment map = (SupportMapFragment) screen.getSupportFragmentManager()
                .findFragmentById(com.eat24.app.R.id.order_tracking_pickup_map);
        // getMapAsync delivers the map later, so waitFor keeps polling until the callback has
        // filled the slot.
        map.getMapAsync(googleMap -> shown[0] = googleMap.getCameraPosition().target);
        waitFor("the map", () -> shown[0] != null);
        // The camera is centred on the restaurant to within 1e-4 degrees on each axis.
        assertEquals(39.7990, shown[0].latitude, 1e-4);
        assertEquals(-89.6500, shown[0].longitude, 1e-4);
    }

    @Test
    public void theAccountTabsActiveOrderOpensTracking() {
        signInThroughClient();
        setHomeAddress();
        placeOrderOnBackend("100", "102");
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the account screen", () -> fragment(main, AccountFragment.class) != null);
        View activeOrders = fragment(main, AccountFragment.class).getView().findViewById(com.eat24.app.R.id.active_orders);
        waitFor("the active order", () -> shows(com.garvotia.dinerapp.android.account.FutureOrdersTest.laidOut(activeOrders), "Track order"));
        // The Track order button in the active-orders list starts tracking from MainActivity, not
        // from a new screen inside the tab.
        clickText(activeOrders, "Track order");
        Intent track = lastStarted(main);
        assertEquals(TrackOrderActivity.class.getName(), track.getComponent().getClassName());

        TrackOrderActivity screen = launch(TrackOrderActivity.class, track);
        waitFor("the order's restaurant", () -> shows(screen, "Harbor Slice"));
    }

    /** A delivery order 41 minutes after it was placed reads delivered on the account tab, at the time it was. */
    @Test
    public void aDeliveredOrderReadsDeliveredOnTheAccountTab() throws ReflectiveOperationException {
        signIn();
        addItem(openRestaurant("100"), "102");
        // The cart id is read before checkout because the same id is passed to placedMinutesAgo as
        // the order id.
        String orderId = appCartId();
        CheckoutActivity review = CheckoutTest.checkOut();
        click(AppTestBase.<com.garvotia.dinerapp.android.databinding.ActivityCheckoutBinding>binding(review).actionButton);
        waitFor("the order opens its tracking", () -> nextStarted(review) != null);
        // At 41 minutes the order is well past the 21 minutes at which the stage test below first
        // reads Delivered.
        placedMinutesAgo(orderId, 41);
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the account screen", () -> fragment(main, AccountFragment.class) != null);
        View activeOrders = fragment(main, AccountFragment.class).getView().findViewById(com.eat24.app.R.id.active_orders);
        waitFor("the delivered order", () -> showsMatch(com.garvotia.dinerapp.android.account.FutureOrdersTest.laidOut(activeOrders), "Delivered at \\d{1,2}:\\d\\d[ap]m"));
        // A delivered order must no longer show the in-progress wording.
        assertFalse(shows(activeOrders, "In the works"));
    }

    /**
     * A delivery order followed through its stages (the screen opened again as time passes): the title names the
     * stage, each reached step reads its time, and once out for delivery the courier shows by name and moves on
     * the delivery map from the restaurant (39.8010, -89.6440) toward the diner (39.8000, -89.6450).
     */
    @Test
    public void aDeliveryOrderIsFollowedThroughItsStages() throws ReflectiveOperationException {
        // local flags answer once remote ones are off; the driver-contact flag shows the courier's Contact row
        flipFlags(FeatureFlag.REMOTE, FeatureFlag.ORDER_TRACKING_DRIVER_CONTACT);
        // Dialing has to be possible before any screen loads, so the courier's call action
        // resolves at stage 2.
        canDial();
        signIn();
        addItem(openRestaurant("100"), "102");
        String orderId = appCartId();
        CheckoutActivity review = CheckoutTest.checkOut();
        click(AppTestBase.<com.garvotia.dinerapp.android.databinding.ActivityCheckoutBinding>binding(review).actionButton);
        Intent[] tracking = new Intent[1];
        // The assignment inside the condition keeps the first non-null intent, which every stage
        // then relaunches.
        waitFor("the order opens its tracking", () -> (tracking[0] = nextStarted(review)) != null);
        // Stages pair a title with minutes since placing: 0 Unconfirmed, 5 Confirmed, 15 Out for
        // delivery, 21 Delivered.
        String[] titles = {"Unconfirmed", "Confirmed", "Out for delivery", "Delivered"};
        int[] minutes = {0, 5, 15, 21};
        for (int stage = 0; stage < titles.length; stage++) {
            placedMinutesAgo(orderId, minutes[stage]);
            // A fresh screen is launched for each stage, so it loads the order again with the
            // shifted placed time.
            TrackOrderActivity screen = launch(TrackOrderActivity.class, tracking[0]);
            com.garvotia.dinerapp.android.databinding.TrackOrderBinding shown = binding(screen);
            String title = titles[stage];
            waitFor(title, () -> title.equals(shown.titleText.getText().toString()));
            TextView[] times = {shown.orderSentStatusText, shown.inTheWorksStatusText, shown.deliveredStatusText};
            for (int step = 0; step < times.length; step++) {
                // Step 0 (sent) is reached from stage 0 and step 1 (in the works) from stage 1,
                // while step 2 (delivered) needs stage 3. At stage 2, for example, the check for
                // step 2 is 2 <= 2 - 1, which is false.
                boolean reached = step <= stage - (step == 2 ? 1 : 0);
                // A step counts as reached only when its text is shown and reads a time of day,
                // and the assertion requires this exactly for the reached steps.
                assertEquals(title + " step " + step, reached, times[step].isShown() && times[step].getText().toString().matches("\\d{1,2}:\\d\\d[ap]m"));
            }
            if (stage == 2) {
                assertTrue(shows(screen, "On the way: Out for delivery") && shows(shown.totalText, "Jamie Rivera"));
                // The presenter's initial is the first letter of the courier's name.
                assertEquals("J", screen.presenter.getCourierInitial());
                // deliveryMarker is a private field, so it is read by reflection, with
                // setAccessible lifting the access check.
                java.lang.reflect.Field marker = TrackOrderActivity.class.getDeclaredField("deliveryMarker");
                marker.setAccessible(true);
                waitFor("the courier on the delivery map", () -> {
                    try {
                        return marker.get(screen) != null;
                    } catch (IllegalAccessException e) {
                        // The lambda cannot throw a checked exception, so IllegalAccessException
                        // is rethrown as an AssertionError.
                        throw new AssertionError(e);
                    }
                });
                LatLng at = ((com.google.android.gms.maps.model.Marker) marker.get(screen)).getPosition();
                // Strict bounds on both axes mean the marker has left the restaurant but has not
                // yet reached the diner.
                assertTrue(at.toString(), at.latitude < 39.8010 && at.latitude > 39.8000 && at.longitude < -89.6440 && at.longitude > -89.6450);
                // Contact opens the sheet, whose call reaches the phone bridge's number
                waitFor("the Contact row", () -> shown.driverNameText.isShown() && screen.presenter.getCourierPhone() != null);
                click(shown.driverNameText);
                // The contact sheet is the newest dialog, so its decor view is searched for the
                // call button.
                View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                assertTrue(shows(sheet, "Contact Jamie Rivera"));
                clickText(sheet, "Call driver");
                // The dial intent's data is a tel: URI, and its scheme-specific part with
                // whitespace trimmed should be the courier's bare digits.
                assertEquals("2175550100", lastStarted(screen).getData().getSchemeSpecificPart().trim());
            }
        }
    }

    /** The primary button calls the restaurant, as it says, on a device that can dial. */
    @Test
    public void thePrimaryButtonCallsTheRestaurant() {
        signIn();
        String orderId = placeOrderOnBackend("100", "102");
        // Dialing is enabled before the screen launches, so the call button appears in its calling
        // form.
        canDial();
        TrackOrderActivity screen = launch(TrackOrderActivity.class, TrackOrderActivity.deepLinkIntent(orderId));
        // The label shows the formatted number, while the intent below must carry only the digits.
        waitFor("the call button", () -> shows(screen, "Call the restaurant at (217) 555-0100"));
        clickText(screen.getWindow().getDecorView(), "Call the restaurant");
        Intent call = lastStarted(screen);
        // ACTION_DIAL opens the dialer with the number filled in, so the app needs no permission
        // to place calls.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("2175550100", call.getData().getSchemeSpecificPart().trim());
        // Starting the dialer must leave tracking open.
        assertFalse(screen.isFinishing());
    }

    /** Cancel order opens the contact-us page, as the help sheet's Contact us does. */
    @Test
    public void cancelOrderOpensTheContactUsPage() {
        signIn();
        String orderId = placeOrderOnBackend("100", "102");
        TrackOrderActivity screen = launch(TrackOrderActivity.class, TrackOrderActivity.deepLinkIntent(orderId));
        waitFor("the order's restaurant", () -> shows(screen, "Harbor Slice"));
        clickText(screen.getWindow().getDecorView(), "Cancel order");
        Intent open = lastStarted(screen);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewBinding page = binding(fragment(launch(WebViewActivity.class, open), WebViewFragment.class));
        // Cancel has no request of its own here: the test passes once the web view loads the
        // contact page.
        waitFor("the contact-us page", () -> "http://localhost:8080/help/contact".equals(shadowOf(page.webView).getLastLoadedUrl()));
    }

    /** The device has telephony and a dialer. */
    private static void canDial() {
        // Enabling FEATURE_TELEPHONY makes the telephony feature check pass, and the added entry
        // makes PackageManager queries for ACTION_DIAL intents return a matching activity.
        ShadowPackageManager device = shadowOf(app().getPackageManager());
        device.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        device.addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL), dialer);
    }

    /** The title and message of the alert the screen showed last (not a progress dialog), or null. */
    private static String alertShown() {
        android.app.AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so it is excluded here; the "title: message" string
        // lets two alerts be compared as a whole.
        return alert == null || alert instanceof android.app.ProgressDialog ? null : shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage();
    }

    /** An order that doesn't exist, linked to from outside the app: tracking shows the error its details show. */
    @Test
    public void anOrderThatDoesNotExistShowsItsError() {
        signIn();
        setHomeAddress();
        // The order-details screen is opened first for the same missing id so that its error text
        // becomes the expected value.
        launch(MainActivity.class, MainActivity.createOrderDetailsIntent("cart-99999", ReceiptLaunchSource.UNKNOWN));
        waitFor("the order details' error", () -> alertShown() != null);
        String error = alertShown();
        // Resetting clears the recorded alerts, so the wait below can only be met by the tracking
        // screen's own alert.
        ShadowAlertDialog.reset();

        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("dinerapp://account/order-status/cart-99999"), app(), SplashActivity.class));
        waitFor("the splash routes", splash::isFinishing);
        // The splash starts MainActivity, which in turn starts TrackOrderActivity, so each started
        // intent is launched in turn.
        TrackOrderActivity screen = launch(TrackOrderActivity.class, lastStarted(launch(MainActivity.class, lastStarted(splash))));
        waitFor("the error", () -> alertShown() != null);
        assertEquals(error, alertShown());
        // The screen's root is a SwipeRefreshLayout, and the error must also end its refresh
        // state.
        assertFalse("the spinner stops", ((SwipeRefreshLayout) binding(screen).getRoot()).isRefreshing());
    }
}
