/*
 * Callback contract through which the account screen reports an order-status pick and taps on the
 * address, payment and favorites entries, with a shared do-nothing instance.
 */
package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.account.utils.models.OrderStatusAdapterModel;

public interface AccountFragmentCallbacks {
    void onOrderStatusSelected(OrderStatusAdapterModel model);

    void onAddressClicked();

    void onPaymentClicked();

    void onFavoritesClicked();

    /**
     * Stateless shared implementation whose four methods ignore their calls, so a holder can start
     * with it instead of null and call any method without a check.
     */
    AccountFragmentCallbacks NO_OP = new AccountFragmentCallbacks() {

        @Override
        public void onOrderStatusSelected(OrderStatusAdapterModel model) {
            // no op
        }

        @Override
        public void onAddressClicked() {
            // no op
        }

        @Override
        public void onPaymentClicked() {
            // no op
        }

        @Override
        public void onFavoritesClicked() {
            // no op
        }
    };
}
