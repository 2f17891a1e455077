/*
 * Exercises the gift card flows against the backend: the account lists the diner's card, the card
 * is applied at checkout, it is refused while cash is the chosen payment, and typed codes are
 * redeemed. Every test signs in first, and the checkout tests build a cart from restaurant 100 and
 * reach the review screen through CheckoutTest.checkOut. A tap that opens a screen only records an
 * intent, and the test launches the target activity from that intent. Each result is checked both
 * on screen and in the backend's cart, bill or vault.
 */
package com.garvotia.dinerapp.android.checkout;

import android.app.Activity;
import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.ErrorDialogFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.AccountFragment;
import com.garvotia.dinerapp.android.databinding.ActivityCheckoutBinding;
import com.garvotia.dinerapp.android.databinding.AddGiftCardBinding;
import com.garvotia.dinerapp.android.databinding.GiftCardsListActivityBinding;
import com.garvotia.dinerapp.android.databinding.PaymentSelectionReviewBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.CheckoutActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardsListActivity;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation.GiftCardsListActivityV2;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.PaymentSelectionReviewFragment;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.items.PaymentSpinnerItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The account lists the diner's gift cards; at checkout the diner applies a card, which pays
 * part of the order. A gift card code entered by the diner is redeemed into the diner's vault; an
 * unknown code is refused.
 */
public class GiftCardsTest extends AppTestBase {

    /**
     * Reads diner d1's vault afresh on every call, so it can be polled inside waitFor. It scans
     * gift_cards for an entry whose last four characters match and returns false when none does,
     * including when the list is empty.
     */
    private static boolean vaultHas(String lastFour) {
        for (JsonElement card : backend("codes/vault/d1/giftcards").getAsJsonObject().getAsJsonArray("gift_cards")) {
            if (lastFour.equals(card.getAsJsonObject().get("code_text_last_four").getAsString())) return true;
        }
        return false;
    }

    /** Types the code key by key (the field shows it in groups of four) and applies it. */
    private static AddGiftCardActivity enter(String code) {
        AddGiftCardActivity screen = launch(AddGiftCardActivity.class, AddGiftCardActivity.newIntentWithCode(null, true));
        AddGiftCardBinding form = binding(screen);
        // Each character is appended on its own so the field groups the text as it would while
        // typing; "NEWCARD-GIFT1000" ends up as "NEWC ARD- GIFT 1000".
        for (char key : code.toCharArray()) form.codeEditText.append(String.valueOf(key));
        // Lets queued UI work settle before the apply tap reads the field.
        idle();
        click(form.applyButton);
        return screen;
    }

    @Test
    public void theAccountListsTheDinersCard() {
        signIn();
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the account screen", () -> fragment(main, AccountFragment.class) != null);
        click(fragment(main, AccountFragment.class).getView().findViewById(R.id.gift_card));
        Intent opened = lastStarted(main);
        assertEquals(GiftCardsListActivityV2.class.getName(), opened.getComponent().getClassName());
        // The test starts the activity itself, so this lookup is what shows that the manifest
        // declares the screen the intent names.
        assertNotNull("the manifest has the screen", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(opened, 0));
        GiftCardsListActivityV2 list = launch(GiftCardsListActivityV2.class, opened);
        // Waits until both the card's text and its balance are on screen.
        waitFor("the $25.00 card is listed", () -> shows(list, "(2500)") && shows(list, "$25.00"));
    }

