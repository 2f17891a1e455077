/*
 * Checks saved restaurants both in the UI and on the backend. The favorite helper reads the
 * diner's favorites list from the backend, and each test polls it after a tap: one unsaves Golden
 * Wok (restaurant 200) from the saved list, and the other saves restaurant 100 through the menu's
 * bookmark item.
 */
package com.garvotia.dinerapp.android.account;

import android.support.v7.widget.RecyclerView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation.SavedRestaurantsFragment;
import com.garvotia.dinerapp.android.databinding.SavedRestaurantBinding;
import com.garvotia.dinerapp.android.databinding.SavedRestaurantsFragmentBinding;
import com.google.gson.JsonElement;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The saved restaurants come from the diner's favorites and unsave from the list; the menu's bookmark saves one. */
public class FavoritesTest extends AppTestBase {

    /**
     * Scans the backend's favorite_restaurants array for an exact restaurant_id match. It returns
     * false when the array is empty or has no match.
     */
    private static boolean favorite(String restaurantId) {
        for (JsonElement f : backend("diners/d1/favorites/restaurants").getAsJsonObject().getAsJsonArray("favorite_restaurants")) {
            if (restaurantId.equals(f.getAsJsonObject().get("restaurant_id").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void theSavedRestaurantIsListedAndUnsaved() {
        signInThroughClient();
        setHomeAddress();
        // Launch mode opens the main screen directly on the saved restaurants tab.
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.SAVED_RESTAURANTS));
        waitFor("the saved restaurants", () -> fragment(main, SavedRestaurantsFragment.class) != null
                && shows(fragment(main, SavedRestaurantsFragment.class).getView(), "Golden Wok"));
        // Built only after the wait, so the fragment and its rows are already present.
        SavedRestaurantsFragmentBinding list = binding(fragment(main, SavedRestaurantsFragment.class));
        RecyclerView rows = list.recyclerView;
        SavedRestaurantBinding row = null;
        // Only children the RecyclerView has laid out are searched; the loop stops at the first
        // row named "Golden Wok".
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            SavedRestaurantBinding candidate = android.databinding.DataBindingUtil.findBinding(rows.getChildAt(i));
            if (candidate != null && candidate.name.getText().toString().equals("Golden Wok")) row = candidate;
        }
        assertTrue("a row for the saved restaurant", row != null);
        // Tapping the filled save icon on a saved row unsaves that restaurant.
        click(row.saveIcon);
        waitFor("removed on the backend", () -> !favorite("200"));
    }

    @Test
    public void theMenuBookmarkSavesTheRestaurant() {
        signInThroughClient();
        MainActivity main = openRestaurant("100");
        // Robolectric's clickMenuItem fires the options item directly, with no real menu shown.
        shadowOf(main).clickMenuItem(R.id.bookmark);
        waitFor("added on the backend", () -> favorite("100"));
    }
}
