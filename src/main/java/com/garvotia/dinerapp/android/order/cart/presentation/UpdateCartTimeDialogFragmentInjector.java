/*
 * Assigns the presenter and a QuantityParser to an UpdateCartTimeDialogFragment. The parser is
 * stored in the field named cartMapper.
 */
package com.garvotia.dinerapp.android.order.cart.presentation;

import com.garvotia.dinerapp.android.order.cart.factory.QuantityParser;

public final class UpdateCartTimeDialogFragmentInjector {
    public static void injectPresenter(UpdateCartTimeDialogFragment instance, UpdateCartTimePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectCartTimeHelper(UpdateCartTimeDialogFragment instance, QuantityParser cartTimeHelper) {
        instance.cartMapper = cartTimeHelper;
    }
}
