/*
 * Loads one menu item by restaurant id and item id and pairs the raw menu item with its
 * presentation model. execute asks the repository for the item and maps the result through
 * buildDetail. buildDetail calls the mapper with the request's fulfillment type and false as the
 * third argument, where MenuItemsLoader passes true for cross-sell items. A failed lookup or an
 * exception from the mapper fails the returned Single.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.MenuItemRepository;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.MenuItemDetails;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.mapper.MenuItemMapper;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class MenuItemDetailLoader implements ParamSingleUseCase<MenuItemDetailLoader.MenuItemDetailRequest, MenuItemDetailLoader.MenuItemDetail> {

    private final MenuItemRepository menuItemRepository;
    private final MenuItemMapper menuItemMapper;

    MenuItemDetailLoader(
            MenuItemRepository menuItemRepository,
            MenuItemMapper menuItemMapper) {
        this.menuItemRepository = menuItemRepository;
        this.menuItemMapper = menuItemMapper;
    }

    @Override
    public Single<MenuItemDetailLoader.MenuItemDetail> execute(final MenuItemDetailRequest requestData) {
        return menuItemRepository.getMenuItem(requestData.restaurantId, requestData.itemId)
                .map((GHSIFoodMenuDataModel.GHSIMenuItem item) -> {
                    return buildDetail(requestData, item);
                });
    }

    /**
     * The raw item is kept beside the mapped details so callers can read either one from the
     * result.
     */
    private MenuItemDetail buildDetail(MenuItemDetailRequest request, GHSIFoodMenuDataModel.GHSIMenuItem item) throws Exception {
        return new MenuItemDetail(item, menuItemMapper.toItemModel(item, request.order, false));
    }

    /**
     * The request fields are final and read only inside this class, so a request cannot change
     * after it is built.
     */
    public static class MenuItemDetailRequest {
        private final String restaurantId;
        private final String itemId;
        private final FulfillmentType order;

        public MenuItemDetailRequest(String restaurantId, String itemId, FulfillmentType order) {
            this.restaurantId = restaurantId;
            this.itemId = itemId;
            this.order = order;
        }
    }

    /**
     * Holds the repository item unchanged together with the mapper's presentation model for it.
     */
    public static class MenuItemDetail {
        private final GHSIFoodMenuDataModel.GHSIMenuItem item;
        private final MenuItemDetails presentation;

        public MenuItemDetail(GHSIFoodMenuDataModel.GHSIMenuItem item, MenuItemDetails presentation) {
            this.item = item;
            this.presentation = presentation;
        }

        public GHSIFoodMenuDataModel.GHSIMenuItem getMenuItem() {
            return item;
        }

        public MenuItemDetails getDetails() {
            return presentation;
        }
    }
}
