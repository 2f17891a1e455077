/*
 * Abstract view of a corporate address through fifteen accessors, most returning String, with
 * time_zone_offset as a Long. @SerializedName fixes snake_case JSON keys on ten of them; id, name,
 * latitude, longitude and phone have none here.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class CorporateAddress {

  /**
   * Each call builds a new AbstractCorporateAddress.GsonTypeAdapter over the supplied Gson, since
   * this abstract class cannot be instantiated directly.
   */
  public static TypeAdapter<CorporateAddress> typeAdapter(Gson gson) {
    return new AbstractCorporateAddress.GsonTypeAdapter(gson);
  }

  public abstract String getId();

  public abstract String getName();

  @SerializedName("street_address1")
  public abstract String getStreetAddress1();

  @SerializedName("street_address2")
  public abstract String getStreetAddress2();

  @SerializedName("address_country")
  public abstract String getAddressCountry();

  @SerializedName("address_locality")
  public abstract String getAddressLocality();

  @SerializedName("address_region")
  public abstract String getAddressRegion();

  @SerializedName("cross_streets")
  public abstract String getCrossStreets();

  @SerializedName("postal_code")
  public abstract String getPostalCode();

  @SerializedName("delivery_instructions")
  public abstract String getDeliveryInstructions();

  @SerializedName("time_zone_id")
  public abstract String getTimeZoneId();

  @SerializedName("time_zone_offset")
  public abstract Long getTimeZoneOffset();

  public abstract String getLatitude();

  public abstract String getLongitude();

  public abstract String getPhone();

}
