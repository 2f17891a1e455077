/*
 * Loads the signed-in diner's favorite restaurants and then their availability, and falls back to
 * the cached availability list when a step fails. loadFavorites runs a FetchFavoritesRequest. On
 * success, onFavoritesLoaded sorts the favorites newest first and passes their ids to
 * fetchAvailability, which runs a RestaurantAvailabilityLoader at the session's filter address.
 * Results are stored in AppPreferences, both as summaries and as an ordered id set, before the
 * listener is called. Any failure goes through deliverAvailability. The request and
 * availabilityLoader fields track in-flight work so that cancel() can stop both.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ErrorCallback;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.favorites.FetchFavoritesRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteListDataModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

@Deprecated
public class FavoriteRestaurantsLoader {

    private final Context context;
    private final AppPreferences cache;
    private final ApiCallProvider sessionManager;
    /**
     * Set while a favorites request is pending; nulled by cancel() or by the completion callback
     * that was handed to the request.
     */
    private FetchFavoritesRequest request;
    /**
     * Non-null only while an availability load runs; both onResults and onError reset it.
     */
    private RestaurantAvailabilityLoader availabilityLoader;

    FavoriteRestaurantsLoader(Context context, AppPreferences cache, ApiCallProvider sessionManager) {
        this.context = context;
        this.cache = cache;
        this.sessionManager = sessionManager;
    }

    /**
     * Calls cancel() first, so a repeated call stops the previous request and loader before
     * starting a new one; useCache is passed as the request's first flag.
     */
    public void loadFavorites(boolean useCache, final ResponseListener<List<GHSIRestaurantAvailabilitySummary>> listener, final ErrorCallback errorCallback) {
        cancel();
        // The final argument is a callback that runs clearRequest, so the field drops the request
        // without going through cancel().
        request = new FetchFavoritesRequest(context, useCache, true, null, () -> clearRequest());
        request.setResponseListener(favoritesDataModel -> onFavoritesLoaded(listener, errorCallback, favoritesDataModel));
        request.setErrorListener(e -> onFavoritesError(listener, errorCallback, e));
        request.execute();
    }

    private void clearRequest() {
        request = null;
    }

    private void onFavoritesLoaded(final ResponseListener<List<GHSIRestaurantAvailabilitySummary>> listener, final ErrorCallback errorCallback, final GHSIFavoriteListDataModel favoritesDataModel) {
        List<GHSIFavoriteDataModel> favoriteItems = favoritesDataModel.getFavoriteRestaurants();
        if (favoriteItems != null && !favoriteItems.isEmpty()) {
            // Sorts in place, newest first, so ids reach the availability loader in that order;
            // create times 100, 300, 200 give ids ordered 300, 200, 100.
            Collections.sort(favoriteItems, (one, another) -> compareNewestFirst(one, another));
            List<String> restaurantIds = new ArrayList<>();
            for (GHSIFavoriteDataModel item : favoriteItems) {
                restaurantIds.add(item.getRestaurantId());
            }
            fetchAvailability(restaurantIds, listener, errorCallback);
        } else {
            cache.setRestaurantAvailability(Collections.<GHSIRestaurantAvailabilitySummary>emptyList());
            cache.setSelectedIds(new LinkedHashSet<>());
            listener.onResponse(Collections.<GHSIRestaurantAvailabilitySummary>emptyList());
        }
    }

    private static int compareNewestFirst(GHSIFavoriteDataModel dm1, GHSIFavoriteDataModel dm2) {
        // Arguments are swapped to get descending order; Long.compare avoids the overflow a
        // subtraction could hit.
        return Long.compare(dm2.getCreateTime(), dm1.getCreateTime());
    }

    private void onFavoritesError(final ResponseListener<List<GHSIRestaurantAvailabilitySummary>> listener, final ErrorCallback errorCallback, final ApiError error) {
        // A favorites failure uses the same cache fallback as an availability failure.
        deliverAvailability(error, listener, errorCallback);
    }

    public void cancel() {
        if (request != null) {
            request.cancel();
            request = null;
        }
        if (availabilityLoader != null) {
            availabilityLoader.cancelPendingRequests();
            availabilityLoader = null;
        }
    }

    private void fetchAvailability(List<String> restaurantIds, final ResponseListener<List<GHSIRestaurantAvailabilitySummary>> listener, final ErrorCallback errorCallback) {
        // A missing filter address is replaced by a freshly constructed GHSAddressDataModel, so
        // the loader always receives a non-null address.
        GHSIAddressDataModel addressDataModel = sessionManager.getFilterSortCriteria().getAddress();
        if (addressDataModel == null) {
            addressDataModel = new GHSAddressDataModel();
        }
        RestaurantAvailabilityRequestFactory requestFactory = new RestaurantAvailabilityRequestFactory();
        availabilityLoader = new RestaurantAvailabilityLoader(40, context, addressDataModel, requestFactory);
        availabilityLoader.load(restaurantIds, new RestaurantAvailabilityLoader.Callback() {
            @Override
            public void onResults(List<GHSIRestaurantAvailabilitySummary> summaries) {
                cache.setRestaurantAvailability(summaries);
                // LinkedHashSet keeps the summaries' order and drops repeated ids.
                LinkedHashSet<String> summaryIds = new LinkedHashSet<>();
                for (GHSIRestaurantAvailabilitySummary summary : summaries) {
                    summaryIds.add(summary.getRestaurantId());
                }
                cache.setSelectedIds(summaryIds);
                listener.onResponse(summaries);
                // Cleared after delivery so a later cancel() does not touch a finished loader.
                availabilityLoader = null;
            }

            @Override
            public void onError(ApiError error) {
                deliverAvailability(error, listener, errorCallback);
                availabilityLoader = null;
            }

            @Override
            public void onPageCount(int pageCount) {
                // no-op
            }
        });
    }

    private void deliverAvailability(ApiError error, final ResponseListener<List<GHSIRestaurantAvailabilitySummary>> listener, final ErrorCallback errorCallback) {
        // Only a null cache result reaches the error callback; a cached list, even an empty one,
        // is delivered as a success and the error is not reported.
        ArrayList<GHSIRestaurantAvailabilitySummary> availabilitySummaries = cache.getRestaurantAvailability();
        if (availabilitySummaries == null) {
            errorCallback.onErrorResponse(error);
        } else {
            listener.onResponse(availabilitySummaries);
        }
    }
}
