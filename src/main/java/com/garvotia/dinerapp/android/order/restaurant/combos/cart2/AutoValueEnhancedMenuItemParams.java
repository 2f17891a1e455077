/*
 * Immutable request value for EnhancedMenuItemUseCase, shaped like the combo request but with two
 * flags. specialInstructionsEnabled is exposed through isFromOrderAgain and restaurantIsOpen
 * through isEditable. getItemId returns restaurantId and getItemName returns menuItemId. The five
 * reference fields must be non-null, while the two booleans are stored unchecked. equals accepts
 * any EnhancedMenuItemRequest, and hashCode folds in all seven fields in declaration order.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemSelections;

/**
 * Immutable value type
 */
final class AutoValueEnhancedMenuItemParams extends EnhancedMenuItemUseCase.EnhancedMenuItemRequest {
  private final String restaurantId;

  private final String menuItemId;

  private final FulfillmentType orderType;

  private final boolean specialInstructionsEnabled;

  private final boolean restaurantIsOpen;

  private final EnhancedMenuItemExtras.CartAction action;

  private final EnhancedMenuItemSelections selections;

  AutoValueEnhancedMenuItemParams(String restaurantId, String menuItemId,
      FulfillmentType orderType, boolean specialInstructionsEnabled, boolean restaurantIsOpen,
      EnhancedMenuItemExtras.CartAction action,
      EnhancedMenuItemSelections selections) {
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
    // Each flag must stay paired with its getter. Swapping these assignments would swap what
    // isFromOrderAgain and isEditable report, and what equals compares them against.
    this.specialInstructionsEnabled = specialInstructionsEnabled;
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
    return specialInstructionsEnabled;
  }

  @Override
  public boolean isEditable() {
    return restaurantIsOpen;
  }

  @Override
  public EnhancedMenuItemExtras.CartAction getExtras() {
    return action;
  }

  @Override
  public EnhancedMenuItemSelections getSelections() {
    return selections;
  }

  @Override
  public String toString() {
    return "Param{"
        + "restaurantId=" + restaurantId + ", "
        + "menuItemId=" + menuItemId + ", "
        + "orderType=" + orderType + ", "
        + "specialInstructionsEnabled=" + specialInstructionsEnabled + ", "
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
    // Each flag is matched against the getter that returns it here: specialInstructionsEnabled
    // against isFromOrderAgain and restaurantIsOpen against isEditable.
    if (o instanceof EnhancedMenuItemUseCase.EnhancedMenuItemRequest) {
      EnhancedMenuItemUseCase.EnhancedMenuItemRequest that = (EnhancedMenuItemUseCase.EnhancedMenuItemRequest) o;
      return (this.restaurantId.equals(that.getItemId()))
          && (this.menuItemId.equals(that.getItemName()))
          && (this.orderType.equals(that.getOrder()))
          && (this.specialInstructionsEnabled == that.isFromOrderAgain())
          && (this.restaurantIsOpen == that.isEditable())
          && (this.action.equals(that.getExtras()))
          && (this.selections.equals(that.getSelections()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= restaurantId.hashCode();
    h$ *= 1000003;
    h$ ^= menuItemId.hashCode();
    h$ *= 1000003;
    h$ ^= orderType.hashCode();
    h$ *= 1000003;
    // Each flag adds 1231 for true or 1237 for false. Because every step multiplies before xoring,
    // the order of these two lines is part of the hash.
    h$ ^= specialInstructionsEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= restaurantIsOpen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= action.hashCode();
    h$ *= 1000003;
    h$ ^= selections.hashCode();
    return h$;
  }

}
