/*
 * Holds one cart line as nine final fields, read through LineItem accessors. options is the only
 * field required to be non-null. equals compares against any LineItem through its accessors, and
 * hashCode folds in the fields in the same order. The numeric fields are Integer and may be null.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.Option;

import java.util.List;

/**
 * Abstract with a package-private constructor, so only a subclass in this package supplies the
 * values.
 */
abstract class CartLineResponseModel extends LineItem {
    private final String id;
    private final String menuItemId;
    private final String name;
    /**
     * Backs getQuantity; toString prints it as "price".
     */
    private final Integer price;
    private final Integer displayPrice;
    /**
     * Backs getUnitPrice; toString prints it as "quantity".
     */
    private final Integer quantity;
    /**
     * An Integer here, whereas CartLinesResponseModel keeps its diner total as a BigDecimal.
     */
    private final Integer dinerTotal;
    private final List<Option> options;
    private final String specialInstructions;

    CartLineResponseModel(
            String id,
            String menuItemId,
            String name,
            Integer price,
            Integer displayPrice,
            Integer quantity,
            Integer dinerTotal,
            List<Option> options,
            String specialInstructions) {
        this.id = id;
        this.menuItemId = menuItemId;
        this.name = name;
        this.price = price;
        this.displayPrice = displayPrice;
        this.quantity = quantity;
        this.dinerTotal = dinerTotal;
        // options is required because equals and hashCode call methods on it directly. An empty
        // list is accepted.
        if (options == null) {
            throw new NullPointerException("Null options");
        }
        this.options = options;
        this.specialInstructions = specialInstructions;
    }

    @Override
    public String getId() {
        return id;
    }

    @SerializedName("menu_item_id")
    @Override
    public String getMenuItemId() {
        return menuItemId;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns the value passed as the price argument.
     */
    @Override
    public Integer getQuantity() {
        return price;
    }

    @SerializedName("display_price")
    @Override
    public Integer getDisplayPrice() {
        return displayPrice;
    }

    /**
     * Returns the value passed as the quantity argument.
     */
    @Override
    public Integer getUnitPrice() {
        return quantity;
    }

    @SerializedName("diner_total")
    @Override
    public Integer getDinerTotal() {
        return dinerTotal;
    }

    @Override
    public List<Option> getOptions() {
        return options;
    }

    @SerializedName("special_instructions")
    @Override
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    /**
     * Labels follow field names, so getQuantity's value appears after "price=".
     */
    @Override
    public String toString() {
        return "CartLineResponseModel{"
                + "id=" + id + ", "
                + "menuItemId=" + menuItemId + ", "
                + "name=" + name + ", "
                + "price=" + price + ", "
                + "displayPrice=" + displayPrice + ", "
                + "quantity=" + quantity + ", "
                + "dinerTotal=" + dinerTotal + ", "
                + "options=" + options + ", "
                + "specialInstructions=" + specialInstructions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any LineItem can be equal to this one; a null argument returns false.
        if (o instanceof LineItem) {
            LineItem that = (LineItem) o;
            // Fields are paired with their own accessors, such as price with getQuantity and
            // quantity with getUnitPrice. For example, price 3 against another line whose
            // getQuantity returns 3 counts as a match for that field.
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.menuItemId == null) ? (that.getMenuItemId() == null) : this.menuItemId.equals(that.getMenuItemId()))
                    && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
                    && ((this.price == null) ? (that.getQuantity() == null) : this.price.equals(that.getQuantity()))
                    && ((this.displayPrice == null) ? (that.getDisplayPrice() == null) : this.displayPrice.equals(that.getDisplayPrice()))
                    && ((this.quantity == null) ? (that.getUnitPrice() == null) : this.quantity.equals(that.getUnitPrice()))
                    && ((this.dinerTotal == null) ? (that.getDinerTotal() == null) : this.dinerTotal.equals(that.getDinerTotal()))
                    && (this.options.equals(that.getOptions()))
                    && ((this.specialInstructions == null) ? (that.getSpecialInstructions() == null) : this.specialInstructions.equals(that.getSpecialInstructions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Nullable fields add 0 when null. options is hashed directly because the constructor
        // ensures it exists.
        int h = 1;
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.menuItemId == null) ? 0 : this.menuItemId.hashCode();
        h *= 1000003;
        h ^= (this.name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (this.price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (this.displayPrice == null) ? 0 : this.displayPrice.hashCode();
        h *= 1000003;
        h ^= (this.quantity == null) ? 0 : this.quantity.hashCode();
        h *= 1000003;
        h ^= (this.dinerTotal == null) ? 0 : this.dinerTotal.hashCode();
        h *= 1000003;
        h ^= this.options.hashCode();
        h *= 1000003;
        h ^= (this.specialInstructions == null) ? 0 : this.specialInstructions.hashCode();
        return h;
    }
}
