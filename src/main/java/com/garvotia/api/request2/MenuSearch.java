/*
 * Abstract search request for one restaurant's menu, carrying a version, a time, location and zip
 * code, Boolean display flags, menu item tags and a promo flag. create starts an
 * AbstractRestaurantRequest builder with version, restaurant id and an empty tag list. typeAdapter
 * gives the JSON adapter from MenuSearchBase.
 */
package com.garvotia.api.request2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public abstract class MenuSearch {

  public abstract String getVersion();

  public abstract String getRestaurantId();

  public abstract DateTime getTime();

  public abstract String getLatitude();

  public abstract String getLongitude();

  public abstract Boolean getHideUnavailableMenuItems();

  public abstract Boolean getHideChoiceCategories();

  public abstract Boolean getHideMenuItems();

  public abstract Boolean getIsFutureOrder();

  public abstract String getZipCode();

  public abstract Boolean getShowMenuItemCoupons();

  public abstract List<String> getMenuItemTags();

  public abstract Boolean getShowHoursInRestaurantLocalTime();

  public abstract Boolean getIncludePromos();

  public static MenuSearchBuilder create(
          String version,
          String restaurantId) {
    final AbstractRestaurantRequest.RestaurantRequestBuilderImpl builder =
            new AbstractRestaurantRequest.RestaurantRequestBuilderImpl();
    // Tags start as an empty list rather than null, the same default readSearch uses, so a built
    // search and one parsed without tags both report no tags. The builder has no version setter,
    // so this version is kept.
    return builder.setVersion(version).setRestaurantId(restaurantId).setMenuItemTags(
            Collections.<String>emptyList()
    );
  }

  public static TypeAdapter<MenuSearch> typeAdapter(Gson gson) {
    return new MenuSearchBase.MenuSearchTypeAdapter(gson);
  }

  public abstract static class MenuSearchBuilder {

    public abstract MenuSearchBuilder setRestaurantId(String restaurantId);

    public abstract MenuSearchBuilder setIncludePromos(Boolean includePromos);

    public abstract MenuSearchBuilder setMenuItemTags(List<String> menuItemTags);

    public abstract MenuSearch build();

  }
}
