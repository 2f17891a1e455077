/*
 * Checks that the test runtime's Application is the manifest's MainApplication, and that
 * SplashActivity chooses its next screen from the stored address state. The first test launches
 * the splash with nothing stored and expects welcome, then stores a home address and expects the
 * tabs. The second test sets an address through welcome, places an order, confirms the cart's
 * delivery address was cleared, and still expects the tabs to search the first address. Each
 * launch waits for the splash to finish before reading the intent it started, because that intent
 * only exists once routing is done.
 */
package com.garvotia.dinerapp.android.splash;

import android.app.Activity;
import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.MainApplication;
import com.garvotia.dinerapp.android.checkout.CheckoutTest;
import com.garvotia.dinerapp.android.databinding.ActivityCheckoutBinding;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.welcome.WelcomeTest;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The manifest's Application starts, and the launcher routes on the stored delivery or search address. */
public class SplashRoutingTest extends AppTestBase {

    @Test
    public void firstRunGoesToWelcomeThenToTheTabsOnceAnAddressIsSet() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);

        // With no address of any kind stored, the splash has to route to WelcomeActivity.
        Activity first = launch(SplashActivity.class);
        waitFor("the splash routes", first::isFinishing);
        assertStarted(first, WelcomeActivity.class);

        setHomeAddress();
        // A new splash instance is needed because the first one has already finished; the home
        // address is now the only difference.
        Activity again = launch(SplashActivity.class);
        waitFor("the splash routes", again::isFinishing);
        assertStarted(again, MainActivity.class);
    }

    /** A diner who set an address on the first run and then ordered (checkout resets the cart's address) starts in the tabs, searching there. */
    @Test
    public void aDinerWhoOrderedStartsInTheTabsSearchingTheirAddress() {
        WelcomeActivity welcome = WelcomeTest.enterAddress("12 Pier Road");
        waitFor("the tabs open", welcome::isFinishing);
        assertStarted(welcome, MainActivity.class);

        signIn();
        addItem(openRestaurant("100"), "102");
        CheckoutActivity review = CheckoutTest.checkOut();
        ActivityCheckoutBinding screen = binding(review);
        click(screen.actionButton);
        waitFor("the order opens its tracking", () -> nextStarted(review) != null);
        // The delivery address is null at this point, so the tabs route below has to rest on the
        // search address that welcome saved.
        assertNull("the cart's address is reset", component().getAppPreferences().getDeliveryAddress());

        Activity start = launch(SplashActivity.class);
        waitFor("the splash routes", start::isFinishing);
        Intent next = lastStarted(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash's own intent is launched, so its extras decide which tab opens and what it
        // searches.
        MainActivity main = launch(MainActivity.class, next);
        // Seeing Harbor Slice shows that the search ran on "12 Pier Road", the address typed at
        // welcome.
        waitFor("the results", () -> fragment(main, SearchFragment.class) != null
                && shows(fragment(main, SearchFragment.class).getView(), "Harbor Slice"));
    }
}
