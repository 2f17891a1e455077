package com.garvotia.dinerapp.android.checkout;

import android.content.Intent;
import android.os.Bundle;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.ActivityCheckoutBinding;
import com.garvotia.dinerapp.android.databinding.FragmentCartBinding;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.gson.JsonObject;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Placing an order sends its events: the data layer gets the order, the clickstream on the
 * backend its cart id and order number, the purchase SDK its amount, restaurant and item count.
 */
public class OrderEventsTest extends AppTestBase {

    @Test
    public void placingAnOrderSendsItsEvents() {
        signIn();
        addItem(openRestaurant("100"), "102");
        String cartId = appCartId();
        component().getAppPreferences().setDeliveryAddress(component().getAppPreferences().getSavedAddresses().get(0));
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART));
        FragmentCartBinding cart = binding(fragment(main, CartFragment.class));
        waitFor("the cart's bill", () -> component().getAppPreferences().getBill() != null
                && cartId.equals(component().getAppPreferences().getBill().getCartId()));
        click(cart.cartDeliveryButton);
        Intent[] opened = new Intent[1];
        waitFor("checkout opens", () -> (opened[0] = nextStarted(main)) != null);
        CheckoutActivity review = launch(CheckoutActivity.class, opened[0]);
        ActivityCheckoutBinding screen = binding(review);
        waitFor("a payment is set", screen.actionButton::isEnabled);
        click(screen.actionButton);
        waitFor("the order is placed", () -> nextStarted(review) != null);

        JsonObject order = backend("espresso/carts/" + cartId).getAsJsonObject();
        String orderNumber = order.get("order_number").getAsString();
        int totalCents = order.getAsJsonObject("charges").get("diner_grand_total").getAsInt();

        // The data layer has the order's delivery zip; the clickstream's "ordered" event the cart and order.
        assertEquals("62701", TagManager.getInstance(app()).getDataLayer().get("zipcode"));
        waitFor("the clickstream's ordered event", () -> clickstreamEvents().stream().anyMatch(e ->
                "ordered".equals(e.getAsJsonObject("event").get("name").getAsString())
                        && cartId.equals(e.getAsJsonObject("data").getAsJsonObject("orderUuid").get("base64uuid").getAsString())
                        && orderNumber.equals(e.getAsJsonObject("data").get("orderNumber").getAsString())));
        // The purchase SDK gets the amount, the order, the restaurant and the item count.
        Bundle purchase = AppEventsLogger.loggedPurchases().stream()
                .filter(p -> orderNumber.equals(p.getString("fb_order_id"))).findFirst().orElse(null);
        assertNotNull("the order's purchase", purchase);
        assertEquals(totalCents / 100f, purchase.getFloat("fb_price"), 0.001f);
        assertEquals("[\"100\"]", purchase.getString("fb_content_id"));
        assertEquals(1, purchase.getInt("fb_num_items"));
    }

    @Test
    public void theTransactionNamesItsPaymentMethod() throws ReflectiveOperationException {
        signIn();
        addItem(openRestaurant("100"), "102");
        // The transaction's keys are nulled right after its push; each push runs in place here, so the payment
        // method is read in between.
        DataLayer layer = TagManager.getInstance(app()).getDataLayer();
        List<Object> methods = new ArrayList<>();
        Field loaders = component().getClass().getDeclaredField("containerLoaderProvider");
        loaders.setAccessible(true);
        Object loader = ((javax.inject.Provider<?>) loaders.get(component())).get();
        Field scheduler = loader.getClass().getDeclaredField("scheduler");
        scheduler.setAccessible(true);
        scheduler.set(loader, Schedulers.from(push -> { push.run(); methods.add(layer.get("PaymentMethod")); }));
        CheckoutActivity review = CheckoutTest.checkOut();
        click(((ActivityCheckoutBinding) binding(review)).actionButton);
        waitFor("the order is placed", () -> nextStarted(review) != null);
        // The saved card pays the order: the transaction names the card, not the cart.
        assertTrue(String.valueOf(methods), methods.contains("credit card"));
    }
}
