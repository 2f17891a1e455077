/*
 * Loads the menu item for each menu item id in the current cart and returns them together with the
 * cart's order items. execute reads the cart from CartDataStore and fetches each menu item from
 * MenuItemRepository under the cart's restaurant id, one after another. It collects the results
 * into a list and packs that list with the order items into a CartMenuItems.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;

import java.util.List;

public class CartMenuItemsProvider implements SingleUseCase<CartMenuItemsProvider.CartMenuItems> {

    private final CartDataStore cartDataSource;
    private final MenuItemRepository menuItemRepository;

    CartMenuItemsProvider(CartDataStore cartDataSource, MenuItemRepository menuItemRepository) {
        this.cartDataSource = cartDataSource;
        this.menuItemRepository = menuItemRepository;
    }

    @Override
    public io.reactivex.Single<CartMenuItems> execute() {
        // The cart and its menu item ids are read when execute is called, not at subscription, so
        // a later cart change is not seen by a Single that already exists.
        GHSICartDataModel cart = cartDataSource.getCart();
        if (cart != null) {
            return io.reactivex.Observable.fromIterable(cartDataSource.getMenuItemIds())
                    .concatMap(itemId -> fetchMenuItems(cart, itemId))
                    .toList()
                    .map(menuItems -> combine(cart, menuItems));
        }
        // With no cart, the Single fails with a plain Exception that has no message.
        return io.reactivex.Single.error(new Exception());
    }

    private io.reactivex.ObservableSource<GHSIFoodMenuDataModel.GHSIMenuItem> fetchMenuItems(GHSICartDataModel cart, String menuItemId) throws Exception {
        return menuItemRepository.getMenuItem(cart.getRestaurantId(), menuItemId).toObservable();
    }

    private static CartMenuItems combine(GHSICartDataModel cart, List<GHSIFoodMenuDataModel.GHSIMenuItem> menuItems) throws Exception {
        return new CartMenuItems(menuItems, cart.getOrderItems());
    }

    public static class CartMenuItems {

        private final List<GHSIFoodMenuDataModel.GHSIMenuItem> menuItems;
        private final List<GHSICartDataModel.GHSIOrderItem> orderItems;

        public CartMenuItems(List<GHSIFoodMenuDataModel.GHSIMenuItem> menuItems, List<GHSICartDataModel.GHSIOrderItem> orderItems) {
            this.menuItems = menuItems;
            this.orderItems = orderItems;
        }

        public List<GHSIFoodMenuDataModel.GHSIMenuItem> getMenuItems() {
            return menuItems;
        }

        public List<GHSICartDataModel.GHSIOrderItem> getOrderItems() {
            return orderItems;
        }
    }
}