    @Test
    public void aCardAppliedAtCheckoutPaysPartOfTheOrder() {
        signIn();
        MainActivity main = openRestaurant("100");
        addItem(main, "102");
        addItem(main, "103");
        CheckoutActivity review = CheckoutTest.checkOut();
        click(((ActivityCheckoutBinding) binding(review)).footerContainer); // the gift-card row
        Intent opened = nextStarted(review);
        assertEquals(GiftCardsListActivity.class.getName(), opened.getComponent().getClassName());
        GiftCardsListActivity cards = launch(GiftCardsListActivity.class, opened);
        waitFor("the diner's card is listed", () -> shows(cards, "Gift card ending in 2500") && shows(cards, "$25.00"));
        // This is checked only after the card has loaded, so an overlay left on over the loaded
        // list fails the test.
        assertFalse("the loading overlay is off", cards.findViewById(R.id.progressBar).isShown());
        clickText(cards.getWindow().getDecorView(), "Gift card ending in 2500");
        waitFor("the card is applied", () -> shows(cards, "$25.00 applied"));
        click(((GiftCardsListActivityBinding) binding(cards)).footerButton);
        // The footer button finishes the list screen with RESULT_OK, which the review screen gets
        // below.
        assertTrue(cards.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(cards).getResultCode());

        // The bill is read before the review screen hears of the card, to show that the backend
        // already holds the gift card payment as the first entry in its payments list.
        JsonObject bill = backend("espresso/carts/" + appCartId() + "/bill").getAsJsonObject();
        JsonObject giftCard = bill.getAsJsonObject("payments").getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("GIFT_CARD", giftCard.get("type").getAsString());
        // 2500 cents is the card's whole $25.00 balance.
        assertEquals(2500, giftCard.get("amount").getAsInt());
        int total = bill.getAsJsonObject("charges").get("diner_grand_total").getAsInt();
        org.robolectric.Shadows.shadowOf(review).receiveResult(opened, Activity.RESULT_OK, null);
        // Amount due is held in dollars, so it is scaled to cents and rounded before the compare;
        // a total of 3150 must bring the due amount to 6.50, which becomes 650.
        waitFor("the amount due is lowered by the card", () -> Math.round(100 * component().getAppPreferences().getCart().getAmountDue()) == total - 2500);
    }

    /** With cash chosen at checkout, tapping a card shows the conflict and applies nothing. */
    @Test
    public void aCardIsNotAppliedOverCash() {
        signIn();
        addItem(openRestaurant("100"), "102");
        CheckoutActivity review = CheckoutTest.checkOut();
        android.widget.Spinner payments = ((PaymentSelectionReviewBinding) binding(fragment(review, PaymentSelectionReviewFragment.class))).content.paymentsSpinner;
        // Every spinner item is checked and any cash item is selected, so the last cash item wins;
        // if there is none, the selection stays as it was.
        for (int i = 0; i < payments.getCount(); i++) {
            if (((PaymentSpinnerItem) payments.getItemAtPosition(i)).getPaymentType() == GHSICartPaymentDataModel.PaymentTypes.CASH) payments.setSelection(i);
        }
        // Lets the cash selection reach the checkout before the gift card list is opened.
        idle();
        click(((ActivityCheckoutBinding) binding(review)).footerContainer);
        GiftCardsListActivity cards = launch(GiftCardsListActivity.class, nextStarted(review));
        waitFor("the diner's card is listed", () -> shows(cards, "Gift card ending in 2500"));
        clickText(cards.getWindow().getDecorView(), "Gift card ending in 2500");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The conflict message comes from the latest dialog, compared with the app's own string
        // for cash combined with a gift card.
        assertTrue("the conflict is shown", dialog != null && shows(dialog.getWindow().getDecorView(), cards.getString(R.string.error_message_payment_cash_gift_card)));
        // The diner's cart payments are serialized, and the test checks that no GIFT_CARD entry
        // appears anywhere in them.
        assertFalse("no card is applied", dinerCart().getAsJsonObject("payments").toString().contains("GIFT_CARD"));
    }

    @Test
    public void aValidCodeIsAddedToTheVault() {
        signIn();
        AddGiftCardActivity screen = enter("NEWCARD-GIFT1000");
        assertEquals("NEWC ARD- GIFT 1000", ((AddGiftCardBinding) binding(screen)).codeEditText.getText().toString());
        // "1000" is the last four characters of the redeemed code.
        waitFor("the card is in the vault", () -> vaultHas("1000"));
    }

    @Test
    public void anUnknownCodeShowsAnErrorAndAddsNothing() {
        signIn();
        AddGiftCardActivity screen = enter("BOGUSCODE-000099");
        waitFor("the error", () -> fragment(screen, ErrorDialogFragment.class) != null);
        // After the error the add screen stays open, the unknown code's "0099" is not in the
        // vault, and the card "2500" that was already there is still present.
        assertFalse(screen.isFinishing());
        assertFalse(vaultHas("0099"));
        assertTrue(vaultHas("2500"));
    }
}
