/*
 * Exercises the refine screen from the search tab. openRefine taps the search box's refine icon,
 * checks that the started Intent targets RefineActivity, launches it and waits for the sort
 * options and the price-filter fragment. One test switches the sort to price, then applies a
 * single-price filter, checking row order and membership with SearchTest's rowOf and listed. The
 * other signs in, opens the account tab and taps a cuisine in the ribbon, then checks the search
 * list.
 */
package com.garvotia.dinerapp.android.search;

import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.cuisines.presentation.CuisinesFragment;
import com.garvotia.dinerapp.android.databinding.PriceFilterBinding;
import com.garvotia.dinerapp.android.databinding.SearchAutocompleteFragmentBinding;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutoCompleteFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.PriceFilterFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RefineActivity;

import org.junit.Test;

import static com.garvotia.dinerapp.android.search.SearchTest.listed;
import static com.garvotia.dinerapp.android.search.SearchTest.rowOf;
import static org.junit.Assert.assertEquals;

/** The search box's refine button opens the refine screen, whose sort order and price filter change the list; a cuisine filters it. */
public class RefineTest extends AppTestBase {

    /** The refine screen as the search box's refine button opens it, with its sections shown. */
    private static RefineActivity openRefine(MainActivity main) {
        SearchAutocompleteFragmentBinding box = binding(fragment(main, SearchAutoCompleteFragment.class));
        click(box.refineIconBlock);
        Intent open = lastStarted(main);
        assertEquals(RefineActivity.class.getName(), open.getComponent().getClassName());
        RefineActivity refine = launch(RefineActivity.class, open);
        // Both the "rating" sort label and the PriceFilterFragment must exist before returning,
        // since callers click labels or bind that fragment right away.
        waitFor("the sort orders", () -> shows(refine, "rating") && fragment(refine, PriceFilterFragment.class) != null);
        return refine;
    }

    @Test
    public void aSortOrderAndAPriceFilterChangeTheList() {
        SearchTest.searchAtHome();
        MainActivity main = SearchTest.searchTab();
        // The default order is established first, so the reversed order after choosing price shows
        // that the sort took effect.
        waitFor("the nearest first", () -> rowOf(main, "Harbor Slice") == 0 && rowOf(main, "Golden Wok") == 1);

        RefineActivity refine = openRefine(main);
        clickText(refine.getWindow().getDecorView(), "price");
        clickText(refine.getWindow().getDecorView(), "Update");
        waitFor("the cheapest first", () -> rowOf(main, "Golden Wok") == 0 && rowOf(main, "Harbor Slice") == 1);

        // A fresh RefineActivity is launched from the search box for the second change rather than
        // reusing the first one.
        refine = openRefine(main);
        PriceFilterBinding price = binding(fragment(refine, PriceFilterFragment.class));
        click(price.pricesButtonGroup.getChildAt(0)); // $ only
        clickText(refine.getWindow().getDecorView(), "Update");
        waitFor("only the $ places", () -> listed(main, "Golden Wok") && !listed(main, "Harbor Slice"));
    }

    /** A cuisine tapped in the account tab's cuisines ribbon filters the search tab's list by it. */
    @Test
    public void aCuisineFromTheRibbonFiltersTheList() {
        signInThroughClient();
        SearchTest.searchAtHome();
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the cuisines ribbon", () -> fragment(main, CuisinesFragment.class) != null
                && shows(fragment(main, CuisinesFragment.class).getView(), "Pizza"));
        // listed reads the SearchFragment held by this same MainActivity, so the ribbon tap is
        // expected to update the search results there even though the account tab was launched.
        clickText(fragment(main, CuisinesFragment.class).getView(), "Pizza");
        waitFor("the pizza places", () -> listed(main, "Harbor Slice") && !listed(main, "Golden Wok"));
    }
}
