/*
 * End-to-end tests of the search tab, with helpers that other test classes reuse. searchTab
 * launches MainActivity in search mode, and searchAtHome stores the home address in the saved
 * filter-sort criteria. listed and rowOf bind every adapter position off-screen to find a row by
 * its text. The tests cover listing and opening a menu, typed searches and autocomplete, recent
 * restaurants, pickup for later and on a map, and addresses nobody serves or none at all. Most
 * tests call searchAtHome before searchTab, so the search starts with an address.
 */
package com.garvotia.dinerapp.android.search;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.SearchAutocompleteFragmentBinding;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputActivity;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutoCompleteFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchPickupMapFragment;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The search tab lists the restaurants that serve the delivery address; a card opens the menu. */
public class SearchTest extends AppTestBase {

    /**
     * Package-private so RefineTest can reuse it; each call launches a new MainActivity in SEARCH
     * launch mode.
     */
    static MainActivity searchTab() {
        return launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.SEARCH));
    }

    /** The home address as the search's address, where the address screen puts a confirmed address. */
    static void searchAtHome() {
        // Read-modify-write: the criteria are fetched, given the home address with its first
        // address line as the second argument, and saved back through setFilterSortCriteria.
        com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel home = setHomeAddress();
        com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria criteria = component().getAppPreferences().getFilterSortCriteria();
        criteria.setAddress(home, home.getAddress1());
        component().getAppPreferences().setFilterSortCriteria(criteria);
    }

    /** Scrolls the results to the card of the result that shows the text and taps it. */
    private static void tapCard(android.view.View root, String text) {
        // Only laid-out rows exist as child views, so the loop scrolls one position at a time
        // until a visible TextView contains the text or the adapter's positions run out.
        android.support.v7.widget.RecyclerView list = root.findViewById(com.eat24.app.R.id.search_results);
        for (int i = 0; i < list.getAdapter().getItemCount() && find(root, text) == null; i++) {
            list.scrollToPosition(i);
            idle();
        }
        // If the text never appeared, the assertion reports it; otherwise the walk climbs parents
        // from the matched TextView until one contains a restaurant_card view, and that card is
        // clicked.
        android.view.View found = find(root, text);
        assertTrue("shown: " + text, found != null);
        while (found.findViewById(com.eat24.app.R.id.restaurant_card) == null) found = (android.view.View) found.getParent();
        click(found.findViewById(com.eat24.app.R.id.restaurant_card));
    }

    /**
     * Depth-first search that skips any view that is not VISIBLE together with its whole subtree,
     * returning the first TextView whose text contains the string.
     */
    private static android.view.View find(android.view.View root, String text) {
        if (root.getVisibility() != android.view.View.VISIBLE) return null;
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void nearbyRestaurantsAreListedAndACardOpensItsMenu() {
        searchAtHome();
        MainActivity main = searchTab();
        SearchFragment search = fragment(main, SearchFragment.class);
        waitFor("the results", () -> listed(main, "Harbor Slice") && listed(main, "Golden Wok"));

        tapCard(search.getView(), "Golden Wok");
        // The menu counts as open only when RestaurantFragment exists and its expandable list has
        // at least one group, so menuShows has content to check.
        waitFor("the menu opens", () -> fragment(main, RestaurantFragment.class) != null
                && menu(main) != null && menu(main).menuList.getExpandableListAdapter() != null
                && menu(main).menuList.getExpandableListAdapter().getGroupCount() > 0);
        assertTrue(menuShows(main, "Beef Lo Mein"));
    }

    /** True when a row of the search tab's results (each bound as the list binds it when scrolled to) shows the text. */
    static boolean listed(MainActivity main, String text) {
        return rowOf(main, text) >= 0;
    }

    /** The position of the first row of the search tab's results that shows the text; -1 when none does. */
    static int rowOf(MainActivity main, String text) {
        SearchFragment search = fragment(main, SearchFragment.class);
        // Returns -1 instead of failing while the SearchFragment or its view does not exist yet,
        // which lets it sit inside wait conditions.
        if (search == null || search.getView() == null) return -1;
        android.support.v7.widget.RecyclerView list = search.getView().findViewById(com.eat24.app.R.id.search_results);
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a new ViewHolder created and bound straight through the adapter,
            // so rows off screen are checked too. For example, with results [Harbor Slice, Golden
            // Wok], rowOf(main, "Golden Wok") binds position 0, finds no match, binds position 1
            // and returns 1.
            android.support.v7.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (shows(row.itemView, text)) return i;
        }
        return -1;
    }

    @Test
    public void aWordTypedInTheSearchBoxListsTheRestaurantsThatMatchIt() {
        searchAtHome();
        MainActivity main = searchTab();
        waitFor("the results", () -> listed(main, "Golden Wok"));

        SearchAutocompleteFragmentBinding box = binding(fragment(main, SearchAutoCompleteFragment.class));
        box.editText.setText("Pizza");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener as
        // the keyboard's search key would.
        box.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("the pizza places", () -> listed(main, "Harbor Slice") && !listed(main, "Golden Wok"));
    }

    /** The row of the list that shows the text, bound as the list binds it when scrolled to; null when none does. */
    private static android.view.View row(android.support.v7.widget.RecyclerView list, String text) {
        // Same bind-every-position scan as rowOf, but over the given list and returning the bound
        // itemView; clicking that detached view runs whatever click listener the binding attached.
        android.support.v7.widget.RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            android.support.v7.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (shows(row.itemView, text)) return row.itemView;
        }
        return null;
    }
    /** Under the cards, the search screen's offers carousel shows the nearby restaurants. */
    @Test
    public void theSearchScreensCarouselShowsNearbyRestaurants() {
        searchAtHome();
        MainActivity main = searchTab();
        waitFor("the results", () -> listed(main, "Golden Wok"));
        android.support.v7.widget.RecyclerView list = fragment(main, SearchFragment.class).getView().findViewById(com.eat24.app.R.id.search_results);
        // Scrolling to the last position brings the carousel row into the laid-out children,
        // because carousel() walks real child views rather than binding rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the carousel", () -> carousel(list) != null && shows(carousel(list), "Harbor Slice") && shows(carousel(list), "Golden Wok"));
    }

    /**
     * Depth-first search for the first CarouselRecyclerView among the current child views; null
     * while none is attached.
     */
    private static android.view.View carousel(android.view.View root) {
        if (root instanceof com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = carousel(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Letters typed in the search box suggest restaurants and dishes; a tapped dish is searched for, a tapped restaurant opens. */
    @Test
    public void typedLettersSuggestRestaurantsAndDishes() {
        searchAtHome();
        MainActivity main = searchTab();
        waitFor("the results", () -> listed(main, "Golden Wok"));

        SearchAutocompleteFragmentBinding box = binding(fragment(main, SearchAutoCompleteFragment.class));
        // Only setText is called here, with no editor action, so the suggestions come from the
        // typed text alone.
        box.editText.setText("Marg");
        waitFor("the dish suggested", () -> row(box.recyclerView, "Margherita Pizza") != null);
        click(row(box.recyclerView, "Margherita Pizza"));
        waitFor("the dish searched for", () -> listed(main, "Harbor Slice") && !listed(main, "Golden Wok"));

        // Replacing the text starts a second suggestion round in the same box; this time the
        // tapped row is a restaurant, which is expected to open its menu instead of searching.
        box.editText.setText("Wok");
        waitFor("the restaurant suggested", () -> row(box.recyclerView, "Golden Wok") != null);
        click(row(box.recyclerView, "Golden Wok"));
        waitFor("its menu opens", () -> menu(main) != null && menu(main).menuList.getExpandableListAdapter() != null
                && menu(main).menuList.getExpandableListAdapter().getGroupCount() > 0);
        assertTrue(menuShows(main, "Beef Lo Mein"));
    }

    /** A restaurant the diner ordered from is suggested in the empty search box; tapped, it opens. */
    @Test
    public void aRecentRestaurantIsSuggestedAndOpensItsMenu() {
        signIn();
        searchAtHome();
        // The order is placed and the past-orders screen is waited on before searching, so the
        // recent-restaurant suggestion has an order behind it.
        placeOrderOnBackend("200", "201");
        MainActivity orders = com.garvotia.dinerapp.android.order.PastOrdersTest.pastOrders();
        waitFor("the order is listed", () -> shows(com.garvotia.dinerapp.android.order.PastOrdersTest.ordersList(orders), "Golden Wok"));
        MainActivity main = searchTab();
        waitFor("the results", () -> listed(main, "Golden Wok"));

        SearchAutocompleteFragmentBinding box = binding(fragment(main, SearchAutoCompleteFragment.class));
        box.editText.requestFocus();
        // Focusing the empty box is the only trigger; the header text is read from the app's
        // string resource, so the check follows whatever that resource says.
        String recent = app().getString(com.eat24.app.R.string.search_autocomplete_header_recent_restaurants);
        waitFor("the recent restaurant suggested", () -> row(box.recyclerView, recent) != null && row(box.recyclerView, "Golden Wok") != null);
        click(row(box.recyclerView, "Golden Wok"));
        waitFor("its menu opens", () -> menu(main) != null && menu(main).menuList.getExpandableListAdapter() != null
                && menu(main).menuList.getExpandableListAdapter().getGroupCount() > 0);
        assertTrue(menuShows(main, "Beef Lo Mein"));
    }

    /** For delivery now, a recent restaurant that doesn't deliver to the address is suggested as closed. */
    @Test
    public void aRecentRestaurantThatDoesNotDeliverHereIsSuggestedClosed() {
        signIn();
        searchAtHome();
        com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria criteria = component().getAppPreferences().getFilterSortCriteria();
        criteria.getAddress().setLatitude("39.8580"); // about 4 miles north: past Golden Wok's 3, within Harbor Slice's 5
        component().getAppPreferences().setFilterSortCriteria(criteria);
        placeOrderOnBackend("200", "201");
        MainActivity orders = com.garvotia.dinerapp.android.order.PastOrdersTest.pastOrders();
        waitFor("the order is listed", () -> shows(com.garvotia.dinerapp.android.order.PastOrdersTest.ordersList(orders), "Golden Wok"));
        MainActivity main = searchTab();
        waitFor("the results", () -> listed(main, "Harbor Slice"));

        SearchAutocompleteFragmentBinding box = binding(fragment(main, SearchAutoCompleteFragment.class));
        box.editText.requestFocus();
        waitFor("the recent restaurant suggested", () -> suggestion(box.recyclerView, "Golden Wok") != null);
        // getOpenNow is compared with Boolean.FALSE, so a null value fails the assertion instead
        // of throwing on unboxing.
        assertTrue("suggested as closed", Boolean.FALSE.equals(suggestion(box.recyclerView, "Golden Wok").getOpenNow()));
    }

    /** The restaurant suggestion with the name that the list holds for its rows; null when none. */
    private static com.garvotia.search.json.RestaurantSummary suggestion(android.support.v7.widget.RecyclerView list, String name) {
        try {
            // Reads the adapter's private items field by reflection, so the helper depends on that
            // field's name; any reflection failure becomes an AssertionError and fails the test.
            java.lang.reflect.Field items = list.getAdapter().getClass().getDeclaredField("items");
            items.setAccessible(true);
            for (Object item : (java.util.List<?>) items.get(list.getAdapter())) {
                // Items that are not RestaurantSummary are skipped, and the first one whose text
                // equals the name exactly is returned.
                if (item instanceof com.garvotia.search.json.RestaurantSummary && name.equals(((com.garvotia.search.json.RestaurantSummary) item).getText())) {
                    return (com.garvotia.search.json.RestaurantSummary) item;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Pickup for a later time searches for the pickup places (Sunrise Tacos only does pickup) with no ASAP estimates. */
    @Test
    public void pickupForLaterListsThePickupPlaces() {
        searchAtHome();
        MainActivity main = searchTab();
        // Waiting for " min" as well ensures the delivery estimates are shown before they are
        // later expected to disappear.
        waitFor("the results", () -> listed(main, "Golden Wok") && listed(main, " min"));
        assertTrue("delivery lists no pickup-only place", !listed(main, "Sunrise Tacos"));

        // Tomorrow at hour 12 UTC in epoch milliseconds; only the hour is replaced, so minutes and
        // seconds keep their current values. For example, if it is now 15:37:20 UTC, the result is
        // tomorrow at 12:37:20 UTC.
        long tomorrowNoon = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusDays(1).withHour(12).toInstant().toEpochMilli();
        // Calls onSearchRequested directly with PICKUP and the later time, bypassing the screen's
        // own controls; the map test passes the same arguments except for the time.
        main.onSearchRequested(null, null, com.garvotia.dinerapp.android.order.FulfillmentType.PICKUP, tomorrowNoon, null, null, true, false);
        waitFor("the pickup places for later", () -> listed(main, "Sunrise Tacos") && !listed(main, " min"));
    }

    /** Pickup with the pickup map on shows the pickup places as markers on the map (the Maps stand-in's), beside the diner's place, and in the list. */
    @Test
    public void pickupOnTheMapShowsThePlacesAsMarkers() {
        // Both flags are flipped before MainActivity launches, so the pickup map is available when
        // the search tab is built.
        flipFlags(FeatureFlag.REMOTE, FeatureFlag.PICKUP_MAP_SEARCH);
        searchAtHome();
        MainActivity main = searchTab();
        waitFor("the results", () -> listed(main, "Golden Wok"));
        main.onSearchRequested(null, null, com.garvotia.dinerapp.android.order.FulfillmentType.PICKUP, null, null, null, true, false);

        waitFor("the map", () -> fragment(main, SearchPickupMapFragment.class) != null && fragment(main, SearchPickupMapFragment.class).getView() != null);
        // The SupportMapFragment is looked up among SearchPickupMapFragment's child fragments,
        // using its simple class name as the tag.
        com.google.android.gms.maps.SupportMapFragment map = (com.google.android.gms.maps.SupportMapFragment) fragment(main, SearchPickupMapFragment.class)
                .getChildFragmentManager().findFragmentByTag(com.google.android.gms.maps.SupportMapFragment.class.getSimpleName());
        java.util.List<?>[] markers = new java.util.List<?>[1];
        // A one-element array lets the callback store the markers, because a lambda may only
        // capture effectively final locals; the slot stays null until getMapAsync's callback runs.
        map.getMapAsync(googleMap -> markers[0] = markersOf(googleMap));
        waitFor("a marker for each of the three pickup places and one for the diner", () -> markers[0] != null && markers[0].size() == 4);
        // The camera has moved to them; the list keeps what the search found, with no empty message.
        assertTrue(listed(main, "Sunrise Tacos") && !shows(fragment(main, SearchFragment.class).getView(), "No restaurants were found"));
    }

    /**
     * Reads a private markers field from the GoogleMap instance by reflection, so this only works
     * with a map class that has such a field; any reflection failure becomes an AssertionError.
     */
    private static java.util.List<?> markersOf(com.google.android.gms.maps.GoogleMap map) {
        try {
            java.lang.reflect.Field markers = map.getClass().getDeclaredField("markers");
            markers.setAccessible(true);
            return (java.util.List<?>) markers.get(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** An address no restaurant serves gets the empty view's message. */
    @Test
    public void farFromEveryRestaurantTheSearchSaysSo() {
        com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel far = setHomeAddress();
        // Unlike searchAtHome, the home address is moved before it is stored in the criteria, to
        // coordinates where the test expects no restaurant to deliver.
        far.setLatitude("41.5000");
        far.setLongitude("-87.0000");
        com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria criteria = component().getAppPreferences().getFilterSortCriteria();
        criteria.setAddress(far, far.getAddress1());
        component().getAppPreferences().setFilterSortCriteria(criteria);
        MainActivity main = searchTab();
        waitFor("the empty view", () -> shows(fragment(main, SearchFragment.class).getView(), "No restaurants were found"));
    }

    @Test
    public void withoutAnAddressTheSearchAsksForOne() {
        // No address is set here, so the search tab is expected to start AddressInputActivity; the
        // wait checks that some activity was started, and assertStarted checks which one.
        MainActivity main = searchTab();
        waitFor("the address prompt", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertStarted(main, AddressInputActivity.class);
    }

    /**
     * Local wrapper around Robolectric's Shadows.shadowOf for activities, used by the no-address
     * test to peek at the next started activity.
     */
    private static org.robolectric.shadows.ShadowActivity shadowOf(android.app.Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity);
    }
}
