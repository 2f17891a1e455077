/*
 * Value holder for a loaded menu result: the restaurant model, its menu categories, previous
 * orders and two string sets, popular items and badged items. All fields are final and the
 * constructor rejects any null component. As a result the getters never return null, and equals
 * and hashCode can call methods on every field without null checks. The collections are stored as
 * given, not copied.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousOrdersDomainModel;

import java.util.List;
import java.util.Set;

final class MenuResultImpl extends MenuLoader.MenuResult {
    private final GHSIRestaurantDataModel response;
    private final List<MenuCategory> menu;
    private final PreviousOrdersDomainModel previousOrders;
    private final Set<String> popularItems;
    private final Set<String> badgedItems;

    MenuResultImpl(GHSIRestaurantDataModel response,
                   List<MenuCategory> menu,
                   PreviousOrdersDomainModel previousOrders,
                   Set<String> popularItems,
                   Set<String> badgedItems) {
        // Checks run in parameter order, so with several nulls the message names the first; for
        // example, response and menu both null reports "Null getResponse".
        if (response == null) {
            throw new NullPointerException("Null getResponse");
        }
        this.response = response;
        if (menu == null) {
            throw new NullPointerException("Null getMenu");
        }
        this.menu = menu;
        if (previousOrders == null) {
            throw new NullPointerException("Null getPreviousOrdersDomainModel");
        }
        this.previousOrders = previousOrders;
        if (popularItems == null) {
            throw new NullPointerException("Null popularItems");
        }
        this.popularItems = popularItems;
        if (badgedItems == null) {
            throw new NullPointerException("Null badgedItems");
        }
        this.badgedItems = badgedItems;
    }

    @Override
    public GHSIRestaurantDataModel getRestaurant() {
        return response;
    }

    @Override
    public List<MenuCategory> getMenuCategories() {
        return menu;
    }

    @Override
    public PreviousOrdersDomainModel getPreviousOrders() {
        return previousOrders;
    }

    @Override
    public Set<String> getPopularItems() {
        return popularItems;
    }

    @Override
    public Set<String> getBadgedItems() {
        return badgedItems;
    }

    @Override
    public String toString() {
        return "Result{getResponse=" + response + ", getMenu=" + menu + ", getPreviousOrdersDomainModel=" + previousOrders
                + ", popularItems=" + popularItems + ", badgedItems=" + badgedItems + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MenuLoader.MenuResult, not only this class, comparing all five components
        // through the other object's getters.
        if (o instanceof MenuLoader.MenuResult) {
            MenuLoader.MenuResult that = (MenuLoader.MenuResult) o;
            return response.equals(that.getRestaurant())
                    && menu.equals(that.getMenuCategories())
                    && previousOrders.equals(that.getPreviousOrders())
                    && popularItems.equals(that.getPopularItems())
                    && badgedItems.equals(that.getBadgedItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Alternates XOR and multiplication by 1000003 over the five component hashes, letting int
        // overflow wrap; the field order matters, and it uses the same fields as equals, so equal
        // results of this class hash equally.
        int h = 1000003;
        h ^= response.hashCode();
        h *= 1000003;
        h ^= menu.hashCode();
        h *= 1000003;
        h ^= previousOrders.hashCode();
        h *= 1000003;
        h ^= popularItems.hashCode();
        h *= 1000003;
        h ^= badgedItems.hashCode();
        return h;
    }
}
