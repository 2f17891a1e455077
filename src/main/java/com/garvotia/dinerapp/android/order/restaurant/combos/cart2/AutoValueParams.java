/*
 * Immutable implementation of AddComboToCart.Params, built by Params.create, holding the twelve
 * inputs for adding one item. restaurantId, orderType, subOrderType, menuItemId and itemOptions
 * are required. searchAddress, whenFor and specialInstructions may be null, and equals, hashCode
 * and toString each handle those nulls. Getters return fields as stored, with popular and badged
 * exposed through isPopular and isBadged.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.api.request.MenuOption;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Immutable value type
 */
final class AutoValueParams extends AddComboToCart.Params {
  private final String restaurantId;

  private final GHSIAddressDataModel searchAddress;

  private final FulfillmentType orderType;

  private final OrderTiming subOrderType;

  private final DateTime whenFor;

  private final String menuItemId;

  private final List<MenuOption> itemOptions;

  private final int quantity;

  private final String specialInstructions;

  private final boolean replaceCart;

  private final boolean popular;

  private final boolean badged;

  AutoValueParams(String restaurantId, GHSIAddressDataModel searchAddress,
      FulfillmentType orderType, OrderTiming subOrderType, DateTime whenFor, String menuItemId,
      List<MenuOption> itemOptions, int quantity, String specialInstructions, boolean replaceCart,
      boolean popular, boolean badged) {
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
    // Stored without a null check; AddComboToCart passes it unchanged to the add call.
    this.searchAddress = searchAddress;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    // Required because AddComboToCart compares it with FUTURE and passes it to the timing check.
    if (subOrderType == null) {
      throw new NullPointerException("Null subOrderType");
    }
    this.subOrderType = subOrderType;
    // May be null. AddComboToCart forwards it to the add only when subOrderType is FUTURE, though
    // the timing check and the update-cart args always receive it.
    this.whenFor = whenFor;
    if (menuItemId == null) {
      throw new NullPointerException("Null menuItemId");
    }
    this.menuItemId = menuItemId;
    if (itemOptions == null) {
      throw new NullPointerException("Null itemOptions");
    }
    this.itemOptions = itemOptions;
    // quantity and the three flags are not validated; quantity goes straight through to the add
    // call.
    this.quantity = quantity;
    this.specialInstructions = specialInstructions;
    this.replaceCart = replaceCart;
    this.popular = popular;
    this.badged = badged;
  }

  @Override
  public String getRestaurantId() {
    return restaurantId;
  }

  @Override
  public GHSIAddressDataModel getSearchAddress() {
    return searchAddress;
  }

  @Override
  public FulfillmentType getOrderType() {
    return orderType;
  }

  @Override
  public OrderTiming getSubOrderType() {
    return subOrderType;
  }

  @Override
  public DateTime getWhenFor() {
    return whenFor;
  }

  @Override
  public String getMenuItemId() {
    return menuItemId;
  }

  @Override
  public List<MenuOption> getItemOptions() {
    return itemOptions;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Override
  public String getSpecialInstructions() {
    return specialInstructions;
  }

  @Override
  public boolean isReplaceCart() {
    return replaceCart;
  }

  @Override
  public boolean isPopular() {
    return popular;
  }

  @Override
  public boolean isBadged() {
    return badged;
  }

  @Override
  public String toString() {
    // Labels the two flags isPopular and isBadged, matching their getters rather than the field
    // names.
    return "Param{"
        + "restaurantId=" + restaurantId + ", "
        + "searchAddress=" + searchAddress + ", "
        + "orderType=" + orderType + ", "
        + "subOrderType=" + subOrderType + ", "
        + "whenFor=" + whenFor + ", "
        + "menuItemId=" + menuItemId + ", "
        + "itemOptions=" + itemOptions + ", "
        + "quantity=" + quantity + ", "
        + "specialInstructions=" + specialInstructions + ", "
        + "replaceCart=" + replaceCart + ", "
        + "isPopular=" + popular + ", "
        + "isBadged=" + badged
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Params through its getters, and nullable fields count as equal when
    // both are null. Example: two params that differ only in replaceCart are unequal, so they are
    // distinct keys in a hash set.
    if (o instanceof AddComboToCart.Params) {
      AddComboToCart.Params that = (AddComboToCart.Params) o;
      return (this.restaurantId.equals(that.getRestaurantId()))
          && ((this.searchAddress == null) ? (that.getSearchAddress() == null) : this.searchAddress.equals(that.getSearchAddress()))
          && (this.orderType.equals(that.getOrderType()))
          && (this.subOrderType.equals(that.getSubOrderType()))
          && ((this.whenFor == null) ? (that.getWhenFor() == null) : this.whenFor.equals(that.getWhenFor()))
          && (this.menuItemId.equals(that.getMenuItemId()))
          && (this.itemOptions.equals(that.getItemOptions()))
          && (this.quantity == that.getQuantity())
          && ((this.specialInstructions == null) ? (that.getSpecialInstructions() == null) : this.specialInstructions.equals(that.getSpecialInstructions()))
          && (this.replaceCart == that.isReplaceCart())
          && (this.popular == that.isPopular())
          && (this.badged == that.isBadged());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= restaurantId.hashCode();
    h$ *= 1000003;
    // Nullable fields contribute 0 when null. Later steps add 1231 or 1237 for each boolean and
    // the raw int for quantity, each after multiplying by 1000003.
    h$ ^= (searchAddress == null) ? 0 : searchAddress.hashCode();
    h$ *= 1000003;
    h$ ^= orderType.hashCode();
    h$ *= 1000003;
    h$ ^= subOrderType.hashCode();
    h$ *= 1000003;
    h$ ^= (whenFor == null) ? 0 : whenFor.hashCode();
    h$ *= 1000003;
    h$ ^= menuItemId.hashCode();
    h$ *= 1000003;
    h$ ^= itemOptions.hashCode();
    h$ *= 1000003;
    h$ ^= quantity;
    h$ *= 1000003;
    h$ ^= (specialInstructions == null) ? 0 : specialInstructions.hashCode();
    h$ *= 1000003;
    h$ ^= replaceCart ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= popular ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= badged ? 1231 : 1237;
    return h$;
  }

}
