/*
 * Covers a restaurant's menu and adding its items to the diner's cart on the backend. It goes
 * through the plain item screen, the enhanced item screen, the Order again group and the menu
 * search bar. The tests drive the screens through their bindings, then read the result back with
 * cartItems and dinerCart, which reflect the backend's cart and not the UI. tapRow finds an
 * expandable-list row by its text, so choices can be picked by name. Each test opens restaurant
 * 100 or the item screen on its own.
 */
package com.garvotia.dinerapp.android.menu;

import android.widget.EditText;
import android.widget.ExpandableListView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.MenuItemBinding;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemSelections;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuActivity;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * A restaurant's menu from the backend; an item tapped on it opens and is added to the
 * diner's cart; an item with a required choice can be added only once the choice is made, with its
 * options, quantity and special instructions.
 */
public class RestaurantMenuTest extends AppTestBase {

    @Test
    public void theMenuShowsTheRestaurantsItems() {
        MainActivity main = openRestaurant("100");
        assertEquals(2, menu(main).menuList.getExpandableListAdapter().getGroupCount()); // Pizzas, Salads
        assertTrue(menuShows(main, "Margherita Pizza"));
        assertTrue(menuShows(main, "Caesar Salad"));
    }

    @Test
    public void anItemAddedFromTheItemScreenIsOnTheDinersCart() {
        signInThroughClient();
        MainActivity main = openRestaurant("100");
        // addItem opens item 102 and adds it, leaving a cart on the backend that holds only that
        // item.
        addItem(main, "102");
        assertEquals(java.util.Collections.singletonList("102"), cartItems());
        // The cart records the restaurant it belongs to as the first of its restaurant_ids.
        assertEquals("100", dinerCart().getAsJsonArray("restaurant_ids").get(0).getAsString());
    }

    @Test
    public void anItemWithChoicesQuantityAndNoteIsOnTheDinersCart() {
        signInThroughClient();
        MainActivity main = openRestaurant("100");
        // as a tap on its search result opens it
        main.openRestaurantFromSearch("100", setHomeAddress(), FulfillmentType.DELIVERY, null, null, "Harbor Slice", true, false);
        // Opening from search reloads the menu, so the wait requires at least one group before
        // items are opened.
        waitFor("the menu opened from search", () -> menu(main) != null && menu(main).menuList.getExpandableListAdapter().getGroupCount() > 0);
        MenuItemActivity item = openItem(main, "101"); // Size: 1 of 12 or 16 inch; Extra toppings: 0 to 3
        MenuItemBinding screen = binding(item);
        // The add button shows this string instead of a price while a required choice is unmade.
        String required = item.getString(R.string.menu_item_make_required_choices);
        waitFor("the add button asks for the size", () -> required.equals(screen.addButton.getText().toString()));
        // The button must also be disabled, not only relabelled, so adding is blocked until the
        // size is chosen.
        assertFalse(screen.addButton.isEnabled());

        tapRow(screen.menuItemChoiceList, "Size"); // folds its options away
        // The second tap opens the group again, so its options become rows that tapRow can find.
        tapRow(screen.menuItemChoiceList, "Size");
        tapRow(screen.menuItemChoiceList, "16 inch");
        waitFor("choosing the 16 inch size enables adding", screen.addButton::isEnabled);
        tapRow(screen.menuItemChoiceList, "Extra toppings");
        tapRow(screen.menuItemChoiceList, "Mushrooms");
        // One tap on increase takes the quantity from its default to 2, as the next wait expects.
        click(screen.menuItemContainer.findViewById(R.id.quantity_increase));
        waitFor("the quantity is 2", () -> "2".equals(((EditText) item.findViewById(R.id.quantity_text)).getText().toString()));
        ((EditText) item.findViewById(R.id.menu_item_special_instructions)).setText("no onions");
        // Adding finishes the item screen, so the wait below is the signal that the cart request
        // was made.
        click(screen.addButton);
        waitFor("the item is added", item::isFinishing);

        JsonObject line = dinerCart().getAsJsonObject("charges").getAsJsonObject("lines")
                .getAsJsonArray("line_items").get(0).getAsJsonObject();
        assertEquals("101", line.get("menu_item_id").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());
        assertEquals("no onions", line.get("special_instructions").getAsString());
        // The three terms add the base item and its two chosen options, 1849 in all. The price is
        // not multiplied by the quantity of 2, which is stored on its own.
        assertEquals(1299 + 400 + 150, line.get("price").getAsInt());
        // Options are compared as a set, so their order in the cart does not matter.
        java.util.Set<String> options = new java.util.HashSet<>();
        line.getAsJsonArray("options").forEach(o -> options.add(o.getAsJsonObject().get("name").getAsString()));
        assertEquals(new java.util.HashSet<>(Arrays.asList("16 inch", "Mushrooms")), options);

        // A second item goes into the same cart after the first, giving the ordered list 101, 103.
        addItem(main, "103");
        assertEquals(Arrays.asList("101", "103"), cartItems());
    }

