/*
 * Fetches data for a restaurant menu screen: restaurant details through a RestaurantRequest run by
 * ObservableRequestRunner, and menu item recommendations and pages of frequent items from
 * ApiClient. Recommendations first check authentication through AuthStateChecker. They fall back
 * to an empty list for logged-out users and on any error, so that Single does not fail. The other
 * two methods add no error handling of their own.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.json.adapters.FrequentItems;
import com.garvotia.auth.token.StringUtils;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RecommendationResultDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRecommendationsModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantRequest;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RecommendationLoader {
    private final Context context;
    private final AuthStateChecker locationStore;
    private final ObservableRequestRunner sessionStore;
    private final ApiClient recommendationApi;
    /**
     * Shared immutable empty list returned when recommendations are skipped or fail, so no new
     * list is made per call.
     */
    private static final List<GHSIRecommendationsModel.GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation> emptyRecommendations =
            Collections.emptyList();

    RecommendationLoader(Context context, AuthStateChecker locationStore, ObservableRequestRunner sessionStore, ApiClient recommendationApi) {
        this.context = context;
        this.locationStore = locationStore;
        this.sessionStore = sessionStore;
        this.recommendationApi = recommendationApi;
    }

    public Single<GHSIRestaurantDataModel> loadRestaurantData(String restaurantId, String latitude, String longitude, String restaurantUrl, OrderTiming orderTiming, Long orderTime, boolean isDemoMode) {
        RestaurantRequest request = new RestaurantRequest(context, restaurantId, latitude, longitude, restaurantUrl, orderTiming, orderTime, isDemoMode, null, null);
        request.setIncludeHours(true);
        request.setRunning(false);

        return sessionStore.run(request);
    }

    public Single<List<GHSIRecommendationsModel.GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation>> loadRecommendedMenuItems(final String restaurantId, final String y, final String x, final FulfillmentType orderType, final Float rating) {
        // onErrorReturnItem covers the whole chain, so a failing auth check, a failing API call or
        // an exception while extracting items all yield emptyRecommendations.
        return locationStore.checkAuthenticated()
                .flatMap((Function<Boolean, SingleSource<List<GHSIRecommendationsModel.GHSIRecommendedMenuItemsResult.GHSIMenuItemRecommendation>>>) userLoggedIn -> fetchRecommendations(restaurantId, orderType, y, x, rating, userLoggedIn))
                .onErrorReturnItem(emptyRecommendations);
    }

    // Recommendations are only requested for logged-in users.
    private SingleSource fetchRecommendations(String restaurantId, FulfillmentType orderType, String y, String x, Float rating, Boolean userLoggedIn) throws Exception {
        if (userLoggedIn) {
            // Null coordinates are sent as empty strings, while rating is passed as given,
            // possibly null.
            return recommendationApi.fetchWithOptions(restaurantId, toOrderType(orderType), StringUtils.nullToEmpty(y), StringUtils.nullToEmpty(x), rating, V2RecommendationResultDTO.class)
                    .map(recommendationResultDTO -> extractMenuItems(recommendationResultDTO));
        }

        return Single.just(emptyRecommendations);
    }

    private static ArrayList extractMenuItems(V2RecommendationResultDTO recommendationResultDTO) throws Exception {
        // Takes only the first recommendation result; an empty result list throws
        // IndexOutOfBoundsException, which loadRecommendedMenuItems turns into the empty list.
        return recommendationResultDTO.getMenuItemRecommendationResult().get(0).getMenuItemRecommendationList();
    }

    private com.garvotia.enums.FulfillmentType toOrderType(FulfillmentType orderType) {
        // Maps by text: the app value's toString, lowercased with Locale.US, is looked up with the
        // API enum's fromString; for example, a value whose toString is PICKUP is looked up as
        // "pickup".
        return com.garvotia.enums.FulfillmentType.fromString(orderType.toString().toLowerCase(Locale.US));
    }

    /**
     * restaurantId, pageNum and pageSize are passed to the API unchanged.
     */
    public Single<FrequentItems> loadMenuPage(String restaurantId, Integer pageNum, Integer pageSize) {
        return recommendationApi.fetchPage(restaurantId, pageNum, pageSize);
    }
}
