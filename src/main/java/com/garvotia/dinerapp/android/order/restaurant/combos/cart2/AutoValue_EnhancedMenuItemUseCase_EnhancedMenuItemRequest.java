/*
 * Holds the seven values of EnhancedMenuItemUseCase.EnhancedMenuItemRequest: item id and name, a
 * FulfillmentType under the name order, the fromOrderAgain and editable flags, a CartAction under
 * the name extras, and the selections. The five references are required at construction; the two
 * flags are plain booleans. Equality and hashing cover all seven values.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemSelections;

/**
 * Value class for EnhancedMenuItemUseCase.EnhancedMenuItemRequest, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_EnhancedMenuItemUseCase_EnhancedMenuItemRequest extends EnhancedMenuItemUseCase.EnhancedMenuItemRequest {
    private final String itemId;
    private final String itemName;
    private final FulfillmentType order;
    private final boolean fromOrderAgain;
    private final boolean editable;
    private final EnhancedMenuItemExtras.CartAction extras;
    private final EnhancedMenuItemSelections selections;

    /**
     * Checks itemId, itemName, order, extras and selections in that order and throws on the first
     * null, naming it; the two flags are stored as given.
     */
    AutoValue_EnhancedMenuItemUseCase_EnhancedMenuItemRequest(String itemId, String itemName, FulfillmentType order, boolean fromOrderAgain, boolean editable, EnhancedMenuItemExtras.CartAction extras, EnhancedMenuItemSelections selections) {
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
        this.editable = editable;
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
    public boolean isEditable() {
        return editable;
    }

    @Override
    public EnhancedMenuItemExtras.CartAction getExtras() {
        return extras;
    }

    @Override
    public EnhancedMenuItemSelections getSelections() {
        return selections;
    }

    /**
     * Lists all seven fields by name, in declaration order.
     */
    @Override
    public String toString() {
        return "EnhancedMenuItemRequest{"
            + "itemId=" + itemId + ", "
            + "itemName=" + itemName + ", "
            + "order=" + order + ", "
            + "fromOrderAgain=" + fromOrderAgain + ", "
            + "editable=" + editable + ", "
            + "extras=" + extras + ", "
            + "selections=" + selections
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any EnhancedMenuItemRequest by getter values; the two flags are compared
        // separately, so a request with fromOrderAgain true and editable false differs from one
        // with those values swapped.
        if (o instanceof EnhancedMenuItemUseCase.EnhancedMenuItemRequest) {
            EnhancedMenuItemUseCase.EnhancedMenuItemRequest that = (EnhancedMenuItemUseCase.EnhancedMenuItemRequest) o;
            return this.itemId.equals(that.getItemId())
                && this.itemName.equals(that.getItemName())
                && this.order.equals(that.getOrder())
                && this.fromOrderAgain == that.isFromOrderAgain()
                && this.editable == that.isEditable()
                && this.extras.equals(that.getExtras())
                && this.selections.equals(that.getSelections());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XOR-ing in each field, following the order equals uses; int
        // overflow in the multiply wraps and is part of the scheme.
        int h = 1;
        h *= 1000003;
        h ^= itemId.hashCode();
        h *= 1000003;
        h ^= itemName.hashCode();
        h *= 1000003;
        h ^= order.hashCode();
        h *= 1000003;
        // Each flag adds 1231 for true or 1237 for false. Because a multiply sits between the two
        // flag steps, swapping them (true, false versus false, true) changes the result, in step
        // with equals treating those requests as different.
        h ^= fromOrderAgain ? 1231 : 1237;
        h *= 1000003;
        h ^= editable ? 1231 : 1237;
        h *= 1000003;
        h ^= extras.hashCode();
        h *= 1000003;
        h ^= selections.hashCode();
        return h;
    }
}
