/*
 * Covers the account's past orders, which tests place on the backend and then read through the
 * app's list screens. The methods run in name order, and orders placed earlier stay on the
 * backend, so the empty state can only be checked first. ordersList and restaurantsList measure
 * and lay out their lists at 1080 by 1920 before returning them, so text checks see rows. The
 * later tests find rows, open an order's details, and express-reorder it into a new cart.
 */
package com.garvotia.dinerapp.android.order;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.reorder.ReorderPopupFragment;
import com.garvotia.dinerapp.android.databinding.ListItemAccountModularBinding;
import com.garvotia.dinerapp.android.databinding.PastOrdersListBinding;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListFragment;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * The account's past orders come from the diner's order history, also grouped by restaurant;
 * none gives the empty state. A past order's express reorder puts its lines into a new cart.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the backend's state lasts for the class: no orders first
public class PastOrdersTest extends AppTestBase {

    /**
     * The launch-mode intent opens MainActivity straight on the past orders tab.
     */
    public static MainActivity pastOrders() {
        return launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.PAST_ORDERS));
    }

    /** The orders list, laid out as a screen would (the host draws no frames by itself). */
    public static RecyclerView ordersList(MainActivity main) {
        PastOrdersListFragment list = fragment(main, PastOrdersListFragment.class);
        // The result is null until the fragment and its view exist, so waits can call this
        // repeatedly while the screen loads.
        RecyclerView view = list == null || list.getView() == null ? null : ((PastOrdersListBinding) binding(list)).ordersRecyclerView;
        if (view != null) {
            // EXACTLY specs fix the size, so the RecyclerView creates child rows for the 1080 by
            // 1920 area when laid out.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        return view;
    }

    @Test
    public void noOrdersThenThePlacedOrderIsListed() {
        signIn();
        setHomeAddress();
        // The empty state is matched by the app's own string resource rather than literal text.
        String none = app().getString(com.eat24.app.R.string.error_past_orders_no_results);
        MainActivity empty = pastOrders();
        waitFor("the empty state", () -> shows(empty, none));

        // Two orders at different restaurants are placed, so both the order list and the
        // restaurant grouping have two entries.
        String wok = placeOrderOnBackend("200", "201");
        String slice = placeOrderOnBackend("100", "102");
        // A new screen is launched so the list is loaded after the orders exist.
        MainActivity listed = pastOrders();
        waitFor("the orders are listed", () -> shows(ordersList(listed), "Golden Wok") && shows(ordersList(listed), "Harbor Slice"));
        // each row seen is reported to the backend as its own restaurant and order
        waitFor("both orders' impressions", () -> clickstreamEvents().toString().contains("\"200." + wok + "\"")
                && clickstreamEvents().toString().contains("\"100." + slice + "\""));

        // Switching to the Restaurants tab shows the same history grouped by restaurant.
        clickText(listed.findViewById(com.eat24.app.R.id.tab_layout), "Restaurants");
        waitFor("both restaurants", () -> shows(restaurantsList(listed), "Golden Wok") && shows(restaurantsList(listed), "Harbor Slice"));
    }

    @Test
    public void thenAPastOrderIsReorderedIntoANewCart() {
        signIn();
        setHomeAddress();
        // After the first test this is not the only Golden Wok order, but any of them serves for
        // reordering.
        String orderId = placeOrderOnBackend("200", "202");
        MainActivity main = pastOrders();
        waitFor("the order is listed", () -> shows(ordersList(main), "Golden Wok"));
        // Golden Wok is open all day, so no row may show it as closed.
        assertFalse("a restaurant open all day shows as open", shows(ordersList(main), "Closed"));
        clickText(ordersList(main), "Golden Wok");
        waitFor("the order's details", () -> fragment(main, PastOrderFragment.class) != null && shows(main, "Express reorder"));

        clickText(fragment(main, PastOrderFragment.class).getView(), "Express reorder");
        ReorderPopupFragment options = fragment(main, ReorderPopupFragment.class);
        // The express option is clicked inside the popup's dialog, which is not part of the
        // activity's view tree.
        click(options.getDialog().findViewById(com.eat24.app.R.id.reorder_popup_express_reorder));
        waitFor("the new cart", () -> appCartId() != null && shows(main, "Pork Dumplings"));
        // The reorder must create a new cart, whose id differs from the past order's id.
        assertNotEquals(orderId, appCartId());
        assertEquals(java.util.Collections.singletonList("202"), cartItems());
        assertEquals("200", dinerCart().getAsJsonArray("restaurant_ids").get(0).getAsString());
    }

    @Test
    public void thenAnUnratedOrderShowsItsRatingStars() {
        signIn();
        setHomeAddress();
        placeOrderOnBackend("200", "202");
        MainActivity main = pastOrders();
        waitFor("the order is listed", () -> shows(ordersList(main), "Golden Wok"));
        RecyclerView list = ordersList(main);
        ListItemAccountModularBinding row = null;
        // The loop stops at the first child whose binding is the account row type, skipping
        // children bound to other layouts.
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ListItemAccountModularBinding) {
                row = DataBindingUtil.getBinding(list.getChildAt(i));
            }
        }
        // The rating stars are visible on an order that has not been rated yet.
        assertEquals("an order not yet rated can be rated", View.VISIBLE, row.ratingStars.getVisibility());
    }

    /** The Restaurants tab's list, laid out. */
    private static View restaurantsList(MainActivity main) {
        // The Restaurants tab's list is found by id on the activity and is null until that tab's
        // view exists.
        View view = main.findViewById(com.eat24.app.R.id.list_past_restaurant_orders);
        if (view != null) {
            // It is measured and laid out the same way as the orders list so its rows exist for
            // text checks.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        return view;
    }
}
