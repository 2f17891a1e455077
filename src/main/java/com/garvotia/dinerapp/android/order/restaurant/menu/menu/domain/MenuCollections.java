/*
 * Immutable MenuBuildResult that bundles the menu category list with the popular and recommended
 * item id sets produced by a menu build. The constructor refuses null for all three. The getters
 * return the exact collections it was given, with no copy. A caller that later changes one of them
 * therefore also changes what the getters, equals and hashCode see.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;

import java.util.List;
import java.util.Set;

final class MenuCollections extends MenuBuilder.MenuBuildResult {
  private final List<MenuCategory> menuCategoryDomainModels;
  private final Set<String> popularItems;
  private final Set<String> badgedItems;

  MenuCollections(List<MenuCategory> menuCategoryDomainModels, Set<String> popularItems, Set<String> badgedItems) {
    if (menuCategoryDomainModels == null) {
      throw new NullPointerException("Null menuCategoryDomainModels");
    }
    this.menuCategoryDomainModels = menuCategoryDomainModels;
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
  public List<MenuCategory> getSections() {
    return menuCategoryDomainModels;
  }

  @Override
  public Set<String> getPopularIds() {
    return popularItems;
  }

  @Override
  public Set<String> getRecommendedIds() {
    return badgedItems;
  }

  @Override
  public String toString() {
    return "MenuCollections{"
        + "menuCategoryDomainModels="
        + menuCategoryDomainModels
        + ", "
        + "popularItems="
        + popularItems
        + ", "
        + "badgedItems="
        + badgedItems
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any MenuBuildResult through its getters, so two results with equal lists
    // and sets are equal even if their concrete classes differ. List order matters for equality,
    // set order does not.
    if (o instanceof MenuBuilder.MenuBuildResult) {
      MenuBuilder.MenuBuildResult that = (MenuBuilder.MenuBuildResult) o;
      return this.menuCategoryDomainModels.equals(that.getSections())
          && this.popularItems.equals(that.getPopularIds())
          && this.badgedItems.equals(that.getRecommendedIds());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= menuCategoryDomainModels.hashCode();
    h *= 1000003;
    h ^= popularItems.hashCode();
    h *= 1000003;
    h ^= badgedItems.hashCode();
    return h;
  }
}
