/*
 * Immutable request value for ComboCartAddUseCase describing one cart line: line id, restaurant
 * and item ids, quantity, chosen options, instructions, the enhanced and combo models, and an item
 * type. Every reference field must be non-null, so instructions must be passed as a string and
 * options may be empty but not null. Fields sit behind differently named accessors: getItemId
 * returns lineId, getItemName returns restaurantId and getItemGroupId returns menuItemId. equals
 * and hashCode use all nine fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.api.request.MenuOption;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModel;

import java.util.List;

/**
 * Immutable value type
 */
final class AutoValueComboLineItemParams extends ComboCartAddUseCase.CartItemRequest {
  private final String lineId;

  private final String restaurantId;

  private final String menuItemId;

  private final int quantity;

  private final List<MenuOption> options;

  private final String specialInstructions;

  private final EnhancedMenuItemModel enhancedMenuItemModel;

  private final ComboMenuItemModel comboMenuItemModel;

  private final ComboCartAddUseCase.CartItemRequest.ItemType menuItemType;

  AutoValueComboLineItemParams(String lineId, String restaurantId, String menuItemId, int quantity,
      List<MenuOption> options, String specialInstructions,
      EnhancedMenuItemModel enhancedMenuItemModel, ComboMenuItemModel comboMenuItemModel,
      ComboCartAddUseCase.CartItemRequest.ItemType menuItemType) {
    // Checks run in parameter order, so when several arguments are null the message names the
    // first, for example lineId before restaurantId.
    if (lineId == null) {
      throw new NullPointerException("Null lineId");
    }
    this.lineId = lineId;
    if (restaurantId == null) {
      throw new NullPointerException("Null restaurantId");
    }
    this.restaurantId = restaurantId;
    if (menuItemId == null) {
      throw new NullPointerException("Null menuItemId");
    }
    this.menuItemId = menuItemId;
    // Taken as given; zero or negative values are not rejected here.
    this.quantity = quantity;
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    // The list is stored as passed, with no copy made here, so later changes to it by the caller
    // show through getOptions and alter equals and hashCode.
    this.options = options;
    if (specialInstructions == null) {
      throw new NullPointerException("Null specialInstructions");
    }
    this.specialInstructions = specialInstructions;
    if (enhancedMenuItemModel == null) {
      throw new NullPointerException("Null enhancedMenuItemModel");
    }
    this.enhancedMenuItemModel = enhancedMenuItemModel;
    if (comboMenuItemModel == null) {
      throw new NullPointerException("Null comboMenuItemModel");
    }
    this.comboMenuItemModel = comboMenuItemModel;
    if (menuItemType == null) {
      throw new NullPointerException("Null menuItemType");
    }
    this.menuItemType = menuItemType;
  }

  @Override
  public String getItemId() {
    return lineId;
  }

  @Override
  public String getItemName() {
    return restaurantId;
  }

  @Override
  public String getItemGroupId() {
    return menuItemId;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Override
  public List<MenuOption> getOptions() {
    return options;
  }

  @Override
  public String getInstructions() {
    return specialInstructions;
  }

  @Override
  public EnhancedMenuItemModel getEnhancedModel() {
    return enhancedMenuItemModel;
  }

  @Override
  public ComboMenuItemModel getComboModel() {
    return comboMenuItemModel;
  }

  @Override
  public ComboCartAddUseCase.CartItemRequest.ItemType getType() {
    return menuItemType;
  }

  @Override
  public String toString() {
    return "Param{"
        + "lineId=" + lineId + ", "
        + "restaurantId=" + restaurantId + ", "
        + "menuItemId=" + menuItemId + ", "
        + "quantity=" + quantity + ", "
        + "options=" + options + ", "
        + "specialInstructions=" + specialInstructions + ", "
        + "enhancedMenuItemModel=" + enhancedMenuItemModel + ", "
        + "comboMenuItemModel=" + comboMenuItemModel + ", "
        + "menuItemType=" + menuItemType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CartItemRequest through its getters. Options use List.equals, so the
    // same options in a different order make two requests unequal.
    if (o instanceof ComboCartAddUseCase.CartItemRequest) {
      ComboCartAddUseCase.CartItemRequest that = (ComboCartAddUseCase.CartItemRequest) o;
      return (this.lineId.equals(that.getItemId()))
          && (this.restaurantId.equals(that.getItemName()))
          && (this.menuItemId.equals(that.getItemGroupId()))
          && (this.quantity == that.getQuantity())
          && (this.options.equals(that.getOptions()))
          && (this.specialInstructions.equals(that.getInstructions()))
          && (this.enhancedMenuItemModel.equals(that.getEnhancedModel()))
          && (this.comboMenuItemModel.equals(that.getComboModel()))
          && (this.menuItemType.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-xor scheme as the other value types. quantity is
    // xored in as its raw int, so a quantity of 2 contributes 2 at that step.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= lineId.hashCode();
    h$ *= 1000003;
    h$ ^= restaurantId.hashCode();
    h$ *= 1000003;
    h$ ^= menuItemId.hashCode();
    h$ *= 1000003;
    h$ ^= quantity;
    h$ *= 1000003;
    h$ ^= options.hashCode();
    h$ *= 1000003;
    h$ ^= specialInstructions.hashCode();
    h$ *= 1000003;
    h$ ^= enhancedMenuItemModel.hashCode();
    h$ *= 1000003;
    h$ ^= comboMenuItemModel.hashCode();
    h$ *= 1000003;
    h$ ^= menuItemType.hashCode();
    return h$;
  }

}
