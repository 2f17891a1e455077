/*
 * Fetches the user's favorite restaurants and caches their ids in the session before passing the
 * response on. A request is either built directly with flags and callbacks, or created through the
 * injection constructor and then configured with withFlags, which must run before execute. On a
 * response, storeFavorites collects each restaurant id into an insertion-ordered set, writes it to
 * the session and then calls the base onResponse.
 */
package com.garvotia.dinerapp.android.dataServices.requests.favorites;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteListDataModel;

import java.util.LinkedHashSet;

public class FetchFavoritesRequest extends ApiRequest<GHSIFavoriteListDataModel> {
    private boolean isFavorite;
    private boolean isCached;

    @Override
    public void onResponse(GHSIFavoriteListDataModel response) {
        storeFavorites(response);
    }

    FetchFavoritesRequest(Context context, ApiClient service, AppPreferences session) {
        super(context, service, session);
    }

    /**
     * Sets the tasks and both flags on an injected instance and returns it, so creation and
     * configuration chain into one expression.
     */
    public FetchFavoritesRequest withFlags(boolean isFavorite, boolean isCached, Task2 onSuccess,
                                           Task2 onFailure) {
        super.setTasks(onSuccess, onFailure);
        this.isFavorite = isFavorite;
        this.isCached = isCached;
        return this;
    }

    public FetchFavoritesRequest(Context context, boolean isFavorite, boolean isCached, Task2 onSuccess,
                                 Task2 onFailure) {
        super(context, onSuccess, onFailure);
        this.isFavorite = isFavorite;
        this.isCached = isCached;
    }

    @Override
    public void execute() {
        super.execute();
        // The favorite flag is negated before it reaches the service: isFavorite true is sent as
        // false.
        getService().getFavorites(getUdid(), !isFavorite, isCached, this, this, getRequestId());
    }

    public void storeFavorites(GHSIFavoriteListDataModel response) {
        if (response != null) {
            // A LinkedHashSet keeps ids in response order and drops repeats, so ids 5, 3, 5 are
            // stored as 5, 3.
            LinkedHashSet<String> selectedFavoriteIds = new LinkedHashSet<>();
            for (GHSIFavoriteDataModel favoriteModel : response.getFavoriteRestaurants()) {
                String id = favoriteModel.getRestaurantId();
                if (!selectedFavoriteIds.contains(id)) {
                    selectedFavoriteIds.add(id);
                }
            }
            getSession().setSelectedIds(selectedFavoriteIds);
        }
        // This runs even when the response is null, so the base handler sees every response while
        // the session is left unchanged.
        super.onResponse(response);
    }
}
