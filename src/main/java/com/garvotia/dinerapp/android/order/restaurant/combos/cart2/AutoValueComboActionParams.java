/*
 * Immutable request value for ComboMenuItemUseCase, holding restaurant and item ids, a fulfillment
 * type, an open flag, an extras mode and selections. The constructor rejects null for every
 * reference field, so the getters, equals and hashCode never meet a null. Accessor names differ
 * from field names: getItemId returns restaurantId, getItemName returns menuItemId,
 * isFromOrderAgain returns restaurantIsOpen and getExtras returns action.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboSelections;

/**
 * Immutable value type
 */
final class AutoValueComboActionParams extends ComboMenuItemUseCase.ComboMenuItemRequest {
  private final String restaurantId;

  private final String menuItemId;

  private final FulfillmentType orderType;

  private final boolean restaurantIsOpen;

  private final ComboExtras.ComboExtrasMode action;

  private final ComboSelections selections;

  AutoValueComboActionParams(String restaurantId, String menuItemId, FulfillmentType orderType,
      boolean restaurantIsOpen, ComboExtras.ComboExtrasMode action, ComboSelections selections) {
    // Each reference argument is checked before it is assigned, so a null fails construction with
    // a message naming that field. restaurantIsOpen is a primitive and needs no check.
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
    if (menuItemId == null) {
      throw new NullPointerException("Null menuItemId");
    }
    this.menuItemId = menuItemId;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    this.restaurantIsOpen = restaurantIsOpen;
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (selections == null) {
      throw new NullPointerException("Null selections");
    }
    this.selections = selections;
  }

  @Override
  public String getItemId() {
    return restaurantId;
  }

  @Override
  public String getItemName() {
    return menuItemId;
  }

  @Override
  public FulfillmentType getOrder() {
    return orderType;
  }

  @Override
  public boolean isFromOrderAgain() {
    return restaurantIsOpen;
  }

  @Override
  public ComboExtras.ComboExtrasMode getExtras() {
    return action;
  }

  @Override
  public ComboSelections getSelections() {
    return selections;
  }

  @Override
  public String toString() {
    return "Param{"
        + "restaurantId=" + restaurantId + ", "
        + "menuItemId=" + menuItemId + ", "
        + "orderType=" + orderType + ", "
        + "restaurantIsOpen=" + restaurantIsOpen + ", "
        + "action=" + action + ", "
        + "selections=" + selections
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ComboMenuItemRequest, not only this class, and pairs each field with the getter
    // that returns it. So restaurantIsOpen is compared with isFromOrderAgain, and action with
    // getExtras.
    if (o instanceof ComboMenuItemUseCase.ComboMenuItemRequest) {
      ComboMenuItemUseCase.ComboMenuItemRequest that = (ComboMenuItemUseCase.ComboMenuItemRequest) o;
      return (this.restaurantId.equals(that.getItemId()))
          && (this.menuItemId.equals(that.getItemName()))
          && (this.orderType.equals(that.getOrder()))
          && (this.restaurantIsOpen == that.isFromOrderAgain())
          && (this.action.equals(that.getExtras()))
          && (this.selections.equals(that.getSelections()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then xors in the next field's hash, so field order
    // affects the result. The boolean uses 1231 for true and 1237 for false. Example: starting at
    // 1, the first step gives 1000003 before restaurantId's hash is xored in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= restaurantId.hashCode();
    h$ *= 1000003;
    h$ ^= menuItemId.hashCode();
    h$ *= 1000003;
    h$ ^= orderType.hashCode();
    h$ *= 1000003;
    h$ ^= restaurantIsOpen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= action.hashCode();
    h$ *= 1000003;
    h$ ^= selections.hashCode();
    return h$;
  }

}
