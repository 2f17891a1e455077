package com.garvotia.dinerapp.android.checkout;

import android.content.Intent;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.addressConfirmation.presentation.AddressConfirmationActivity;
import com.garvotia.dinerapp.android.account.contactInformation.presentation.ContactInformationActivity;
import com.garvotia.dinerapp.android.databinding.ActivityCheckoutBinding;
import com.garvotia.dinerapp.android.databinding.ContactInformationBinding;
import com.garvotia.dinerapp.android.databinding.FragmentCartBinding;
import com.garvotia.dinerapp.android.databinding.TipFragmentBinding;
import com.garvotia.dinerapp.android.order.cart.AccountInfoCheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragment;
import com.garvotia.dinerapp.android.order.restaurant.coupons.presentation.CouponsActivity;
import com.garvotia.dinerapp.android.track_order.TrackOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * From the cart tab the diner checks out for delivery; the review screen shows the
 * address, the tip and the total the cart has, places the order with the saved card and opens its
 * tracking. For pickup the cart first takes the diner's name and phone. An order under the
 * restaurant's delivery minimum is refused with the minimum's message and can be tried again.
 */
public class CheckoutTest extends AppTestBase {

    private static int orderCount() {
        return backend("diners/d1/search_listing").getAsJsonObject().getAsJsonArray("results").size();
    }

    private static String backendPrice(String charge) {
        com.google.gson.JsonObject charges = dinerCart().getAsJsonObject("charges");
        int cents = "tip".equals(charge) ? charges.getAsJsonObject("tip").get("amount").getAsInt() : charges.get(charge).getAsInt();
        return String.format(Locale.US, "$%.2f", cents / 100f);
    }

    /** The cart tab's binding once its lines and its bill (the payment types checkout's payment check reads) are in. */
    private static FragmentCartBinding cartWithBill(MainActivity main) {
        FragmentCartBinding cart = binding(fragment(main, CartFragment.class));
        waitFor("the cart's lines", () -> cart.cartNonEmptyContainer.getVisibility() == View.VISIBLE);
        waitFor("the cart's bill", () -> component().getAppPreferences().getBill() != null
                && appCartId().equals(component().getAppPreferences().getBill().getCartId()));
        return cart;
    }

    /** The contact screen that the cart tab's checkout opens through the contact step. */
    private static ContactInformationActivity contactStep(MainActivity main) {
        Intent[] opened = new Intent[1];
        waitFor("the contact step opens", () -> (opened[0] = nextStarted(main)) != null);
        AccountInfoCheckoutActivity step = launch(AccountInfoCheckoutActivity.class, opened[0]);
        waitFor("the contact screen opens", () -> (opened[0] = nextStarted(step)) != null);
        return launch(ContactInformationActivity.class, opened[0]);
    }

    /** The count the Bag tab's badge shows, or null when it is hidden. */
    private static String cartBadge(MainActivity tabs) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        tabs.getWindow().getDecorView().findViewsWithText(found, tabs.getString(R.string.desc_cart_badge), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() || !found.get(0).isShown() ? null : ((android.widget.TextView) found.get(0)).getText().toString();
    }

