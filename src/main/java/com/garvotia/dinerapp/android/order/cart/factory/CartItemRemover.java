/*
 * Use case that removes one cart line through CartDataStore, using the item id and line id from a
 * RemoveItemParams value.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class CartItemRemover implements ParamCompletableUseCase<CartItemRemover.RemoveItemParams> {
    private final CartDataStore cartDataManager;

    CartItemRemover(CartDataStore cartDataManager) {
        this.cartDataManager = cartDataManager;
    }

    @Override
    public io.reactivex.Completable execute(RemoveItemParams params) {
        // ignoreElement() drops whatever removeItem emits, so callers see only completion or the
        // error.
        return cartDataManager.removeItem(params.itemId(), params.lineId()).ignoreElement();
    }

    public static abstract class RemoveItemParams {
        public abstract long itemId();

        public abstract String lineId();

        public static RemoveItemParams createParams(long itemId, String lineId) {
            return new AutoValue_DeliveryTimeParams(itemId, lineId);
        }
    }
}
