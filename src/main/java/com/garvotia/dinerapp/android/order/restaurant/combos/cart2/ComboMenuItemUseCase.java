/*
 * Loads a menu item's content and turns it into a combo model. execute asks the repository for the
 * item by id and name, then maps the emitted MenuItem through the combo mapper, and errors from
 * either step reach the subscriber through the Single. In the EDIT and ORDER_AGAIN modes, the
 * mapper then applies the request's earlier selections to the fresh model. In every other mode,
 * the fresh model is returned unchanged.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.google.auto.value.AutoValue;
import com.garvotia.restaurant.model.MenuItem;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemMapper;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.ComboSelections;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;

import io.reactivex.Single;

public class ComboMenuItemUseCase implements ParamSingleUseCase<ComboMenuItemUseCase.ComboMenuItemRequest, ComboMenuItemModel> {

    private final ComboMenuItemMapper comboMapper;
    private final MenuItemRepository menuItemRepository;

    ComboMenuItemUseCase(
            MenuItemRepository menuItemRepository,
            ComboMenuItemMapper comboMapper) {
        this.menuItemRepository = menuItemRepository;
        this.comboMapper = comboMapper;
    }

    @Override
    public Single<ComboMenuItemModel> execute(ComboMenuItemRequest params) {
        // Nothing is mapped until the repository's Single emits. An exception thrown inside the
        // mapping lambda becomes onError.
        return menuItemRepository.getMenuItemContent(params.getItemId(), params.getItemName())
                .map((menuItem) -> mapToComboModel(params, menuItem));
    }

    /**
     * Serves as the map target and adds no logic beyond buildComboModel.
     */
    private ComboMenuItemModel mapToComboModel(ComboMenuItemRequest params,
            MenuItem menuItem) throws Exception {
        return buildComboModel(params, menuItem);
    }

    private ComboMenuItemModel buildComboModel(ComboMenuItemRequest params, MenuItem menuItem) {
        // The base model is always built first, even when selections are then laid on top of it.
        ComboMenuItemModel menuItemModel = comboMapper.createComboMenuItem(menuItem, params.getOrder(),
                params.getItemId(), params.isFromOrderAgain(), params.getExtras());
        // getExtras is non-null under AutoValue, so equals cannot throw here. Any other mode
        // leaves the request's selections unused.
        return params.getExtras().equals(ComboExtras.ComboExtrasMode.EDIT) ||
                params.getExtras().equals(ComboExtras.ComboExtrasMode.ORDER_AGAIN) ?
                comboMapper.applySelections(menuItemModel, params.getSelections()) : menuItemModel;
    }


    @AutoValue
    public abstract static class ComboMenuItemRequest {

        /**
         * AutoValue rejects null for the reference values, so callers that are not editing or
         * reordering must still pass a ComboSelections.
         */
        public static ComboMenuItemRequest create(String itemId, String itemName,
                                                  FulfillmentType order,
                                                  boolean isFromOrderAgain,
                                                  ComboExtras.ComboExtrasMode extras,
                                                  ComboSelections comboSelections) {
            return new AutoValue_ComboMenuItemUseCase_ComboMenuItemRequest(itemId, itemName, order, isFromOrderAgain,
                    extras, comboSelections);
        }

        public abstract String getItemId();

        public abstract String getItemName();

        public abstract FulfillmentType getOrder();

        public abstract boolean isFromOrderAgain();

        public abstract ComboExtras.ComboExtrasMode getExtras();

        public abstract ComboSelections getSelections();
    }
}
