/*
 * Converts a cart order item paired with its menu item into a CartItemCombo. execute wraps the
 * order item in a Single and rebuilds its selected options as a tree of MenuItemSelection values.
 * It then wraps that tree in ComboSelections with the order item's quantity, and finally attaches
 * the menu item id and name and the order item id. The tree is built by three pairs of methods,
 * one per level: top-level options, their children, and the children's children, which become
 * leaves. CartItemMenuPair is the input value type and CartItemCombo the output.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboSelections;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemSelection;

import java.util.Collections;
import java.util.List;

public class CartItemsComboMapper implements ParamSingleUseCase<CartItemsComboMapper.CartItemMenuPair, CartItemsComboMapper.CartItemCombo> {

    CartItemsComboMapper() {
    }

    @Override
    public io.reactivex.Single<CartItemCombo> execute(CartItemMenuPair pair) {
        GHSICartDataModel.GHSIOrderItem orderItem = pair.getOrderItem();
        // The steps run in sequence on each subscription: the selection tree is built first, then
        // wrapped with the quantity, then with the menu ids. An error from any option lookup
        // therefore ends the Single before a combo is built.
        return io.reactivex.Single.just(orderItem)
                .flatMap(this::selectionsFor)
                .map(selections -> buildComboSelections(pair, selections))
                .map(selections -> buildCombo(pair, selections));
    }

    private static ComboSelections buildComboSelections(CartItemMenuPair pair, List<MenuItemSelection> selections) throws Exception {
        // The quantity travels with the selections; for example, an order item of quantity 2
        // yields ComboSelections for 2 over the same tree.
        return ComboSelections.create(pair.getOrderItem().getItemQuantity(), selections);
    }

    private static CartItemCombo buildCombo(CartItemMenuPair pair, ComboSelections selections) throws Exception {
        // The order item's id fills the cartId slot of the combo.
        return CartItemCombo.create(
                pair.getMenuItem().getMenuItemId(),
                pair.getMenuItem().getMenuItemName(),
                pair.getOrderItem().getId(),
                selections
        );
    }

    // Maps the option tree of an order item, three levels deep, into selections
    private io.reactivex.Single<List<MenuItemSelection>> selectionsFor(GHSICartDataModel.GHSIOrderItem orderItem) {
        // An order item with no selected options yields an empty list, and the combo then carries
        // no selections.
        return io.reactivex.Observable.fromIterable(orderItem.getSelectedItemOptions())
                .flatMapSingle(this::mapOptionSelection)
                .toList();
    }

    private io.reactivex.SingleSource<MenuItemSelection> mapOptionSelection(GHSICartDataModel.GHSIItemOptionSelection option) throws Exception {
        // Example: option A with child B, where B has child C, becomes A[B[C[]]].
        return childSelections(option).map(children -> buildSelection(option, children));
    }

    private static MenuItemSelection buildSelection(GHSICartDataModel.GHSIItemOptionSelection selection, List<MenuItemSelection> selections) throws Exception {
        return MenuItemSelection.create(
                selection.getId(),
                selection.getItemName(),
                selections);
    }

    private io.reactivex.Single<List<MenuItemSelection>> childSelections(GHSICartDataModel.GHSIItemOptionSelection selection) {
        return io.reactivex.Observable.fromIterable(selection.getChildOptions())
                .flatMapSingle(this::mapChildSelection)
                .toList();
    }

    private io.reactivex.SingleSource<MenuItemSelection> mapChildSelection(GHSICartDataModel.GHSIItemOptionSelection child) throws Exception {
        return childSelectionsOf(child).map(selections -> buildChildSelection(child, selections));
    }

    private static MenuItemSelection buildChildSelection(GHSICartDataModel.GHSIItemOptionSelection selection, List<MenuItemSelection> selections) throws Exception {
        return MenuItemSelection.create(
                selection.getId(),
                selection.getItemName(),
                selections
        );
    }

    private io.reactivex.Single<List<MenuItemSelection>> childSelectionsOf(GHSICartDataModel.GHSIItemOptionSelection selection) {
        // Options at this third level are built by buildLeafSelection with an empty child list, so
        // any children they have are not carried into the tree.
        return io.reactivex.Observable.fromIterable(selection.getChildOptions())
                .map(CartItemsComboMapper::buildLeafSelection)
                .toList();
    }

    private static MenuItemSelection buildLeafSelection(GHSICartDataModel.GHSIItemOptionSelection selection) throws Exception {
        return MenuItemSelection.create(selection.getId(), selection.getItemName(), Collections.emptyList());
    }

    @AutoValue
    public static abstract class CartItemCombo {

        public abstract String getMenuItemId();

        public abstract String getMenuItemName();

        public abstract String getCartId();

        public abstract ComboSelections getComboSelections();

        public static CartItemCombo create(String menuItemId, String menuItemName, String cartId, ComboSelections comboSelections) {
            // The returned instance is a ComboAddResult built from the four arguments.
            return new ComboAddResult(menuItemId, menuItemName, cartId, comboSelections);
        }
    }

    @AutoValue
    public static abstract class CartItemMenuPair {

        public abstract GHSICartDataModel.GHSIOrderItem getOrderItem();

        public abstract GHSIFoodMenuDataModel.GHSIMenuItem getMenuItem();

        public static CartItemMenuPair create(GHSICartDataModel.GHSIOrderItem orderItem, GHSIFoodMenuDataModel.GHSIMenuItem menuItem) {
            return new OrderItemMenuParams(orderItem, menuItem);
        }
    }
}
