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

/** J32: an order scheduled for tomorrow is listed among the diner's scheduled orders. */
public class FutureOrdersTest extends AppTestBase {

    /** The list of scheduled orders, laid out as a screen would (the host draws no frames by itself). */
    private static RecyclerView laidOut(MainActivity main) {
        FutureOrdersFragment screen = fragment(main, FutureOrdersFragment.class);
        if (screen == null || screen.getView() == null) return null;
        RecyclerView list = ((FutureOrdersBinding) binding(screen)).futureOrderResults;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aScheduledOrderIsListed() {
        signIn();
        setHomeAddress();
        String whenFor = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS).toString();
        String token = backendToken();
        String cartId = call("POST", "espresso/carts", "{\"brand\":\"GARVOTIA\",\"when_for\":\"" + whenFor + "\"}", token)
                .getAsJsonObject().get("id").getAsString();
        call("POST", "espresso/carts/" + cartId + "/lines", "{\"restaurant_id\":\"200\",\"menu_item_id\":\"202\",\"quantity\":1}", token);
        call("PUT", "espresso/carts/" + cartId + "/incomplete_pickup", "{}", token);
        call("POST", "espresso/carts/" + cartId + "/payments", "{\"payment_id\":\"cc-1\",\"type\":\"CREDIT_CARD\"}", token);
        call("POST", "espresso/carts/" + cartId + "/checkout", "{\"tip\":\"0\"}", token);

        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.FUTURE_ORDERS));
        waitFor("the scheduled order", () -> shows(laidOut(main), "Golden Wok"));
    }
}
