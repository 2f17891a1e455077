/*
 * Contract for rows in the menu list: an id and a view type.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

public interface MenuListItem {
    long getId();
    int getViewType();
}
