package com.garvotia.dinerapp.android.splash;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.MainApplication;
import com.garvotia.dinerapp.android.databinding.ActivityCheckoutBinding;
import com.garvotia.dinerapp.android.databinding.FragmentCartBinding;
import com.garvotia.dinerapp.android.databinding.WelcomeBinding;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1, N1: the manifest's Application starts, and the launcher routes on the stored delivery or search address. */
public class SplashRoutingTest extends AppTestBase {

    @Test
    public void firstRunGoesToWelcomeThenToTheTabsOnceAnAddressIsSet() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);

        Activity first = launch(SplashActivity.class);
        waitFor("the splash routes", first::isFinishing);
        assertStarted(first, WelcomeActivity.class);

        setHomeAddress();
        Activity again = launch(SplashActivity.class);
        waitFor("the splash routes", again::isFinishing);
        assertStarted(again, MainActivity.class);
    }

    /** A diner who set an address on the first run and then ordered (checkout resets the cart's address) starts in the tabs, searching there. */
    @Test
    public void aDinerWhoOrderedStartsInTheTabsSearchingTheirAddress() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, WelcomeActivity.createIntent(app()));
        WelcomeBinding first = binding(welcome);
        click(first.welcomeButton);
        android.widget.TextView input = (android.widget.TextView) first.addressBar.getChildAt(0);
        input.setText("12 Pier Road");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        waitFor("the tabs open", welcome::isFinishing);
        assertStarted(welcome, MainActivity.class);

        signIn();
        addItem(openRestaurant("100"), "102");
        component().getAppPreferences().setDeliveryAddress(component().getAppPreferences().getSavedAddresses().get(0)); // as the picker sets it
        MainActivity tabs = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART));
        FragmentCartBinding cart = binding(fragment(tabs, CartFragment.class));
        waitFor("the cart's bill", () -> cart.cartNonEmptyContainer.getVisibility() == View.VISIBLE
                && component().getAppPreferences().getBill() != null && appCartId().equals(component().getAppPreferences().getBill().getCartId()));
        click(cart.cartDeliveryButton);
        waitFor("checkout opens", () -> shadowOf(tabs).peekNextStartedActivity() != null);
        CheckoutActivity review = launch(CheckoutActivity.class, nextStarted(tabs));
        ActivityCheckoutBinding screen = binding(review);
        waitFor("a payment is set", screen.actionButton::isEnabled);
        click(screen.actionButton);
        waitFor("the order opens its tracking", () -> nextStarted(review) != null);
        assertNull("the cart's address is reset", component().getAppPreferences().getDeliveryAddress());

        Activity start = launch(SplashActivity.class);
        waitFor("the splash routes", start::isFinishing);
        Intent next = lastStarted(start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = launch(MainActivity.class, next);
        waitFor("the results", () -> fragment(main, SearchFragment.class) != null
                && shows(fragment(main, SearchFragment.class).getView(), "Harbor Slice"));
    }
}
