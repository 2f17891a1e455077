/*
 * Value-type implementation of ChainLocationsUseCase.Params holding the current restaurant ID and
 * the list of chain locations. Both fields are required, and equality and hashing are based on
 * both.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.locations;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;

import java.util.List;

final class ChainLocationsParamsImpl extends ChainLocationsUseCase.Params {
  private final String currentRestaurantId;
  private final List<ChainLocationDomainModel> chainLocations;

  /**
   * Null for either argument fails immediately here, so getters and equals can assume non-null
   * fields.
   */
  ChainLocationsParamsImpl(String currentRestaurantId, List<ChainLocationDomainModel> chainLocations) {
    if (currentRestaurantId == null) {
      throw new NullPointerException("Null currentRestaurantId");
    }
    this.currentRestaurantId = currentRestaurantId;
    if (chainLocations == null) {
      throw new NullPointerException("Null chainLocations");
    }
    this.chainLocations = chainLocations;
  }

  @Override
  public String getCurrentRestaurantId() {
    return currentRestaurantId;
  }

  @Override
  public List<ChainLocationDomainModel> getChainLocations() {
    return chainLocations;
  }

  @Override
  public String toString() {
    return "Param{"
        + "currentRestaurantId=" + currentRestaurantId + ", "
        + "chainLocations=" + chainLocations
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Params implementation through its getters, not only this class, so
    // equal values from another subclass also match.
    if (o instanceof ChainLocationsUseCase.Params) {
      ChainLocationsUseCase.Params that = (ChainLocationsUseCase.Params) o;
      return (this.currentRestaurantId.equals(that.getCurrentRestaurantId()))
           && (this.chainLocations.equals(that.getChainLocations()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field's hash with multiply-then-xor by 1000003 so the two fields contribute in
    // order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.currentRestaurantId.hashCode();
    h$ *= 1000003;
    h$ ^= this.chainLocations.hashCode();
    return h$;
  }

}
