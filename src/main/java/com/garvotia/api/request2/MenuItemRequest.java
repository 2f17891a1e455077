/*
 * Abstract request naming one menu item by version, restaurant id and menu item id, with an
 * optional time. create presets the three ids on an AbstractMenuItemRequest builder, which leaves
 * setTime and build to the caller, and typeAdapter supplies the JSON adapter from
 * MenuItemRequestBase.
 */
package com.garvotia.api.request2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import org.joda.time.DateTime;

public abstract class MenuItemRequest {

  public abstract String getVersion();

  public abstract String getRestaurantId();

  public abstract String getMenuItemId();

  public abstract DateTime getTime();

  /**
   * The builder type declares no version setter, so the version passed here is the one a built
   * request carries.
   */
  public static MenuItemRequestBuilder create(
          String version,
          String restaurantId,
          String menuItemId) {
    final AbstractMenuItemRequest.MenuItemRequestBuilderImpl builder =
            new AbstractMenuItemRequest.MenuItemRequestBuilderImpl();
    return builder.setVersion(version).setRestaurantId(restaurantId).setMenuItemId(menuItemId);
  }

  public static TypeAdapter<MenuItemRequest> typeAdapter(Gson gson) {
    return new MenuItemRequestBase.MenuItemRequestTypeAdapter(gson);
  }

  public abstract static class MenuItemRequestBuilder {

    public abstract MenuItemRequestBuilder setRestaurantId(String restaurantId);

    public abstract MenuItemRequestBuilder setMenuItemId(String menuItemId);

    public abstract MenuItemRequestBuilder setTime(DateTime time);

    public abstract MenuItemRequest build();

  }
}
