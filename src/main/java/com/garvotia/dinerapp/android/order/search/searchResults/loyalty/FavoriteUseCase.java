/*
 * Decides which command to run when execute is called, not when the result is subscribed:
 * isFavorite is asked at once, so a Completable built now and subscribed later acts on the state
 * seen now.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteChecker;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;

import io.reactivex.Completable;

/**
 * Toggles a restaurant's favorite state from the search results: a favorite is removed, any other
 * restaurant is added.
 */
public class FavoriteUseCase {

    private final FavoriteChecker favoriteChecker;
    private final FavoriteAddCommand addCommand;
    private final FavoriteRemoveCommand removeCommand;

    public FavoriteUseCase(FavoriteChecker favoriteChecker, FavoriteAddCommand addCommand,
                           FavoriteRemoveCommand removeCommand) {
        this.favoriteChecker = favoriteChecker;
        this.addCommand = addCommand;
        this.removeCommand = removeCommand;
    }

    public Completable execute(long restaurantId) {
        String id = String.valueOf(restaurantId);
        // The id becomes its decimal string, for example 42 becomes "42"; ignoreElement drops the
        // remove command's emitted value so both branches yield a Completable.
        return favoriteChecker.isFavorite(id) ? removeCommand.execute(id).ignoreElement() : addCommand.execute(id);
    }
}