    @Test
    public void anItemAddedFromTheEnhancedItemScreenIsOnTheDinersCart() {
        signInThroughClient();
        // the screen the menu opens for an item with enhanced choices (RestaurantFragment.showEnhancedItem)
        EnterpriseMenuActivity item = launch(EnterpriseMenuActivity.class, EnterpriseMenuActivity.createIntent(
                RuntimeEnvironment.getApplication(), EnhancedMenuItemExtras.create("100", null, true, "Harbor Slice", "102",
                        setHomeAddress(), FulfillmentType.DELIVERY, OrderTiming.DEFAULT, 0, true, false, false,
                        EnhancedMenuItemSelections.create("102", 1, new HashMap<>()))));
        // The floating button is enabled only once the item is loaded, so clicking earlier could
        // add nothing.
        waitFor("the item is loaded", () -> item.getFloatingCta().isEnabled());
        click(item.getFloatingCta());
        waitFor("the item is added", item::isFinishing);
        assertEquals(Collections.singletonList("102"), cartItems());
    }

    @Test
    public void aRowTappedUnderOrderAgainOpensItsItem() {
        placeOrderOnBackend("100", "102"); // the diner's past order here: "Order again" leads the menu
        signInThroughClient();
        MainActivity main = openRestaurant("100");
        // With a past order, the groups count rises from 2 to 3 as Order again is added before
        // Pizzas and Salads.
        waitFor("Order again, Pizzas, Salads", () -> menu(main).menuList.getExpandableListAdapter().getGroupCount() == 3);
        // The first Margherita Pizza row tapRow meets is under Order again, since that group comes
        // first.
        tapRow(menu(main).menuList, "Margherita Pizza");
        // A one-slot array lets the lambda store the intent, because locals captured by a lambda
        // must be effectively final.
        android.content.Intent[] open = new android.content.Intent[1];
        waitFor("the item screen is opened", () -> (open[0] = lastStarted(main)) != null);
        MenuItemActivity item = launch(MenuItemActivity.class, open[0]);
        // The binding can be null before the screen inflates it, so it is checked before its
        // container's children are counted.
        waitFor("the item is loaded", () -> binding(item) != null && ((MenuItemBinding) binding(item)).menuItemContainer.getChildCount() > 0);
        assertTrue(shows(item, "Margherita Pizza"));
    }

    @Test
    public void textTypedInTheMenuSearchBarListsTheMatchingItems() {
        // the toolbar's search shows the bar only with this flag; local flags answer once remote ones are off
        flipFlags(FeatureFlag.REMOTE, FeatureFlag.MENU_SEARCH_WITHOUT_KEYBOARD_FOCUS);
        MainActivity main = openRestaurant("100");
        // The toolbar's search is clicked through the shadow, and idle lets its handlers run
        // before the bar is checked.
        shadowOf(main).clickMenuItem(R.id.search);
        idle();
        assertTrue(menu(main).searchBar.isShowing());
        ((EditText) menu(main).searchBar.getChildAt(0)).setText("Caesar");
        waitFor("the results list Caesar Salad", () -> shows(menu(main).searchContainer, "Caesar Salad"));
        // No address validation dialog may appear while the diner searches.
        assertNull(restaurant(main).getChildFragmentManager().findFragmentByTag("AddressValidationDialogFragment"));
    }

    /** Taps the row of the item's choices (scrolled to) that shows the text. */
    private static void tapRow(ExpandableListView list, String text) {
        // Rows come from the adapter by position rather than from the list's child views, so a row
        // is found even if the list never laid it out.
        for (int position = 0; position < list.getCount(); position++) {
            android.view.View row = list.getAdapter().getView(position, null, list);
            if (shows(row, text)) {
                // performItemClick runs the list's own click handling for that row, the same as a
                // tap.
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                // Idling after each tap lets the expand, collapse or selection it caused settle
                // before the next lookup.
                idle();
                return;
            }
        }
        // No matching row fails the test at once instead of leaving a later wait to time out.
        fail("no choice row shows " + text);
    }
}
