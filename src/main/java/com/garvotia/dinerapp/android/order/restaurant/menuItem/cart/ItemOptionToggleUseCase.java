/*
 * Sets one choice selection on every cart item whose menu item id matches the request, storing the
 * inverse of the given selected flag under the option id, and hands back the same list it was
 * given. The work is deferred with fromCallable, so the items are changed only when the Single is
 * subscribed. Any exception, such as one from a null menu item id, reaches the subscriber as an
 * error.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.CartItem;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

public class ItemOptionToggleUseCase implements ParamSingleUseCase<ItemOptionToggleUseCase.ItemOptionToggleRequest, List<CartItem>> {

    ItemOptionToggleUseCase() {}

    @Override
    public Single<List<CartItem>> execute(final ItemOptionToggleUseCase.ItemOptionToggleRequest itemOptionToggleRequest) {
        return Single.fromCallable(new Callable<List<CartItem>>() {
            @Override
            public List<CartItem> call() throws Exception {
                return toggleOption(itemOptionToggleRequest);
            }
        });
    }

    private static List<CartItem> toggleOption(ItemOptionToggleUseCase.ItemOptionToggleRequest itemOptionToggleRequest) throws Exception {
        for (CartItem cartItem : itemOptionToggleRequest.items) {
            if (cartItem.getDetails().getMenuItemId().equals(itemOptionToggleRequest.itemId)) {
                // The stored value is the inverse of the request flag, not of the value already in
                // the map, so running the same request twice gives the same result. Items with no
                // matching id are left untouched.
                cartItem.getDetails().getChoiceSelections().put(itemOptionToggleRequest.optionId, !itemOptionToggleRequest.selected);
            }
        }
        return itemOptionToggleRequest.items;
    }

    public static class ItemOptionToggleRequest {
        private final String itemId;
        private final String optionId;
        private final boolean selected;
        private final List<CartItem> items;

        public ItemOptionToggleRequest(String itemId, String optionId, boolean selected, List<CartItem> items) {
            this.itemId = itemId;
            this.optionId = optionId;
            this.selected = selected;
            this.items = items;
        }

    }
}
