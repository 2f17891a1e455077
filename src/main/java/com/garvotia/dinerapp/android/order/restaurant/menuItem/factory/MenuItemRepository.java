/*
 * Wraps ApiClient calls for one restaurant's menu items: cross-sell recommendations for a list of
 * item ids, and item content fetched either as a legacy GHSIMenuItem or as a MenuItem. Flags read
 * through FlagResolver on every call choose the recommendation variation id and the API path
 * prefix. Both item fetches pass errors through a mapper tagged "RestaurantContent".
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.factory;

import com.garvotia.recommendation.model.MenuItemRecommendationsResult;
import com.garvotia.restaurant.model.MenuItem;
import com.garvotia.api.request2.MenuItemRequest;
import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

import io.reactivex.Single;

import java.util.List;

public class MenuItemRepository {
    private final FlagResolver flagResolver;
    private final ApiClient apiService;
    private final ErrorMapperFactory errorMapperFactory;

    /**
     * Package-private constructor; MenuItemRepositoryFactory builds the instances.
     */
    MenuItemRepository(FlagResolver flagResolver, ApiClient apiService, ErrorMapperFactory errorMapperFactory) {
        this.flagResolver = flagResolver;
        this.apiService = apiService;
        this.errorMapperFactory = errorMapperFactory;
    }

    public Single<MenuItemRecommendationsResult> getCrossSellMenuItems(String restaurantId, List<String> menuItemIds) {
        // The variation flag is read on each call, so a changed value applies to the next request
        // without rebuilding the repository. Unlike the item fetches, this call passes errors to
        // the subscriber without mapping them.
        return apiService.fetchMenuItemRecommendations(restaurantId, menuItemIds, null, flagResolver.getString(FeatureFlag.MENU_ITEM_CROSS_SELL_VARIATION_ID));
    }

    // The API version path prefix is chosen by feature flags.
    @Deprecated
    public Single<GHSIFoodMenuDataModel.GHSIMenuItem> getMenuItem(String restaurantId, String menuItemId) {
        // The v4 flag wins over v3, and with neither flag set the prefix is blank. Example: v4 off
        // and v3 on gives "/v3".
        MenuItemRequest request = MenuItemRequest.create(
                flagResolver.getBoolean(FeatureFlag.USE_CONTENT_V4_API) ? "/v4" :
                        flagResolver.getBoolean(FeatureFlag.USE_V3_API) ? "/v3" : "", restaurantId, menuItemId).build();
        // Single.cast turns the fetched V2MenuItem into the GHSIMenuItem type. Any fetch error is
        // first replaced by the result of the RestaurantContent mapper.
        return apiService.fetchByEntity(request, V2RestaurantDTO.V2MenuItem.class)
                .onErrorResumeNext(errorMapperFactory.createSingleErrorMapper("RestaurantContent"))
                .cast(GHSIFoodMenuDataModel.GHSIMenuItem.class);
    }

    /**
     * Fetches the menu item content without mapping it to the legacy menu item model.
     */
    public Single<MenuItem> getMenuItemContent(String restaurantId, String menuItemId) {
        // Repeats the prefix rule from getMenuItem, so any change to that rule has to be made in
        // both methods.
        MenuItemRequest request = MenuItemRequest.create(
                flagResolver.getBoolean(FeatureFlag.USE_CONTENT_V4_API) ? "/v4" :
                        flagResolver.getBoolean(FeatureFlag.USE_V3_API) ? "/v3" : "", restaurantId, menuItemId).build();
        return this.apiService.fetchMenuItemContent(request)
                .onErrorResumeNext(this.errorMapperFactory.createSingleErrorMapper("RestaurantContent"));
    }
}