    /** The cart tab's delivery button; returns the review screen it opens, with a payment set. */
    public static CheckoutActivity checkOut() {
        // The diner's saved Home address (with its phone), as the address picker sets it.
        component().getAppPreferences().setDeliveryAddress(component().getAppPreferences().getSavedAddresses().get(0));
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART));
        FragmentCartBinding cart = cartWithBill(main);
        click(cart.cartDeliveryButton);
        Intent[] opened = new Intent[1];
        waitFor("checkout opens", () -> (opened[0] = nextStarted(main)) != null);
        assertEquals(String.valueOf(opened[0].getExtras()), CheckoutActivity.class.getName(), opened[0].getComponent().getClassName());
        CheckoutActivity review = launch(CheckoutActivity.class, opened[0]);
        ActivityCheckoutBinding screen = binding(review);
        waitFor("a payment is set", screen.actionButton::isEnabled);
        return review;
    }

    @Test
    public void theOrderIsPlacedAndTracked() {
        signIn();
        addItem(openRestaurant("100"), "102");
        int before = orderCount();
        String cartId = appCartId();
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART));
        FragmentCartBinding cart = binding(fragment(main, CartFragment.class));
        TipFragmentBinding tips = binding(fragment(main, TipFragment.class));
        waitFor("the tip options", () -> tips.secondSegmentButton.length() > 0);
        click(cart.updateTipButton);
        click(tips.secondSegmentButton);
        waitFor("the tip on the backend", () -> !"$0.00".equals(backendPrice("tip")));

        CheckoutActivity review = checkOut();
        ActivityCheckoutBinding screen = binding(review);
        waitFor("the review", () -> shows(screen.tipContainer, "Tip") && screen.deliveryText.length() > 0);
        assertTrue(screen.creditLabel.getText().toString(),
                screen.creditLabel.getText().toString().endsWith("\n100 Market Street\nSpringfield, IL, 62701"));
        assertTrue("the tip's line", shows(screen.tipContainer, backendPrice("tip")));
        assertEquals(backendPrice("diner_grand_total"), screen.deliveryText.getText().toString());
        // Each control and header with its words (fields named apart from their views: the place_order_button is
        // actionButton, edit_address_button submitButton, ...); this brand shows no donate row.
        String[] words = {"Place order", "Edit", "Deliver to", "Your order", "Estimated delivery", "Harbor Slice", "Promo code", "Apply", "Total:"};
        android.widget.TextView[] views = {screen.actionButton, screen.submitButton, screen.creditAmount, screen.totalLabelText,
                screen.headerText, screen.tipText, screen.subtotalText, screen.cancelButton, screen.promoText};
        for (int i = 0; i < words.length; i++) assertEquals(words[i], views[i].getText().toString());
        assertFalse("no donate row", screen.containedBinding.donateToggle.isShown());
        click(screen.actionButton);
        Intent[] tracking = new Intent[1];
        waitFor("the order opens its tracking", () -> (tracking[0] = nextStarted(review)) != null);

        assertEquals(before + 1, orderCount());
        assertEquals("CHECKOUT_COMPLETE", backend("espresso/carts/" + cartId).getAsJsonObject().get("cart_state").getAsString());
        assertEquals(TrackOrderActivity.class.getName(), tracking[0].getComponent().getClassName());
        TrackOrderActivity track = launch(TrackOrderActivity.class, tracking[0]);
        waitFor("the tracked order shows its restaurant", () -> shows(track, "Harbor Slice"));

        // The tracking clears the cart: the Bag empties and the tabs (back from the tracking) show no badge; a new item counts 1.
        waitFor("the Bag empties", cart.cartEmptyContainer::isShown);
        track.onBackPressed();
        assertNull("no badge", cartBadge(launch(MainActivity.class, nextStarted(track))));
        addItem(openRestaurant("100"), "102");
        MainActivity bag = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART));
        waitFor("the new item is counted", () -> "1".equals(cartBadge(bag)));
    }

    /** Pickup: the cart asks for the diner's contact, which the pickup order then carries. */
    @Test
    public void aPickupOrderTakesTheDinersContactAndIsPlaced() {
        signIn();
        addItem(openRestaurant("200"), "201"); // Golden Wok, 11.50: under its delivery minimum, no minimum for pickup
        int before = orderCount();
        String cartId = appCartId();
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART));
        FragmentCartBinding cart = cartWithBill(main);
        click(cart.cartPickupButton);
        ContactInformationActivity contact = contactStep(main);
        ContactInformationBinding form = android.databinding.DataBindingUtil.findBinding(
                ((android.view.ViewGroup) contact.findViewById(R.id.complex_dialog_content_container)).getChildAt(0));
        Intent[] opened = new Intent[1];
        form.firstNameEditText.setText("Dana");
        form.lastNameEditText.setText("Diner");
        form.phoneNumberEditText.setText("2175550123");
        idle();
        click(contact.getFloatingCta());
        waitFor("checkout opens", () -> (opened[0] = nextStarted(contact)) != null);
        assertEquals(CheckoutActivity.class.getName(), opened[0].getComponent().getClassName());

        CheckoutActivity review = launch(CheckoutActivity.class, opened[0]);
        ActivityCheckoutBinding screen = binding(review);
        waitFor("a payment is set", screen.actionButton::isEnabled);
        assertEquals("Dana Diner\n(217) 555-0123", screen.creditLabel.getText().toString()); // the phone the cart carries
        com.google.gson.JsonObject charges = dinerCart().getAsJsonObject("charges"); // Tax and fees of the pickup cart
        assertTrue("the tax and fees line", shows(screen.tipContainer, String.format(Locale.US, "$%.2f", (charges.getAsJsonObject("taxes").get("total").getAsInt()
                + charges.getAsJsonObject("fees").get("total").getAsInt()) / 100f)));
        click(screen.actionButton);
        waitFor("the order opens its tracking", () -> nextStarted(review) != null);
        assertEquals(before + 1, orderCount());
        com.google.gson.JsonObject order = backend("espresso/carts/" + cartId).getAsJsonObject();
        assertEquals("CHECKOUT_COMPLETE", order.get("cart_state").getAsString());
        com.google.gson.JsonObject fulfillment = order.getAsJsonObject("fulfillment_info");
        assertEquals("PICKUP", fulfillment.get("type").getAsString());
        assertEquals("Dana Diner", fulfillment.getAsJsonObject("pickup_info").get("name").getAsString());
    }

    /** A delivery address with no phone: the contact step takes the phone, and the address it confirms goes on the cart. */
    @Test
    public void aDeliveryAddressWithNoPhoneGoesOnTheCartThroughTheContactStep() {
        signIn();
        addItem(openRestaurant("100"), "102"); // the home address, with no phone
        String cartId = appCartId();
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART));
        click(cartWithBill(main).cartDeliveryButton);
        ContactInformationActivity contact = contactStep(main);
        ContactInformationBinding form = android.databinding.DataBindingUtil.findBinding(
                ((android.view.ViewGroup) contact.findViewById(R.id.complex_dialog_content_container)).getChildAt(0));
        Intent[] opened = new Intent[1];
        form.phoneNumberEditText.setText("2175550999");
        idle();
        click(contact.getFloatingCta());
        waitFor("the address confirmation opens", () -> (opened[0] = nextStarted(contact)) != null);
        AddressConfirmationActivity address = launch(AddressConfirmationActivity.class, opened[0]);
        click(address.getFloatingCta()); // Review order
        waitFor("checkout opens", () -> (opened[0] = nextStarted(address)) != null);
        CheckoutActivity review = launch(CheckoutActivity.class, opened[0]);
        ActivityCheckoutBinding screen = binding(review);
        waitFor("a payment is set", screen.actionButton::isEnabled);
        assertTrue(screen.creditLabel.getText().toString(), screen.creditLabel.getText().toString().endsWith("\n100 Market Street\nSpringfield, IL, 62701"));
        assertEquals(backendPrice("diner_grand_total"), screen.deliveryText.getText().toString());
        waitFor("the address on the cart", () -> dinerCart().getAsJsonObject("fulfillment_info").has("delivery_info"));
        click(screen.actionButton);
        waitFor("the order opens its tracking", () -> nextStarted(review) != null);
        com.google.gson.JsonObject order = backend("espresso/carts/" + cartId).getAsJsonObject();
        assertEquals("CHECKOUT_COMPLETE", order.get("cart_state").getAsString());
        com.google.gson.JsonObject delivery = order.getAsJsonObject("fulfillment_info").getAsJsonObject("delivery_info");
        assertEquals("100 Market Street", delivery.get("street_address1").getAsString());
        assertEquals("2175550999", delivery.get("phone").getAsString().replaceAll("\\D", ""));
    }

    /**
     * A promo code entered at checkout; an unknown code shows its error, SAVE5 takes $5 off the
     * bill (one line; the lines add up to the total), and TENOFF then replaces it; the total shown is
     * what the card is charged. At the backend the code is a payment, not the cart's coupon.
     */
    @Test
    public void aPromoCodeTakesFiveDollarsOff() {
        signIn();
        MainActivity main = openRestaurant("100");
        addItem(main, "102");
        addItem(main, "103"); // 23.98, SAVE5 needs 15.00
        CheckoutActivity review = checkOut();
        ActivityCheckoutBinding screen = binding(review);
        screen.amountInput.setText("NOSUCHCODE"); // the promo field and its button
        click(screen.cancelButton);
        waitFor("the code's error", () -> screen.totalText.getText().toString().contains(review.getString(R.string.error_message_code_not_found)));
        assertEquals(0, dinerCart().getAsJsonObject("charges").getAsJsonArray("coupons").size());

        screen.amountInput.setText("SAVE5");
        click(screen.cancelButton);
        waitFor("the discount on the bill", () -> shows(screen.tipContainer, "-$5.00"));
        assertEquals("", screen.totalText.getText().toString());
        assertEquals(500, promoPayment().get("amount").getAsInt());
        assertEquals("$24.69", screen.deliveryText.getText().toString()); // 29.69 less the code
        assertEquals("1 2469", discountRowsAndSum(screen, "-$5.00", 2));

        screen.amountInput.setText("TENOFF");
        click(screen.cancelButton);
        waitFor("TENOFF in place of SAVE5", () -> shows(screen.tipContainer, "-$2.39")
                && screen.progressBar.getVisibility() == View.GONE);
        assertEquals("TENOFF", promoPayment().get("payment_id").getAsString());
        assertEquals(null, nextStarted(review)); // no order placed, nothing to track
        String cartId = appCartId();
        click(screen.actionButton);
        waitFor("the order opens its tracking", () -> nextStarted(review) != null);
        com.google.gson.JsonObject card = backend("espresso/carts/" + cartId).getAsJsonObject()
                .getAsJsonObject("payments").getAsJsonArray("payments").get(1).getAsJsonObject(); // after the code
        assertEquals("CREDIT_CARD", card.get("type").getAsString());
        assertEquals(screen.deliveryText.getText().toString(), String.format(Locale.US, "$%.2f", card.get("amount").getAsInt() / 100f));
    }

    /** The cart's one promo code payment; the cart has no coupon. */
    private static com.google.gson.JsonObject promoPayment() {
        com.google.gson.JsonObject cart = dinerCart();
        assertEquals(0, cart.getAsJsonObject("charges").getAsJsonArray("coupons").size());
        java.util.List<com.google.gson.JsonElement> promos = new java.util.ArrayList<>();
        cart.getAsJsonObject("payments").getAsJsonArray("payments").forEach(p -> { if (p.toString().contains("\"PROMO_CODE\"")) promos.add(p); });
        assertEquals(1, promos.size());
        return promos.get(0).getAsJsonObject();
    }

    /** How many of the review's rows show the discount, and the sum in cents of its lines after the items. */
    private static String discountRowsAndSum(ActivityCheckoutBinding screen, String discount, int items) {
        int rows = 0, cents = 0;
        for (int i = 0; i < screen.tipContainer.getChildCount(); i++) {
            String value = ((android.widget.TextView) screen.tipContainer.getChildAt(i).findViewById(R.id.checkout_item_amount)).getText().toString();
            if (value.equals(discount)) rows++;
            if (i >= items) cents += Math.round(Float.parseFloat(value.replace("$", "")) * 100);
        }
        return rows + " " + cents;
    }

    /** The menu header's coupons card lists the restaurant's codes; the one tapped goes on the cart as its coupon, not a payment. */
    @Test
    public void theMenusCouponsGoOnTheCart() {
        signIn();
        MainActivity main = openRestaurant("100");
        addItem(main, "102");
        View card = main.findViewById(R.id.restaurant_header_coupon_container);
        waitFor("the coupons card", () -> shows((View) card.getParent(), "2 coupons"));
        click(card);
        Intent opened = lastStarted(main);
        assertEquals(CouponsActivity.class.getName(), opened.getComponent().getClassName());
        CouponsActivity coupons = launch(CouponsActivity.class, opened);
        waitFor("the codes", () -> shows(coupons, "10% off your order") && shows(coupons, "$5 off orders of $15 or more"));
        assertFalse("the loading overlay is off", coupons.findViewById(R.id.progressBar).isShown());
        android.support.v7.widget.RecyclerView list = coupons.findViewById(R.id.recyclerView);
        Object rows = list.getAdapter();
        clickText(coupons.getWindow().getDecorView(), "10% off your order");
        waitFor("the coupon on the cart", () -> dinerCart().getAsJsonObject("charges").getAsJsonArray("coupons").size() == 1);
        com.google.gson.JsonObject cart = dinerCart();
        com.google.gson.JsonObject coupon = cart.getAsJsonObject("charges").getAsJsonArray("coupons").get(0).getAsJsonObject();
        assertEquals("TENOFF 149", coupon.get("id").getAsString() + " " + coupon.get("amount"));
        assertEquals(1499 - 149, cart.getAsJsonObject("charges").get("diner_subtotal").getAsInt()); // net of the coupon
        assertFalse("not a payment", cart.getAsJsonObject("payments").toString().contains("PROMO_CODE"));
        // The items' 14.99 is still under SAVE5's 15.00 with TENOFF on the cart.
        waitFor("the rows again", () -> list.getAdapter() != rows && shows(list, "$5 off orders of $15 or more"));
        assertTrue("SAVE5 not available yet", row(list, "Coupons not available yet") < row(list, "$5 off orders of $15 or more"));
        ActivityCheckoutBinding screen = binding(checkOut()); // the review shows the coupon once
        waitFor("the coupon's line", () -> shows(screen.tipContainer, "-$1.49"));
        assertTrue(discountRowsAndSum(screen, "-$1.49", 1).startsWith("1 "));
    }

    /** A cart fetched again (back from the gift cards) leaves its coupon as the one the coupons screen has chosen. */
    @Test
    public void aFetchedCartsCouponStaysTheChosenOne() {
        signIn();
        addItem(openRestaurant("100"), "102");
        call("PUT", "espresso/carts/" + appCartId() + "/coupons/TENOFF", "{}", backendToken());
        CheckoutActivity review = checkOut();
        click(((ActivityCheckoutBinding) binding(review)).footerContainer); // the gift-card row
        org.robolectric.Shadows.shadowOf(review).receiveResult(nextStarted(review), android.app.Activity.RESULT_OK, null);
        waitFor("the cart's coupon is the chosen one", () -> "TENOFF".equals(component().getAppPreferences().getLocationLabel()));
    }

    private static int row(android.view.ViewGroup list, String text) {
        int i = 0;
        while (i < list.getChildCount() && !shows(list.getChildAt(i), text)) i++;
        return i;
    }

    @Test
    public void anOrderUnderTheDeliveryMinimumIsRefused() {
        signIn();
        addItem(openRestaurant("100"), "103"); // 8.99, the minimum is 10.00
        int before = orderCount();
        CheckoutActivity review = checkOut();
        ActivityCheckoutBinding screen = binding(review);
        click(screen.actionButton);
        waitFor("the minimum's message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), review.getString(R.string.error_message_checkout_minimum_not_met)));
        assertTrue("the order can be tried again", screen.actionButton.isEnabled());
        assertFalse(review.isFinishing());
        assertEquals(before, orderCount());
        assertEquals("ACTIVE", dinerCart().get("cart_state").getAsString());
    }

    /** SAVE5 on an $8.99 cart is refused with its minimum's message. */
    @Test
    public void aPromoCodeUnderItsMinimumIsRefused() {
        signIn();
        addItem(openRestaurant("100"), "103"); // 8.99, SAVE5 needs 15.00
        ActivityCheckoutBinding screen = binding(checkOut());
        screen.amountInput.setText("SAVE5");
        click(screen.cancelButton);
        waitFor("the minimum's message", () -> screen.totalText.getText().toString()
                .equals(app().getString(R.string.error_message_review_order_promo_minimum_not_met)));
    }
}
