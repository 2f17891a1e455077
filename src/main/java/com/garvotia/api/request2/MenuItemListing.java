/*
 * Abstract value type for a listing request that carries tags, a time, a latitude and longitude, a
 * zip code and three hide flags. Instances come from builder(tags), which starts an
 * AbstractAvailabilitySummariesRequest builder. They are turned to and from JSON by the adapter
 * that typeAdapter returns.
 */
package com.garvotia.api.request2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

import org.joda.time.DateTime;

public abstract class MenuItemListing {

  public abstract List<String> getTags();

  public abstract DateTime getTime();

  public abstract String getLatitude();

  public abstract String getLongitude();

  public abstract Boolean getHideUnavailableMenuItems();

  public abstract Boolean getHideChoiceCategories();

  public abstract String getZipCode();

  public abstract Boolean getHideMenuItems();

  /**
   * The tags reach the builder through setIds, and MenuItemListingBuilder declares no tag setter,
   * so this argument is how tags enter a built listing.
   */
  public static MenuItemListingBuilder builder(List<String> tags) {
    final AbstractAvailabilitySummariesRequest.AvailabilitySummariesRequestBuilderImpl builder =
            new AbstractAvailabilitySummariesRequest.AvailabilitySummariesRequestBuilderImpl();
    return builder.setIds(tags);
  }

  /**
   * Each call makes a new adapter bound to the given Gson.
   */
  public static TypeAdapter<MenuItemListing> typeAdapter(Gson gson) {
    return new AvailabilitySummariesRequestBase.AvailabilitySummariesRequestTypeAdapter(gson);
  }

  public abstract static class MenuItemListingBuilder {

    public abstract MenuItemListingBuilder setHideUnavailableMenuItems(Boolean hidden);

    public abstract MenuItemListingBuilder setLatitude(String locationLat);

    public abstract MenuItemListingBuilder setTime(DateTime time);

    public abstract MenuItemListingBuilder setHideChoiceCategories(Boolean hidden);

    public abstract MenuItemListingBuilder setLongitude(String locationLon);

    public abstract MenuItemListingBuilder setHideMenuItems(Boolean hidden);

    public abstract MenuItemListingBuilder setZipCode(String zip);

    public abstract MenuItemListing build();

  }
}
