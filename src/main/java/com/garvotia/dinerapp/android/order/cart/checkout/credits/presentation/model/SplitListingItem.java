/*
 * Implemented by split list rows so each can report its view type.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model;

public interface SplitListingItem {
    int getViewType();
}
