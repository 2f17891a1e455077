/*
 * Row item for the address input list, told apart by its adapter view type.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.model;

public interface AddressInputItem {
    int getViewType();
}
