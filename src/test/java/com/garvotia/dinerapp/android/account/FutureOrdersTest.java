/*
 * Places two scheduled pickup orders directly on the backend and checks that both appear in the
 * future-orders tab and in the account tab's future_orders section. Each order goes through the
 * cart calls in order: create with when_for, add a line, set pickup, pay, check out. Under
 * Robolectric nothing draws frames, so list views are measured and laid out by hand before their
 * text is searched.
 */
package com.garvotia.dinerapp.android.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.scheduledOrders.presentation.FutureOrdersFragment;
import com.garvotia.dinerapp.android.databinding.FutureOrdersBinding;

import org.junit.Test;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertTrue;

/**
 * Orders scheduled for later days are all listed among the diner's scheduled orders, with
 * their totals in dollars, and the account tab shows them as rows.
 */
public class FutureOrdersTest extends AppTestBase {

    /** A list, laid out as a screen would (the host draws no frames by itself). */
    public static View laidOut(View list) {
        // Passes null through, so a view that does not exist yet simply makes the caller's poll
        // fail and retry.
        if (list == null) return null;
        // Exact 1080 x 1920 specs force a full layout pass; a RecyclerView that is never laid out
        // binds no rows, and shows() would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Returns null until the fragment and its view exist, so it can be called inside waitFor.
     */
    private static RecyclerView scheduledList(MainActivity main) {
        FutureOrdersFragment screen = fragment(main, FutureOrdersFragment.class);
        if (screen == null || screen.getView() == null) return null;
        return (RecyclerView) laidOut(((FutureOrdersBinding) binding(screen)).futureOrderResults);
    }

    /** Setup only: a pickup order placed on the backend for the given number of days ahead. */
    private static void scheduleOnBackend(String restaurantId, String menuItemId, int days) {
        // The time is now plus the given days, truncated to the hour, in ISO-8601 form, e.g.
        // 14:37:12Z becomes 14:00:00Z on that day.
        String whenFor = Instant.now().plus(days, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS).toString();
        String token = backendToken();
        // Every later call targets this cart id, so the calls must run in this order.
        String cartId = call("POST", "espresso/carts", "{\"brand\":\"GARVOTIA\",\"when_for\":\"" + whenFor + "\"}", token)
                .getAsJsonObject().get("id").getAsString();
        call("POST", "espresso/carts/" + cartId + "/lines", "{\"restaurant_id\":\"" + restaurantId
                + "\",\"menu_item_id\":\"" + menuItemId + "\",\"quantity\":1}", token);
        // An empty body is enough to mark the cart as pickup, so no delivery address is needed.
        call("PUT", "espresso/carts/" + cartId + "/incomplete_pickup", "{}", token);
        call("POST", "espresso/carts/" + cartId + "/payments", "{\"payment_id\":\"cc-1\",\"type\":\"CREDIT_CARD\"}", token);
        // A zero tip keeps the total to item, tax and fee only.
        call("POST", "espresso/carts/" + cartId + "/checkout", "{\"tip\":\"0\"}", token);
    }

    @Test
    public void scheduledOrdersAreListed() {
        signIn();
        setHomeAddress();
        scheduleOnBackend("200", "202", 1);
        // The second order's item is 8.99; adding 0.72 tax (8%) and 0.45 fee (5%) gives the 10.16
        // checked below.
        scheduleOnBackend("100", "103", 2);

        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.FUTURE_ORDERS));
        // The list is fetched again on each poll because the fragment and rows may appear only
        // after loading.
        waitFor("both scheduled orders", () -> shows(scheduledList(main), "Golden Wok") && shows(scheduledList(main), "Harbor Slice"));
        // 103 is $8.99, with 8% tax and the 5% service fee
        waitFor("a total in dollars", () -> shows(scheduledList(main), "Total: $10.16"));

        MainActivity account = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        // The account tab's section is laid out inside the poll as well, for the same reason as
        // the list above.
        waitFor("the account tab's scheduled orders", () -> fragment(account, AccountFragment.class) != null
                && shows(laidOut(fragment(account, AccountFragment.class).getView().findViewById(com.eat24.app.R.id.future_orders)), "Harbor Slice"));
        // Looked up again after the wait; this view was already laid out in the last successful
        // poll.
        View rows = fragment(account, AccountFragment.class).getView().findViewById(com.eat24.app.R.id.future_orders);
        assertTrue(shows(rows, "Golden Wok") && shows(rows, "Pork Dumplings") && shows(rows, "Caesar Salad"));
    }
}
