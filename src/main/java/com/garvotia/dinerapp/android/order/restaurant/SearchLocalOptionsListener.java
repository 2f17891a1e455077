/*
 * Callback fired when the user asks to search local options.
 */
package com.garvotia.dinerapp.android.order.restaurant;

public interface SearchLocalOptionsListener {
    void onSearchLocalOptions();
}
