/*
 * Drives MainActivity's account tab against the stub backend from AppTestBase. One test signs in
 * through the client and puts the home address on the stored search criteria. It then waits for
 * each delivery carousel, and afterwards the pickup carousel, to list both seeded restaurants. The
 * other test places an order on the backend and checks that no loading spinner stays under the
 * greeting.
 */
package com.garvotia.dinerapp.android.account;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

/** The account tab's discovery carousels fill with restaurants the backend offers for the address. */
public class AccountTabTest extends AppTestBase {

    @Test
    public void theCarouselsListNearbyRestaurants() {
        // The carousels are experiments: answered from the local flags once remote flags are off.
        flipFlags(FeatureFlag.REMOTE, FeatureFlag.RECOMMENDATION_CAROUSELS, FeatureFlag.DISCOVERY_CAROUSELS);
        signInThroughClient();
        GHSAddressDataModel home = setHomeAddress();
        // The address goes on the session and also on the stored filter criteria before the tab
        // launches. The same criteria object is changed again below for pickup and saved back each
        // time.
        FilterSortCriteria criteria = component().getAppPreferences().getFilterSortCriteria();
        criteria.setAddress(home, home.getAddress1());
        component().getAppPreferences().setFilterSortCriteria(criteria);

        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the account screen", () -> fragment(main, AccountFragment.class) != null);
        View account = fragment(main, AccountFragment.class).getView();
        waitFor("a carousel with the backend's restaurants", () -> shows(account, "Harbor Slice") || shows(account, "Golden Wok"));
        // Each of the four delivery carousels must list both restaurants. Waiting on them one by
        // one lets each fill at its own pace, and a timeout names the carousel by its resource
        // entry name.
        for (int carousel : new int[] {R.id.recommended_restaurants, R.id.popular_restaurants, R.id.free_delivery_restaurants,
                R.id.fastest_delivery_restaurants}) {
            waitFor("every nearby restaurant in " + account.getResources().getResourceEntryName(carousel),
                    () -> shows(account.findViewById(carousel), "Harbor Slice") && shows(account.findViewById(carousel), "Golden Wok"));
        }

        // Closest is the pickup carousel.
        criteria.setOrderType(com.garvotia.dinerapp.android.order.FulfillmentType.PICKUP);
        component().getAppPreferences().setFilterSortCriteria(criteria);
        // A second MainActivity is launched after saving, so the pickup criteria are read when it
        // starts.
        MainActivity pickup = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the account screen", () -> fragment(pickup, AccountFragment.class) != null);
        View closest = fragment(pickup, AccountFragment.class).getView().findViewById(R.id.closest_restaurants);
        waitFor("the closest restaurants", () -> shows(closest, "Harbor Slice") && shows(closest, "Golden Wok"));
    }

    /** Once a section has loaded (here the diner's active order), no spinner stays under the greeting. */
    @Test
    public void noSpinnerStaysUnderTheGreetingOnceASectionLoads() {
        signInThroughClient();
        setHomeAddress();
        // A pickup order of item 102 from restaurant 100, checked out on the backend, gives the
        // account screen an active order to show.
        placeOrderOnBackend("100", "102");
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the account screen", () -> fragment(main, AccountFragment.class) != null);
        View account = fragment(main, AccountFragment.class).getView();
        waitFor("the active order", () -> shows(FutureOrdersTest.laidOut(account.findViewById(R.id.active_orders)), "Track order"));
        View flipper = account.findViewById(R.id.account_loading_view_flipper);
        // isShown is false when the container or any of its ancestors is not visible, so this
        // holds whichever of the flipper's views hides the spinner.
        assertFalse("a spinner under the greeting", flipper.findViewById(R.id.loading_view_progress_bar_container).isShown());
    }
}
