package com.garvotia.dinerapp.android.checkout;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.ErrorDialogFragment;
import com.garvotia.dinerapp.android.databinding.AddGiftCardBinding;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.AddGiftCardActivity;
import com.google.gson.JsonElement;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J26: a gift card code entered by the diner is redeemed into the diner's vault; an unknown code is refused. */
public class GiftCardsTest extends AppTestBase {

    private static boolean vaultHas(String lastFour) {
        for (JsonElement card : backend("codes/vault/d1/giftcards").getAsJsonObject().getAsJsonArray("gift_cards")) {
            if (lastFour.equals(card.getAsJsonObject().get("code_text_last_four").getAsString())) return true;
        }
        return false;
    }

    private static AddGiftCardActivity enter(String code) {
        AddGiftCardActivity screen = launch(AddGiftCardActivity.class, AddGiftCardActivity.newIntentWithCode(null, true));
        AddGiftCardBinding form = binding(screen);
        form.codeEditText.setText(code);
        idle();
        click(form.applyButton);
        return screen;
    }

    @Test
    public void aValidCodeIsAddedToTheVault() {
        signIn();
        enter("NEWCARD-GIFT1000");
        waitFor("the card is in the vault", () -> vaultHas("1000"));
    }

    @Test
    public void anUnknownCodeShowsAnErrorAndAddsNothing() {
        signIn();
        AddGiftCardActivity screen = enter("BOGUSCODE-000099");
        waitFor("the error", () -> fragment(screen, ErrorDialogFragment.class) != null);
        assertFalse(screen.isFinishing());
        assertFalse(vaultHas("0099"));
        assertTrue(vaultHas("2500"));
    }
}
