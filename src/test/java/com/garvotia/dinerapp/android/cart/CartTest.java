/*
 * Tests the cart tab of MainActivity against the backend's cart JSON read through dinerCart(),
 * where money is in cents. lines() unwraps the HeaderViewListAdapter to the item rows only. bill()
 * takes the last row of the outer adapter, which follows the lines. Each test adds items from
 * restaurant 100's menu and opens the cart tab. After each click it waits first for the backend
 * and then for the shown text to agree.
 */
package com.garvotia.dinerapp.android.cart;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.eat24.app.R;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.FragmentCartBinding;
import com.garvotia.dinerapp.android.databinding.TipFragmentBinding;
import com.garvotia.dinerapp.android.order.cart.CartFragment;
import com.garvotia.dinerapp.android.order.cart.tip.presentation.TipFragment;
import com.google.gson.JsonElement;

import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The cart tab shows the diner's cart with its bill; its lines' quantities change and
 * lines are removed on the backend's cart; a tip chosen there is put on the backend's cart.
 */
public class CartTest extends AppTestBase {

    /**
     * Reads charges.tip.amount in cents; the tip test divides it by 100 to compare it with the
     * shown dollars.
     */
    private static int backendTip() {
        return dinerCart().getAsJsonObject("charges").getAsJsonObject("tip").get("amount").getAsInt();
    }

    /** The quantity of the backend cart's line of the menu item; 0 without one. */
    private static int backendQuantity(String menuItemId) {
        // Matches on menu_item_id; if two lines shared an id, only the first line's quantity would
        // be returned.
        for (JsonElement line : dinerCart().getAsJsonObject("charges").getAsJsonObject("lines").getAsJsonArray("line_items")) {
            if (menuItemId.equals(line.getAsJsonObject().get("menu_item_id").getAsString())) {
                return line.getAsJsonObject().get("quantity").getAsInt();
            }
        }
        return 0;
    }

    /** The cart's lines, without the bill that follows them. */
    private static ListAdapter lines(FragmentCartBinding cart) {
        // The wrapped adapter leaves out header and footer views, so its count is the number of
        // cart lines alone.
        return ((HeaderViewListAdapter) cart.cartItemList.getAdapter()).getWrappedAdapter();
    }

    private static View line(FragmentCartBinding cart, String name) {
        for (int i = 0; i < lines(cart).getCount(); i++) {
            // Rows are built by getView without a recycled view instead of read from the
            // ListView's children, so lines outside the visible area are found too.
            View row = lines(cart).getView(i, null, cart.cartItemList);
            if (shows(row, name)) return row;
        }
        throw new AssertionError("no cart line " + name);
    }

    private static View bill(FragmentCartBinding cart) {
        ListAdapter all = cart.cartItemList.getAdapter();
        // The outer adapter's last position is the bill row that follows the lines.
        return all.getView(all.getCount() - 1, null, cart.cartItemList);
    }

    private static MainActivity cartTab() {
        // Each call launches a new MainActivity on the cart tab, so a test that reopens the tab
        // gets a fresh fragment binding.
        return launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.CART));
    }

    @Test
    public void anEmptyCartOffersToExploreThenTheAddedItemsAreEditedAndBilled() {
        setHomeAddress();
        FragmentCartBinding empty = binding(fragment(cartTab(), CartFragment.class));
        // Before signIn and before any item is added, the empty container must be visible.
        waitFor("the empty cart", () -> empty.cartEmptyContainer.getVisibility() == View.VISIBLE);

        signIn();
        MainActivity menu = openRestaurant("100");
        addItem(menu, "102");
        addItem(menu, "103");
        FragmentCartBinding cart = binding(fragment(cartTab(), CartFragment.class));
        // Two lines are expected, one for each of items 102 and 103 added just above.
        waitFor("the cart's lines", () -> lines(cart).getCount() == 2);
        assertEquals(View.VISIBLE, cart.cartNonEmptyContainer.getVisibility());
        assertEquals("Harbor Slice", cart.restaurantHeaderName.getText().toString());
        assertTrue("the order settings strip shows the order type", shows(cart.cartOrderSettingsToggle, "Delivery, "));

        // A second Caesar Salad: the backend's line holds two, and the bill follows.
        click(line(cart, "Caesar Salad").findViewById(R.id.cart_item_increase));
        // Worked numbers: two salads at $8.99 make the $17.98 line. The bill of $32.97 is 17.98
        // plus 14.99 for the pizza. Fees of 4.64 and tax of 2.64 bring the total to 40.25.
        waitFor("two salads on the backend", () -> backendQuantity("103") == 2);
        waitFor("the bill of 32.97", () -> shows(bill(cart), "$32.97") && shows(line(cart, "Caesar Salad"), "$17.98"));
        assertTrue("fees", shows(bill(cart), "$4.64"));
        assertTrue("tax", shows(bill(cart), "$2.64"));
        assertTrue("total", shows(bill(cart), "$40.25"));

        click(line(cart, "Pepperoni Pizza").findViewById(R.id.cart_item_remove));
        waitFor("the pizza removed on the backend", () -> backendQuantity("102") == 0);
        // After the pizza is removed, one line remains and the bill's $17.98 equals the two
        // salads.
        waitFor("the cart shows the salads alone", () -> lines(cart).getCount() == 1 && shows(bill(cart), "$17.98"));
        assertEquals(2, backendQuantity("103"));
    }

    @Test
    public void aTipChosenOnTheCartIsSavedOnTheBackend() {
        signIn();
        MainActivity menu = openRestaurant("100");
        addItem(menu, "102");
        addItem(menu, "103"); // 23.98: over 15.00 the tips are percentages
        MainActivity main = cartTab();
        FragmentCartBinding cart = binding(fragment(main, CartFragment.class));
        waitFor("the tip row", () -> cart.updateTipButton.getVisibility() == View.VISIBLE);
        TipFragmentBinding tips = binding(fragment(main, TipFragment.class));
        // Waits for a % in the second segment's label before tapping it, so the percentage options
        // are in place.
        waitFor("the tip options", () -> tips.secondSegmentButton.getText().toString().contains("%"));
        waitFor("the cart's bill", () -> shows(bill(cart), "$23.98"));
        assertEquals("no tip before the diner picks one", 0, backendTip());
        // The tip row is opened first, then the second option is tapped, and it must be selected.
        click(cart.updateTipButton);
        click(tips.secondSegmentButton);
        assertTrue(tips.secondSegmentButton.isSelected());
        // The cart shows the chosen tip and the backend's cart bills the same amount.
        waitFor("the chosen tip reaches the backend", () -> backendTip() > 0 && cart.tipAmountText.getText().toString()
                .equals(String.format(Locale.US, "$%.2f", backendTip() / 100f)));
        // The shown tip comes from formatting the backend's cents, e.g. 350 as $3.50, and that
        // same text must also appear in the bill row.
        waitFor("the bill with the tip", () -> shows(bill(cart), cart.tipAmountText.getText().toString()));
    }
}
