/*
 * Holds one cart line: the item id, quantity, free-text notes, a special flag, the chosen option
 * ids per choice group and the item's MenuItemDetails. The two constructors serve two uses. One
 * carries details but no notes or flag; the other carries notes and the flag but no details, which
 * setDetails can add later. Equality and hashing cover every field, so two lines for the same item
 * with other options or another quantity are different.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CartItem {

    /**
     * The only field fixed after construction; every other field can be replaced through a setter.
     */
    private final String itemId;
    private int quantity;
    private String notes;
    private boolean special;
    private Map<String, List<String>> selections;
    private MenuItemDetails details;

    /**
     * Leaves notes null and special false.
     */
    public CartItem(String id, int quantity, Map<String, List<String>> selections, MenuItemDetails details) {
        itemId = id;
        this.quantity = quantity;
        this.selections = selections;
        this.details = details;
    }

    /**
     * Leaves details null, so getName throws a NullPointerException until setDetails is called.
     */
    public CartItem(String id, int qty, String notes, boolean special, Map<String, List<String>> selections) {
        this.itemId = id;
        this.quantity = qty;
        this.special = special;
        this.notes = notes;
        this.selections = selections;
    }

    public String getItemId() {
        return itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getNotes() {
        return notes;
    }

    public void setNote(String notes) {
        this.notes = notes;
    }

    /**
     * Returns the special flag, which only the second constructor sets.
     */
    public boolean isPartiesFixedMenuItem() {
        return special;
    }

    public Map<String, List<String>> getSelections() {
        return selections;
    }

    public void setSelectedChoices(Map<String, List<String>> selections) {
        this.selections = selections;
    }

    /** The presenter's name for the selections: choice group id to chosen option ids. */
    public Map<String, List<String>> getSelectedChoices() {
        return selections;
    }

    /**
     * Reads through details, so details must be non-null here.
     */
    public String getName() {
        return details.getMenuItemName();
    }

    public MenuItemDetails getDetails() {
        return details;
    }

    public void setDetails(MenuItemDetails details) {
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CartItem cartItem = (CartItem) o;
        return quantity == cartItem.quantity &&
                special == cartItem.special &&
                Objects.equals(itemId, cartItem.itemId) &&
                Objects.equals(notes, cartItem.notes) &&
                Objects.equals(selections, cartItem.selections) &&
                Objects.equals(details, cartItem.details);
    }

    /**
     * Quantity, notes and selections are mutable and part of the hash. Changing one while the item
     * sits in a HashSet, or serves as a HashMap key, leaves it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemId, quantity, notes, special, selections, details);
    }
}
