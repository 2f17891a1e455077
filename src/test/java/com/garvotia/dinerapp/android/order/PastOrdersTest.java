package com.garvotia.dinerapp.android.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.PastOrdersListBinding;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListFragment;

import org.junit.Test;

/**
 * J31: the account's past orders come from the diner's order history, also grouped by restaurant;
 * none gives the empty state.
 */
public class PastOrdersTest extends AppTestBase {

    public static MainActivity pastOrders() {
        return launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.PAST_ORDERS));
    }

    /** The orders list, laid out as a screen would (the host draws no frames by itself). */
    public static RecyclerView ordersList(MainActivity main) {
        PastOrdersListFragment list = fragment(main, PastOrdersListFragment.class);
        RecyclerView view = list == null || list.getView() == null ? null : ((PastOrdersListBinding) binding(list)).ordersRecyclerView;
        if (view != null) {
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
        String none = app().getString(com.eat24.app.R.string.error_past_orders_no_results);
        MainActivity empty = pastOrders();
        waitFor("the empty state", () -> shows(empty, none));

        placeOrderOnBackend("r200", "m201");
        placeOrderOnBackend("r100", "m102");
        MainActivity listed = pastOrders();
        waitFor("the orders are listed", () -> shows(ordersList(listed), "Golden Wok") && shows(ordersList(listed), "Harbor Slice"));

        clickText(listed.findViewById(com.eat24.app.R.id.tab_layout), "Restaurants");
        waitFor("both restaurants", () -> shows(restaurantsList(listed), "Golden Wok") && shows(restaurantsList(listed), "Harbor Slice"));
    }

    /** The Restaurants tab's list, laid out. */
    private static View restaurantsList(MainActivity main) {
        View view = main.findViewById(com.eat24.app.R.id.list_past_restaurant_orders);
        if (view != null) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        return view;
    }
}
