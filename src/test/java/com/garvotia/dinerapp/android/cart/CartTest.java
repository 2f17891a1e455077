package com.garvotia.dinerapp.android.cart;

import android.view.View;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.FragmentCartBinding;
import com.garvotia.dinerapp.android.databinding.TipFragmentBinding;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragment;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J23 and J24: the cart tab shows the diner's cart; a tip chosen there is put on the backend's cart. */
public class CartTest extends AppTestBase {

    private static int backendTip() {
        return dinerCart().getAsJsonObject("charges").getAsJsonObject("tip").get("amount").getAsInt();
    }

    private static MainActivity cartTab() {
        return launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART));
    }

    @Test
    public void anEmptyCartOffersToExploreThenShowsTheAddedItem() {
        setHomeAddress();
        FragmentCartBinding empty = binding(fragment(cartTab(), CartFragment.class));
        waitFor("the empty cart", () -> empty.cartEmptyContainer.getVisibility() == View.VISIBLE);

        signIn();
        addItem(openRestaurant("r100"), "m102");
        FragmentCartBinding cart = binding(fragment(cartTab(), CartFragment.class));
        waitFor("the cart's lines", () -> cart.cartItemList.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, cart.cartNonEmptyContainer.getVisibility());
        assertTrue(cart.cartItemList.getAdapter().getItem(cart.cartItemList.getAdapter().getCount() - 1)
                .toString().contains("Pepperoni Pizza"));
        assertEquals("Harbor Slice", cart.restaurantHeaderName.getText().toString());
    }

    @Test
    public void aTipChosenOnTheCartIsSavedOnTheBackend() {
        signIn();
        addItem(openRestaurant("r100"), "m103"); // the cart offers tips while it is under 15.00
        MainActivity main = cartTab();
        FragmentCartBinding cart = binding(fragment(main, CartFragment.class));
        waitFor("the tip row", () -> cart.updateTipButton.getVisibility() == View.VISIBLE);
        click(cart.updateTipButton);
        TipFragmentBinding tips = binding(fragment(main, TipFragment.class));
        // The tip options are loaded once the cart shows the tip they select first.
        waitFor("the tip options", () -> cart.tipAmountText.length() > 0);
        click(tips.secondSegmentButton);
        assertTrue(tips.secondSegmentButton.isSelected());
        // The cart shows the chosen tip and the backend's cart bills the same amount.
        waitFor("the chosen tip reaches the backend", () -> backendTip() > 0 && cart.tipAmountText.getText().toString()
                .equals(String.format(Locale.US, "$%.2f", backendTip() / 100f)));
    }
}
