package com.garvotia.dinerapp.android.menu;

import android.widget.ExpandableListView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.MenuItemBinding;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J18 and J20: a restaurant's menu from the backend; an item added to the diner's cart from it;
 * an item with a required choice can be added only once the choice is made.
 */
public class RestaurantMenuTest extends AppTestBase {

    @Test
    public void theMenuShowsTheRestaurantsItems() {
        MainActivity main = openRestaurant("r100");
        assertEquals(2, menu(main).menuList.getExpandableListAdapter().getGroupCount()); // Pizzas, Salads
        assertTrue(menuShows(main, "Margherita Pizza"));
        assertTrue(menuShows(main, "Caesar Salad"));
    }

    @Test
    public void anItemAddedFromTheItemScreenIsOnTheDinersCart() {
        signInThroughClient();
        MainActivity main = openRestaurant("r100");
        addItem(main, "m102");
        assertEquals(java.util.Collections.singletonList("m102"), cartItems());
        assertEquals("r100", dinerCart().getAsJsonArray("restaurant_ids").get(0).getAsString());
    }

    @Test
    public void aRequiredChoiceGatesTheAddButton() {
        signInThroughClient();
        MenuItemActivity item = openItem(openRestaurant("r100"), "m101"); // Size: 1 of 12 or 16 inch
        MenuItemBinding screen = binding(item);
        String required = item.getString(R.string.menu_item_make_required_choices);
        waitFor("the add button asks for the size", () -> required.equals(screen.addButton.getText().toString()));
        assertFalse(screen.addButton.isEnabled());

        ExpandableListView choices = screen.menuItemChoiceList;
        choices.expandGroup(1); // row 0 is the required groups' header
        idle();
        int row = choices.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1));
        choices.performItemClick(choices.getExpandableListAdapter().getChildView(1, 1, false, null, choices), row,
                choices.getExpandableListAdapter().getChildId(1, 1));
        waitFor("choosing the 16 inch size enables adding", screen.addButton::isEnabled);
        click(screen.addButton);
        waitFor("the item is added", item::isFinishing);
        assertTrue(cartItems().contains("m101"));
    }
}
