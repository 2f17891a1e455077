/*
 * Immutable value holding the four display strings of a menu item header, with price the only one
 * required to be non-null. equals and hashCode cover all four fields so equal headers hash alike,
 * and toString prints them under the MenuItemHeaderModel name.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header;

final class AutoValue_MenuItemHeaderModel extends MenuItemHeaderModel {

    private final String name;
    private final String description;
    private final String price;
    private final String imageUrl;

    AutoValue_MenuItemHeaderModel(
            String name,
            String description,
            String price,
            String imageUrl) {
        this.name = name;
        this.description = description;
        // A null price fails here with a NullPointerException; name, description and imageUrl may
        // be null.
        if (price == null) {
            throw new NullPointerException("Null price");
        }
        this.price = price;
        this.imageUrl = imageUrl;
    }

    @Override
    String getName() {
        return name;
    }

    @Override
    String getDescription() {
        return description;
    }

    @Override
    String getPrice() {
        return price;
    }

    @Override
    String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "MenuItemHeaderModel{"
                + "name=" + name + ", "
                + "description=" + description + ", "
                + "price=" + price + ", "
                + "imageUrl=" + imageUrl
                + "}";
    }

    /**
     * Matches any MenuItemHeaderModel through its getters; nulls equal only nulls, and price is
     * compared directly because it cannot be null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuItemHeaderModel) {
            MenuItemHeaderModel that = (MenuItemHeaderModel) o;
            return ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
                    && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
                    && (this.price.equals(that.getPrice()))
                    && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()));
        }
        return false;
    }

    /**
     * Multiplies by 1000003 and XORs in each field's hash in the order equals compares them, with
     * null contributing 0 and overflow wrapping.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        return h;
    }

}
