/*
 * Abstract header value with a static create factory; its getters are package-private, so only
 * code in this package, such as the header view, reads the fields.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.header;

public abstract class MenuItemHeaderModel {

    public static MenuItemHeaderModel create(String name, String description, String price, String imageUrl) {
        return new AutoValue_MenuItemHeaderModel(name, description, price, imageUrl);
    }

    abstract String getName();
    abstract String getDescription();
    abstract String getPrice();
    abstract String getImageUrl();
}
