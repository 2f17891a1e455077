/*
 * Loads a menu item's content and turns it into an enhanced menu item model, paired with the
 * item's media image. execute fetches the MenuItem from the repository by id and name, then builds
 * the model through the enhanced mapper using the request's fulfillment type, flags and cart
 * action. When the action is EDIT or ORDER_AGAIN, the stored selections are applied to that model;
 * otherwise the fresh model is used. The image and the final model are wrapped in an
 * EnhancedMenuItemResult, which the returned Single emits.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.cart2;

import com.google.auto.value.AutoValue;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.MenuItem;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemMapper;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemModel;
import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemSelections;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;

import io.reactivex.Single;

public class EnhancedMenuItemUseCase implements ParamSingleUseCase<EnhancedMenuItemUseCase.EnhancedMenuItemRequest, EnhancedMenuItemUseCase.EnhancedMenuItemResult> {

    private final EnhancedMenuItemMapper enhancedMapper;
    private final MenuItemRepository menuItemRepository;

    EnhancedMenuItemUseCase(
            MenuItemRepository menuItemRepository,
            EnhancedMenuItemMapper enhancedMapper) {
        this.menuItemRepository = menuItemRepository;
        this.enhancedMapper = enhancedMapper;
    }

    @Override
    public Single<EnhancedMenuItemResult> execute(EnhancedMenuItemRequest params) {
        // The repository's Single drives timing. Mapping runs only when it emits, and failures
        // arrive as onError.
        return menuItemRepository.getMenuItemContent(params.getItemId(), params.getItemName())
                .map((menuItem) -> mapToEnhancedModel(params, menuItem));
    }

    /**
     * Acts as the map target and only delegates to buildEnhancedModel.
     */
    private EnhancedMenuItemResult mapToEnhancedModel(
            EnhancedMenuItemRequest params,
            MenuItem menuItem) throws Exception {
        return buildEnhancedModel(params, menuItem);
    }

    private EnhancedMenuItemResult buildEnhancedModel(EnhancedMenuItemRequest params, MenuItem menuItem) {
        // Both the editable flag and the cart action go to the mapper, and the action is checked
        // again below to decide whether selections apply.
        EnhancedMenuItemModel menuItemModel = enhancedMapper.createModel(menuItem, params.getItemId(),
                params.getOrder(), params.isFromOrderAgain(), params.isEditable(), params.getExtras());
        // Reassigning the variable makes the result carry the model with selections applied for
        // EDIT and ORDER_AGAIN. getExtras is non-null under AutoValue, so equals cannot throw.
        menuItemModel = params.getExtras().equals(EnhancedMenuItemExtras.CartAction.EDIT)
                || params.getExtras().equals(EnhancedMenuItemExtras.CartAction.ORDER_AGAIN) ?
                enhancedMapper.applySelections(menuItemModel, params.getSelections()) : menuItemModel;
        // The image comes from the loaded MenuItem itself, not from the model, so applying
        // selections never changes it.
        return EnhancedMenuItemResult.create(menuItem.getMediaImage(), menuItemModel);
    }

    @AutoValue
    public abstract static class EnhancedMenuItemRequest {

        /**
         * AutoValue rejects null for every reference property, so selections must be passed even
         * for actions that ignore them.
         */
        public static EnhancedMenuItemRequest create(String itemId, String itemName,
                                                     FulfillmentType order,
                                                     boolean isFromOrderAgain,
                                                     boolean isEditable,
                                                     EnhancedMenuItemExtras.CartAction extras,
                                                     EnhancedMenuItemSelections selections) {
            return new AutoValue_EnhancedMenuItemUseCase_EnhancedMenuItemRequest(itemId, itemName, order,
                    isFromOrderAgain, isEditable, extras, selections);
        }

        public abstract String getItemId();

        public abstract String getItemName();

        public abstract FulfillmentType getOrder();

        public abstract boolean isFromOrderAgain();

        public abstract boolean isEditable();

        public abstract EnhancedMenuItemExtras.CartAction getExtras();

        public abstract EnhancedMenuItemSelections getSelections();
    }

    @AutoValue
    public abstract static class EnhancedMenuItemResult {

        /**
         * AutoValue rejects null here as well. A menu item whose getMediaImage returns null makes
         * create throw NullPointerException, which the map step turns into onError.
         */
        public static EnhancedMenuItemResult create(MediaAsset response,
                                                    EnhancedMenuItemModel model) {
            return new AutoValue_EnhancedMenuItemUseCase_EnhancedMenuItemResult(response, model);
        }

        /**
         * Holds the MediaAsset taken from MenuItem.getMediaImage in buildEnhancedModel.
         */
        public abstract MediaAsset getResponse();

        public abstract EnhancedMenuItemModel getModel();
    }
}
