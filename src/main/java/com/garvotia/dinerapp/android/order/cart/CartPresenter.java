package com.garvotia.dinerapp.android.order.cart;

import com.garvotia.dinerapp.android.dataServices.dto.GHSMenuItemUpdateModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMenuItemUpdateModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.cart.factory.CartItemRemover;
import com.garvotia.dinerapp.android.order.cart.factory.CartItemRemoverFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import polanski.option.Option;

/**
 * The cart screen's access to the current cart and its changes.
 */
public class CartPresenter {

    private final CartDataStore cartDataStore;
    private final CartItemRemover cartItemRemover;

    CartPresenter(CartDataStore cartDataStore) {
        this.cartDataStore = cartDataStore;
        this.cartItemRemover = CartItemRemoverFactory.createRemover(cartDataStore);
    }

    /** The current cart, then every change to it. */
    Observable<Option<GHSICartDataModel>> observeCart() {
        return cartDataStore.observeCart();
    }

    /** Keeps the cart the backend answered with as the current cart. */
    void setCart(GHSICartDataModel cart) {
        cartDataStore.setCart(cart);
    }

    /** Removes the line from the cart; the cart the backend answers with is emitted to observeCart. */
    Completable removeItem(GHSICartDataModel.GHSIOrderItem item) {
        return cartItemRemover.execute(CartItemRemover.RemoveItemParams.createParams(0L, item.getId()));
    }

    /** Puts the line back with the new quantity, its item, options and instructions kept. */
    Completable updateQuantity(GHSICartDataModel.GHSIOrderItem item, int quantity) {
        GHSIMenuItemUpdateModel menuItem = new GHSMenuItemUpdateModel();
        menuItem.setRestaurantId(cartDataStore.getRestaurantId());
        menuItem.setMenuItemId(item.getOriginalItemId());
        menuItem.setQuantity(quantity);
        menuItem.setSpecialInstructions(item.getItemSpecialInstructions());
        menuItem.setApplyFreeGrub(false);
        List<GHSIMenuItemUpdateModel.GHSICartOptions> options = new ArrayList<>();
        if (item.getSelectedItemOptions() != null) {
            for (GHSICartDataModel.GHSIItemOptionSelection selection : item.getSelectedItemOptions()) {
                GHSIMenuItemUpdateModel.GHSICartOptions option = new GHSMenuItemUpdateModel.GHSCartOptionsModel();
                option.setId(selection.getId());
                List<String> subOptionIds = new ArrayList<>();
                if (selection.getChildOptions() != null) {
                    for (GHSICartDataModel.GHSIItemOptionSelection child : selection.getChildOptions()) {
                        subOptionIds.add(child.getId());
                    }
                }
                option.setSubOptionIds(subOptionIds);
                options.add(option);
            }
        }
        menuItem.setOptions(options);
        return cartDataStore.updateItem(menuItem, item.getId()).ignoreElement();
    }
}
