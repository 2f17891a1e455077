/*
 * Holds the six values of ComboMenuItemUseCase.ComboMenuItemRequest: item id and name, a
 * FulfillmentType kept under the name order, a fromOrderAgain flag, a ComboExtrasMode kept under
 * the name extras, and the combo selections. Every reference is required at construction, and
 * equality and hashing cover all six values.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboSelections;

/**
 * Value class for ComboMenuItemUseCase.ComboMenuItemRequest, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_ComboMenuItemUseCase_ComboMenuItemRequest extends ComboMenuItemUseCase.ComboMenuItemRequest {
    private final String itemId;
    private final String itemName;
    private final FulfillmentType order;
    private final boolean fromOrderAgain;
    private final ComboExtras.ComboExtrasMode extras;
    private final ComboSelections selections;

    /**
     * Throws NullPointerException naming the first null among itemId, itemName, order, extras and
     * selections, checked in that order; fromOrderAgain is a primitive and needs no check.
     */
    AutoValue_ComboMenuItemUseCase_ComboMenuItemRequest(String itemId, String itemName, FulfillmentType order, boolean fromOrderAgain, ComboExtras.ComboExtrasMode extras, ComboSelections selections) {
        if (itemId == null) {
            throw new NullPointerException("Null itemId");
        }
        this.itemId = itemId;
        if (itemName == null) {
            throw new NullPointerException("Null itemName");
        }
        this.itemName = itemName;
        if (order == null) {
            throw new NullPointerException("Null order");
        }
        this.order = order;
        this.fromOrderAgain = fromOrderAgain;
        if (extras == null) {
            throw new NullPointerException("Null extras");
        }
        this.extras = extras;
        if (selections == null) {
            throw new NullPointerException("Null selections");
        }
        this.selections = selections;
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
    public FulfillmentType getOrder() {
        return order;
    }

    @Override
    public boolean isFromOrderAgain() {
        return fromOrderAgain;
    }

    @Override
    public ComboExtras.ComboExtrasMode getExtras() {
        return extras;
    }

    @Override
    public ComboSelections getSelections() {
        return selections;
    }

    /**
     * Prints every field by name, with selections and extras shown through their own toString.
     */
    @Override
    public String toString() {
        return "ComboMenuItemRequest{"
            + "itemId=" + itemId + ", "
            + "itemName=" + itemName + ", "
            + "order=" + order + ", "
            + "fromOrderAgain=" + fromOrderAgain + ", "
            + "extras=" + extras + ", "
            + "selections=" + selections
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ComboMenuItemRequest through its getters, so equality also depends
        // on the selections and extras types' own equals.
        if (o instanceof ComboMenuItemUseCase.ComboMenuItemRequest) {
            ComboMenuItemUseCase.ComboMenuItemRequest that = (ComboMenuItemUseCase.ComboMenuItemRequest) o;
            return this.itemId.equals(that.getItemId())
                && this.itemName.equals(that.getItemName())
                && this.order.equals(that.getOrder())
                && this.fromOrderAgain == that.isFromOrderAgain()
                && this.extras.equals(that.getExtras())
                && this.selections.equals(that.getSelections());
        }
        // null or an object of any other type gives false.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 1000003 before
        // each XOR, so two equal requests always get the same hash.
        int h = 1;
        h *= 1000003;
        h ^= itemId.hashCode();
        h *= 1000003;
        h ^= itemName.hashCode();
        h *= 1000003;
        h ^= order.hashCode();
        h *= 1000003;
        // The flag adds 1231 when true and 1237 when false, the values Boolean.hashCode uses.
        h ^= fromOrderAgain ? 1231 : 1237;
        h *= 1000003;
        h ^= extras.hashCode();
        h *= 1000003;
        h ^= selections.hashCode();
        return h;
    }
}
