/*
 * Immutable holder for the chain-locations screen's three inputs: the constructor rejects null for
 * each one, the accessors return the stored references, and equals, hashCode and toString are all
 * built from those same three fields, so equal contents give equal hashes.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.navigation;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;

import java.util.List;

abstract class $AutoValue_ChainLocationsExtras extends ChainLocationsExtras {

  private final String restaurantId;
  private final String restaurantName;
  private final List<ChainLocationDomainModel> chainLocations;

  /**
   * Fields are checked in declaration order, so when several are null the exception names the
   * first one, e.g. restaurantId.
   */
  $AutoValue_ChainLocationsExtras(
      String restaurantId,
      String restaurantName,
      List<ChainLocationDomainModel> chainLocations) {
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
    if (restaurantName == null) {
      throw new NullPointerException("Null restaurantName");
    }
    this.restaurantName = restaurantName;
    if (chainLocations == null) {
      throw new NullPointerException("Null chainLocations");
    }
    this.chainLocations = chainLocations;
  }

  @Override
  public String restaurantId() {
    return restaurantId;
  }

  @Override
  public String restaurantName() {
    return restaurantName;
  }

  @Override
  public List<ChainLocationDomainModel> chainLocations() {
    return chainLocations;
  }

  @Override
  public String toString() {
    return "ChainLocationsExtras{"
        + "restaurantId=" + restaurantId + ", "
        + "restaurantName=" + restaurantName + ", "
        + "chainLocations=" + chainLocations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChainLocationsExtras and reads the other object through its accessors, not its
    // fields.
    if (o instanceof ChainLocationsExtras) {
      ChainLocationsExtras that = (ChainLocationsExtras) o;
      return (this.restaurantId.equals(that.restaurantId()))
           && (this.restaurantName.equals(that.restaurantName()))
           && (this.chainLocations.equals(that.chainLocations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, and int overflow wraps
    // silently; field order matters, so swapping the id and name values generally changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= restaurantId.hashCode();
    h *= 1000003;
    h ^= restaurantName.hashCode();
    h *= 1000003;
    h ^= chainLocations.hashCode();
    return h;
  }

}
