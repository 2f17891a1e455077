/*
 * Holds the values for putting a menu item into a cart and returns them through the accessors that
 * AddMenuItemRequest declares. Menu item id, options, quantity and restaurant id are required and
 * are checked for null when the object is built. Special instructions and the free-grub flag may
 * be null. The nested builder collects values through chained setters, and build() reports every
 * absent required value at once before it constructs an AddMenuItemRequestDefault. equals and
 * hashCode cover all six fields and compare against any AddMenuItemRequest through its accessors.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request fields for adding menu items to cart
 */
abstract class AddItemRequest extends AddMenuItemRequest {
    private final String menuItemId;
    /**
     * The reference is kept as passed, not copied, so later changes to the caller's list alter
     * what equals, hashCode and toString report.
     */
    private final List<MenuOption> options;
    private final Integer quantity;
    private final String specialInstructions;
    private final Boolean applyFreeGrub;
    private final String restaurantId;

    /**
     * Required arguments are checked in parameter order, so the first null among menuItemId,
     * options, quantity and restaurantId throws a NullPointerException naming it; with both
     * options and quantity null the message is "Null options". The two optional arguments are
     * stored without a check.
     */
    AddItemRequest(String menuItemId, List<MenuOption> options, Integer quantity, String specialInstructions,
            Boolean applyFreeGrub, String restaurantId) {
        if (menuItemId == null) {
            throw new NullPointerException("Null menuItemId");
        }
        this.menuItemId = menuItemId;
        if (options == null) {
            throw new NullPointerException("Null options");
        }
        this.options = options;
        if (quantity == null) {
            throw new NullPointerException("Null quantity");
        }
        this.quantity = quantity;
        this.specialInstructions = specialInstructions;
        this.applyFreeGrub = applyFreeGrub;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
    }

    @Override
    @SerializedName("menu_item_id")
    public String menuItemId() {
        return menuItemId;
    }

    @Override
    public List<MenuOption> options() {
        return options;
    }

    @Override
    public Integer quantity() {
        return quantity;
    }

    @Override
    @SerializedName("special_instructions")
    public String specialInstructions() {
        return specialInstructions;
    }

    @Override
    @SerializedName("apply_free_grub")
    public Boolean applyFreeGrub() {
        return applyFreeGrub;
    }

    @Override
    @SerializedName("restaurant_id")
    public String restaurantId() {
        return restaurantId;
    }

    /**
     * Prints all six fields; a null optional value appears as the text "null".
     */
    @Override
    public String toString() {
        return "AddItemRequest{menuItemId=" + menuItemId + ", options=" + options + ", quantity=" + quantity
                + ", specialInstructions=" + specialInstructions + ", applyFreeGrub=" + applyFreeGrub
                + ", restaurantId=" + restaurantId + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AddMenuItemRequest can be equal, not only this class, because the other side is read
        // through its accessors. Required fields are compared directly since they are never null
        // here, while an optional field matches when both sides are null or equal.
        if (o instanceof AddMenuItemRequest) {
            AddMenuItemRequest that = (AddMenuItemRequest) o;
            return menuItemId.equals(that.menuItemId())
                    && options.equals(that.options())
                    && quantity.equals(that.quantity())
                    && (specialInstructions == null ? that.specialInstructions() == null
                            : specialInstructions.equals(that.specialInstructions()))
                    && (applyFreeGrub == null ? that.applyFreeGrub() == null
                            : applyFreeGrub.equals(that.applyFreeGrub()))
                    && restaurantId.equals(that.restaurantId());
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
     * that field's hash, using 0 for a null optional field. int overflow wraps silently, and the
     * fields are the same ones equals compares.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= menuItemId.hashCode();
        h *= 1000003;
        h ^= options.hashCode();
        h *= 1000003;
        h ^= quantity.hashCode();
        h *= 1000003;
        h ^= (specialInstructions == null) ? 0 : specialInstructions.hashCode();
        h *= 1000003;
        h ^= (applyFreeGrub == null) ? 0 : applyFreeGrub.hashCode();
        h *= 1000003;
        h ^= restaurantId.hashCode();
        return h;
    }

    /**
     * A mutable collector whose setters return the builder for chaining. setMenuItemId,
     * setOptions, setQuantity and setRestaurantId reject null when called, and build() checks
     * these again in case a setter was never called.
     */
    static final class AddItemRequestBuilder extends AddMenuItemRequest.AddMenuItemRequestBuilder {
        private String menuItemId;
        private List<MenuOption> options;
        private Integer quantity;
        private String specialInstructions;
        private Boolean applyFreeGrub;
        private String restaurantId;

        @Override
        public AddMenuItemRequest.AddMenuItemRequestBuilder setMenuItemId(String menuItemId) {
            if (menuItemId == null) {
                throw new NullPointerException("Null menuItemId");
            }
            this.menuItemId = menuItemId;
            return this;
        }

        @Override
        public AddMenuItemRequest.AddMenuItemRequestBuilder setOptions(List<MenuOption> options) {
            if (options == null) {
                throw new NullPointerException("Null options");
            }
            this.options = options;
            return this;
        }

        @Override
        public AddMenuItemRequest.AddMenuItemRequestBuilder setQuantity(Integer quantity) {
            if (quantity == null) {
                throw new NullPointerException("Null quantity");
            }
            this.quantity = quantity;
            return this;
        }

        @Override
        public AddMenuItemRequest.AddMenuItemRequestBuilder setSpecialInstructions(String specialInstructions) {
            this.specialInstructions = specialInstructions;
            return this;
        }

        public AddMenuItemRequest.AddMenuItemRequestBuilder setRestaurantId(String restaurantId) {
            if (restaurantId == null) {
                throw new NullPointerException("Null restaurantId");
            }
            this.restaurantId = restaurantId;
            return this;
        }

        @Override
        public AddMenuItemRequest build() {
            // The names of unset required fields are appended, each with a leading space. For
            // example, with no menuItemId and no quantity the message becomes "Missing required
            // properties: menuItemId quantity".
            String missing = "";
            if (menuItemId == null) {
                missing += " menuItemId";
            }
            if (options == null) {
                missing += " options";
            }
            if (quantity == null) {
                missing += " quantity";
            }
            if (restaurantId == null) {
                missing += " restaurantId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Optional values that were never set pass through as null.
            return new AddMenuItemRequestDefault(menuItemId, options, quantity, specialInstructions, applyFreeGrub,
                    restaurantId);
        }
    }
}
