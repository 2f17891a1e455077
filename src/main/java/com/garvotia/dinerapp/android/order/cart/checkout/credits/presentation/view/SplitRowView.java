/*
 * Contract for list rows that draw a SplitListingItem handed in by the adapter.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view;

import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitListingItem;

public interface SplitRowView {

    void setItem( SplitListingItem item );
}
