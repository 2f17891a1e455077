package com.garvotia.dinerapp.android.order;

import android.app.Activity;
import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;

import org.junit.Test;

/**
 * J30: a past order's details (the order-details screen or, with its flag off, the past-order
 * screen in the tabs) show the order's restaurant and items from the diner's order history.
 */
public class OrderDetailsTest extends AppTestBase {

    @Test
    public void theOrdersRestaurantAndItemsAreShown() {
        signIn();
        setHomeAddress();
        String orderId = placeOrderOnBackend("200", "202");
        MainActivity main = launch(MainActivity.class, MainActivity.createOrderDetailsIntent(orderId, ReceiptLaunchSource.UNKNOWN));
        Intent details = lastStarted(main);
        Activity shown = details == null ? main : launchStarted(details);
        waitFor("the order's details", () -> shows(shown, "Golden Wok") && shows(shown, "Pork Dumplings"));
    }

    @SuppressWarnings("unchecked")
    private static Activity launchStarted(Intent intent) {
        try {
            return launch((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
