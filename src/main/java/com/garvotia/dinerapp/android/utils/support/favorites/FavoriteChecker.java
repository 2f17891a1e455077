/*
 * Answers favorite questions for the current user by combining the session's login state with the
 * ids kept in the preferences store. A logged-out user is treated as having no favorites, whatever
 * is stored.
 */
package com.garvotia.dinerapp.android.utils.support.favorites;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import java.util.LinkedHashSet;
import java.util.Set;

public class FavoriteChecker {
    private final ApiClient session;
    private final AppPreferences favoritesStore;

    FavoriteChecker(ApiClient session,
                    AppPreferences favoritesStore) {
        this.session = session;
        this.favoritesStore = favoritesStore;
    }

    public boolean isLoggedIn() {
        return session.isLoggedIn();
    }

    public boolean isFavorite(String restaurantId) {
        return getFavoriteIds().contains(restaurantId);
    }

    /**
     * Never returns null: a logged-out session and a null stored set both give a new empty set.
     */
    public Set<String> getFavoriteIds() {
        if (session.isLoggedIn()) {
            Set<String> selectedIds = favoritesStore.getSelectedIds();
            return selectedIds == null ? new LinkedHashSet<String>() : selectedIds;
        } else {
            return new LinkedHashSet<>();
        }
    }

}
