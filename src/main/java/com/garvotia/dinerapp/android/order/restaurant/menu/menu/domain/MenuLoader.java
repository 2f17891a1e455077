/*
 * Loads everything a restaurant menu needs as one Single. execute combines three
 * RecommendationLoader calls: restaurant data, recommended menu items and a menu page of frequent
 * items. Single.zip waits for all three before buildMenu hands them to MenuBuilder and wraps the
 * output in a MenuResult. MenuParam carries the ids and order settings these calls use. MenuResult
 * is the abstract output type, built through its create method.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.json.adapters.FrequentItems;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.PreviousOrdersDomainModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.RecommendationLoader;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MenuLoader implements ParamSingleUseCase<MenuLoader.MenuParam, MenuLoader.MenuResult> {
    private final RecommendationLoader menuRepository;
    private final MenuBuilder collectionsBuilder;
    private static final FrequentItems defaultFilters = FrequentItems.empty().build();

    MenuLoader(RecommendationLoader menuRepository, MenuBuilder collectionsBuilder) {
        this.menuRepository = menuRepository;
        this.collectionsBuilder = collectionsBuilder;
    }

    @Override
    public Single<MenuResult> execute(MenuParam param) {
        // Only the restaurant-data load can fail the whole result. The other two sources fall back
        // to an empty list and defaultFilters, so a failed recommendation or menu-page call still
        // yields a menu. loadRecommendedMenuItems takes cartId before menuId, the reverse of
        // loadRestaurantData.
        return Single.zip(
                menuRepository.loadRestaurantData(
                        param.restaurantId,
                        param.menuId,
                        param.cartId,
                        param.addressId,
                        param.orderSettings,
                        param.requestedTime,
                        param.largeOrder
                ),
                menuRepository.loadRecommendedMenuItems(
                        param.restaurantId,
                        param.cartId,
                        param.menuId,
                        param.orderType,
                        null
                ).onErrorReturnItem(new ArrayList<>()),
                loadFilters(param.restaurantId),
                (restaurant, recommendations, frequentItems) -> buildMenu(param, restaurant, recommendations, frequentItems)
        );
    }

    /**
     * Fetches a fixed page of the restaurant's menu. Any error is replaced by defaultFilters,
     * which is built once and shared by all loaders.
     */
    private Single<FrequentItems> loadFilters(String restaurantId) {
        return menuRepository.loadMenuPage(
                restaurantId,
                1,
                20
        ).onErrorReturnItem(defaultFilters);
    }

    /**
     * Runs as the zip combiner, so an exception thrown here surfaces as an error of the Single
     * returned by execute. Sections, popular ids and recommended ids all come from one
     * MenuBuildResult. The previous-orders state comes from buildMenuState applied to the same
     * menu page.
     */
    private MenuResult buildMenu(MenuLoader.MenuParam param, GHSIRestaurantDataModel restaurant, List recommendedItems, FrequentItems menu) throws Exception {
        MenuBuilder.MenuBuildResult result = collectionsBuilder.buildMenu(
                restaurant,
                recommendedItems,
                menu,
                param.orderType
        );
        return MenuLoader.MenuResult.create(
                restaurant,
                result.getSections(),
                collectionsBuilder.buildMenuState(menu),
                result.getPopularIds(),
                result.getRecommendedIds()
        );
    }

    /**
     * Plain holder of request inputs with no validation. Only restaurantId has a getter;
     * MenuLoader reads the other fields directly.
     */
    public static class MenuParam {
        private final String restaurantId;
        private final String menuId;
        private final String cartId;
        private final String addressId;
        private final OrderTiming orderSettings;
        private final Long requestedTime;
        private final boolean largeOrder;
        private final com.garvotia.dinerapp.android.order.FulfillmentType orderType;

        public MenuParam(String restaurantId, String menuId, String cartId, String addressId,
                         OrderTiming orderSettings, Long requestedTime, boolean largeOrder,
                         com.garvotia.dinerapp.android.order.FulfillmentType orderType) {
            this.restaurantId = restaurantId;
            this.menuId = menuId;
            this.cartId = cartId;
            this.addressId = addressId;
            this.orderSettings = orderSettings;
            this.requestedTime = requestedTime;
            this.largeOrder = largeOrder;
            this.orderType = orderType;
        }

        public String getRestaurantId() {
            return restaurantId;
        }
    }

    /**
     * create passes its five arguments to MenuResultImpl in the order they are declared.
     */
    public static abstract class MenuResult {
        public static MenuResult create(
                GHSIRestaurantDataModel restaurant,
                List<MenuCategory> menu,
                PreviousOrdersDomainModel menuState,
                Set<String> popularItems,
                Set<String> recommendedMenuItems) {
            return new MenuResultImpl(
                    restaurant,
                    menu,
                    menuState,
                    popularItems,
                    recommendedMenuItems
            );
        }
        public abstract GHSIRestaurantDataModel getRestaurant();
        public abstract List<MenuCategory> getMenuCategories();
        public abstract PreviousOrdersDomainModel getPreviousOrders();
        public abstract Set<String> getPopularItems();
        public abstract Set<String> getBadgedItems();
    }
}
