/*
 * Removes one restaurant from the user's favorites on the server and keeps the session's saved
 * favorite ids in step. Instances come from the injection constructor, and setRestaurantId must
 * run before execute because it supplies the id sent to the service. A successful response removes
 * the id from the session's set, and an error adds it back.
 */
package com.garvotia.dinerapp.android.dataServices.requests.favorites;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteListDataModel;

import java.util.Set;

public class RemoveFavoriteRequest extends ApiRequest<GHSIFavoriteListDataModel> {
    private String restaurantId;

    RemoveFavoriteRequest(Context context, ApiClient service, AppPreferences session) {
        super(context, service, session);
    }

    public void setRestaurantId(String restaurantId) {
        super.setTasks(null, null);
        this.restaurantId = restaurantId;
    }

    @Override
    public void execute() {
        super.execute();
        getService().removeFavorite(getUdid(), restaurantId, this, this, getRequestId());
    }

    public void removeFromSavedFavorites(GHSIFavoriteListDataModel response) {
        if (response != null) {
            AppPreferences session = getSession();
            Set<String> selectedFavoriteIds = session.getSelectedIds();
            // The remove and write-back happen only when the set exists and holds the id. A null
            // set or an absent id leaves the session untouched, but the base handler below still
            // runs.
            if (selectedFavoriteIds != null && selectedFavoriteIds.contains(restaurantId)) {
                selectedFavoriteIds.remove(restaurantId);
                session.setSelectedIds(selectedFavoriteIds);
            }

        }
        super.onResponse(response);
    }

    @Override
    public void onResponse(GHSIFavoriteListDataModel response) {
        removeFromSavedFavorites(response);
    }

    @Override
    public void onErrorResponse(ApiError error) {
        /*
         * if the remote call fails, rush to add to local as a reversal, then notify all that it
         * failed, bubbling up to somebody who cares
         *
         */

        AppPreferences session = getSession();
        Set<String> selectedFavoriteIds = session.getSelectedIds();
        // The write is skipped if the set is null or already contains the id, so a repeated
        // failure does not write the same set again.
        if (selectedFavoriteIds != null && !selectedFavoriteIds.contains(restaurantId)) {
            selectedFavoriteIds.add(restaurantId);
            session.setSelectedIds(selectedFavoriteIds);
        }

        super.onErrorResponse(error);
    }
}
