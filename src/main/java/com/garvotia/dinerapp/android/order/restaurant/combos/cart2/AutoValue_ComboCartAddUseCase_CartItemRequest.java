/*
 * Holds the nine values of ComboCartAddUseCase.CartItemRequest: ids and name, a quantity, chosen
 * menu options, instructions text, two item models and an item type. The constructor requires
 * every reference to be non-null, so the value methods below dereference fields directly. Equality
 * and hashing cover all nine values, so requests can be compared or used as map keys by content.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.api.request.MenuOption;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModel;
import java.util.List;

/**
 * Value class for ComboCartAddUseCase.CartItemRequest, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_ComboCartAddUseCase_CartItemRequest extends ComboCartAddUseCase.CartItemRequest {
    private final String itemId;
    private final String itemName;
    private final String itemGroupId;
    private final int quantity;
    private final List<MenuOption> options;
    private final String instructions;
    private final EnhancedMenuItemModel enhancedModel;
    private final ComboMenuItemModel comboModel;
    private final ItemType type;

    /**
     * Each reference is checked before it is stored, in parameter order, and the first null is
     * named in the exception; quantity is stored without any check, so zero or a negative count
     * passes. The options list is kept as the same object the caller passed, so later changes to
     * that list show through getOptions, equals and hashCode.
     */
    AutoValue_ComboCartAddUseCase_CartItemRequest(String itemId, String itemName, String itemGroupId, int quantity, List<MenuOption> options, String instructions, EnhancedMenuItemModel enhancedModel, ComboMenuItemModel comboModel, ItemType type) {
        if (itemId == null) {
            throw new NullPointerException("Null itemId");
        }
        this.itemId = itemId;
        if (itemName == null) {
            throw new NullPointerException("Null itemName");
        }
        this.itemName = itemName;
        if (itemGroupId == null) {
            throw new NullPointerException("Null itemGroupId");
        }
        this.itemGroupId = itemGroupId;
        this.quantity = quantity;
        if (options == null) {
            throw new NullPointerException("Null options");
        }
        this.options = options;
        if (instructions == null) {
            throw new NullPointerException("Null instructions");
        }
        this.instructions = instructions;
        if (enhancedModel == null) {
            throw new NullPointerException("Null enhancedModel");
        }
        this.enhancedModel = enhancedModel;
        if (comboModel == null) {
            throw new NullPointerException("Null comboModel");
        }
        this.comboModel = comboModel;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    @Override
    public String getItemName() {
        return itemName;
    }

    @Override
    public String getItemGroupId() {
        return itemGroupId;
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
        return instructions;
    }

    @Override
    public EnhancedMenuItemModel getEnhancedModel() {
        return enhancedModel;
    }

    @Override
    public ComboMenuItemModel getComboModel() {
        return comboModel;
    }

    @Override
    public ItemType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "CartItemRequest{"
            + "itemId=" + itemId + ", "
            + "itemName=" + itemName + ", "
            + "itemGroupId=" + itemGroupId + ", "
            + "quantity=" + quantity + ", "
            + "options=" + options + ", "
            + "instructions=" + instructions + ", "
            + "enhancedModel=" + enhancedModel + ", "
            + "comboModel=" + comboModel + ", "
            + "type=" + type
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CartItemRequest, compared through its getters; the options lists must hold
        // equal elements in the same order, as List.equals requires, and instructions must match
        // exactly, so an empty string and a blank one differ.
        if (o instanceof ComboCartAddUseCase.CartItemRequest) {
            ComboCartAddUseCase.CartItemRequest that = (ComboCartAddUseCase.CartItemRequest) o;
            return this.itemId.equals(that.getItemId())
                && this.itemName.equals(that.getItemName())
                && this.itemGroupId.equals(that.getItemGroupId())
                && this.quantity == that.getQuantity()
                && this.options.equals(that.getOptions())
                && this.instructions.equals(that.getInstructions())
                && this.enhancedModel.equals(that.getEnhancedModel())
                && this.comboModel.equals(that.getComboModel())
                && this.type.equals(that.getType());
        }
        // null or an object of any other type is never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and for each field multiplies by 1000003 and then XORs in that field's hash;
        // int overflow in the multiply wraps and is part of the scheme. For example the first step
        // gives 1 * 1000003 = 1000003, which is then XORed with itemId's hash.
        int h = 1;
        h *= 1000003;
        h ^= itemId.hashCode();
        h *= 1000003;
        h ^= itemName.hashCode();
        h *= 1000003;
        h ^= itemGroupId.hashCode();
        h *= 1000003;
        // quantity is XORed in as its own value, so a quantity of 2 contributes 2 at this step.
        h ^= quantity;
        h *= 1000003;
        h ^= options.hashCode();
        h *= 1000003;
        h ^= instructions.hashCode();
        h *= 1000003;
        h ^= enhancedModel.hashCode();
        h *= 1000003;
        h ^= comboModel.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        return h;
    }
}
