/*
 * Gives adapter rows a single method for receiving their item, whatever the row class.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputItem;

public interface AddressItemView {
    void setItem(AddressInputItem item);
}
