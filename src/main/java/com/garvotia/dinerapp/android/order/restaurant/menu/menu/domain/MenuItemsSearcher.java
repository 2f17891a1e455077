/*
 * Turns a query and a list of menu categories into the rows to display, computing them when the
 * returned Single is subscribed. Categories whose name the injected MenuCategoryFilter excludes
 * are dropped in both branches. An empty query yields the available categories themselves. Any
 * other query matches case-insensitively against the name or description of each category, then of
 * its items.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuListItem;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MenuItemsSearcher implements ParamSingleUseCase<MenuItemsSearcher.MenuItemsRequest, List<MenuListItem>> {

    private final MenuCategoryFilter availabilityFilter;

    MenuItemsSearcher(MenuCategoryFilter availabilityFilter) {
        this.availabilityFilter = availabilityFilter;
    }

    @Override
    public Single<List<MenuListItem>> execute(final MenuItemsRequest request) {
        // fromCallable runs the search on subscription, so any exception thrown while searching,
        // such as from a null query, surfaces as the Single's error.
        return Single.fromCallable(() -> loadMenuItems(request));
    }

    private List<MenuListItem> loadMenuItems(MenuItemsRequest request) {
        String lowerCaseQuery = request.query;
        List<MenuCategory> menuCategoryItems = request.menus;

        // Example: query "" with categories A and B, where B's name is excluded, returns [A], the
        // category objects rather than their items; a query of one space is not empty and goes to
        // filterMenuItems.
        return lowerCaseQuery.isEmpty() ?
                keepAvailable(request.menus) :
                filterMenuItems(lowerCaseQuery, menuCategoryItems);
    }

    // A matching category shows all its items; otherwise only its matching items are shown.
    private List<MenuListItem> filterMenuItems(String query, List<MenuCategory> menuCategoryItems) {
        List<MenuListItem> toShow = new ArrayList<>();

        for (MenuCategory menuCategory : menuCategoryItems) {
            if (isAvailable(menuCategory)) {
                // Example: query "soup" matches a category named "Soups & Salads", so every item
                // in it is added, including a "Caesar salad" that would not match on its own.
                if (containsIgnoreCase(query, menuCategory.getName(), menuCategory.getDescription())) {
                    toShow.addAll(menuCategory.getMenuItems());
                } else {
                    addMatchingItems(toShow, query, menuCategory);
                }
            }
        }

        return toShow;
    }

    private List<MenuListItem> keepAvailable(List<MenuCategory> keep) {
        List<MenuListItem> filtered = new ArrayList<>();

        for (MenuCategory menuCategory : keep) {
            if (isAvailable(menuCategory)) {
                filtered.add(menuCategory);
            }
        }

        return filtered;
    }

    /**
     * Matches are gathered in a blocking RxJava pass and added only after the pass ends; the
     * duplicate check compares ids against the rows already in toShow, so an item added by an
     * earlier category is skipped.
     */
    private void addMatchingItems(final List<MenuListItem> toShow, final String query, final MenuCategory value) {
        toShow.addAll(Observable.fromIterable(value.getMenuItems())
                .filter(matchesQuery(query))
                .filter(isNotAlreadyAdded(toShow))
                .toList()
                .blockingGet());
    }

    private Predicate<MenuItem2> matchesQuery(String query) {
        return item ->
                containsIgnoreCase(query, item.getName(), item.getDescription());
    }

    private Predicate<MenuItem2> isNotAlreadyAdded(List<MenuListItem> toShow) {
        return matchedItem ->
                !containsItem(matchedItem, toShow);
    }

    /**
     * Linear scan, so each matching item costs one pass over all rows gathered so far.
     */
    private boolean containsItem(MenuItem2 item, List<MenuListItem> onScreenItems) {
        for (MenuListItem t: onScreenItems) {
            if (t.getId() == item.getId()) {
                return true;
            }
        }

        return false;
    }

    private boolean isAvailable(MenuCategory menuCategory) {
        return !availabilityFilter.isExcluded(menuCategory.getName());
    }

    /**
     * Lowercases both sides with Locale.US so the result does not depend on the device locale, and
     * returns true on the first value containing the query; an empty query matches any value, and
     * a null name or description throws NullPointerException.
     */
    private boolean containsIgnoreCase(String query, final String... values) {
        for (String value : values) {
            final String lowerCase = value.toLowerCase(Locale.US);
            if (lowerCase.contains(query.toLowerCase(Locale.US))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Both fields are read directly by the searcher; the constructor neither copies nor
     * null-checks them.
     */
    public static class MenuItemsRequest {
        final String query;
        final List<MenuCategory> menus;

        public MenuItemsRequest(String query, List<MenuCategory> menus) {
            this.query = query;
            this.menus = menus;
        }
    }
}
