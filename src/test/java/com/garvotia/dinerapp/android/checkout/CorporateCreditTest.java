/*
 * Drives one whole checkout in which the diner's corporate line of credit covers part of the
 * order. A signed-in diner fills a cart from restaurant 100 and reaches the review screen, then
 * opens the credits screen and picks the credit's event. The test launches each screen from the
 * intent that was started, so it passes the credits screen's result back to the review screen
 * itself. It then reads the backend's copy of the cart to check how the payments are split between
 * the credit and the card.
 */
package com.garvotia.dinerapp.android.checkout;

import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.ActivityCheckoutBinding;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.CreditsActivity;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * With the line of credit on, checkout offers the diner's corporate credit; the diner picks
 * the credit's event, the credit pays $20.00 of the order and the card the rest.
 */
public class CorporateCreditTest extends AppTestBase {

    @Test
    public void theCorporateCreditPaysPartOfTheOrder() {
        // Feature toggles answer from the local flags (CORPORATE_LINE_OF_CREDIT is on) once remote flags are off.
        assertEquals("CORPORATE_LINE_OF_CREDIT: true", flipFlags(FeatureFlag.REMOTE).getAdapter().getItem(FeatureFlag.CORPORATE_LINE_OF_CREDIT.ordinal()));
        signIn();
        MainActivity main = openRestaurant("100");
        addItem(main, "102");
        addItem(main, "103");
        // The id is taken before checkout so that the backend's record of this same cart can be
        // fetched once the order is placed.
        String cartId = appCartId();
        CheckoutActivity review = CheckoutTest.checkOut();
        ActivityCheckoutBinding screen = binding(review);
        waitFor("the credit offered", () -> shows(screen.reviewSummary, "$20.00 available"));

        click(screen.reviewSummary);
        // The tap only records the intent that was started, and the credits screen is then
        // launched from that intent so it gets the same extras.
        Intent opened = nextStarted(review);
        assertEquals(CreditsActivity.class.getName(), opened.getComponent().getClassName());
        CreditsActivity events = launch(CreditsActivity.class, opened);
        waitFor("the credit's event", () -> shows(events, "Acme Lunch Program"));
        clickText(events.getWindow().getDecorView(), "Acme Lunch Program");
        events.onBackPressed();
        ShadowActivity chosen = shadowOf(events);
        // Backing out sets the credits screen's result code and intent, and receiveResult hands
        // both to the review screen for the request that started it.
        shadowOf(review).receiveResult(opened, chosen.getResultCode(), chosen.getResultIntent());
        waitFor("the credit applied", () -> shows(screen.reviewSummary, "Company credit: $20.00"));

        click(screen.actionButton);
        waitFor("the order is placed", () -> nextStarted(review) != null);
        JsonObject order = backend("espresso/carts/" + cartId).getAsJsonObject();
        assertEquals("CHECKOUT_COMPLETE", order.get("cart_state").getAsString());
        // Amounts are keyed by payment type, so if two payments had the same type only the last
        // one's amount would remain.
        Map<String, Integer> paid = new HashMap<>();
        for (JsonElement p : order.getAsJsonObject("payments").getAsJsonArray("payments")) {
            paid.put(p.getAsJsonObject().get("type").getAsString(), p.getAsJsonObject().get("amount").getAsInt());
        }
        assertEquals(Integer.valueOf(2000), paid.get("CORPORATE_LINE_OF_CREDIT"));
        // Amounts are in cents: the credit's 2000 is $20.00, and the card pays the rest, so a
        // grand total of 3150 leaves 1150 on the card.
        assertEquals(Integer.valueOf(order.getAsJsonObject("charges").get("diner_grand_total").getAsInt() - 2000), paid.get("CREDIT_CARD"));
    }
}
