/*
 * Adds and removes the saved-restaurants and reorder shortcuts, or removes all of them.
 */
package com.garvotia.dinerapp.android.shortcuts;

public interface ShortcutController {

    void addSavedRestaurantsShortcut();

    void removeSavedRestaurantsShortcut();

    void addReorderShortcut();

    void removeReorderShortcut();

    void removeAllShortcuts();
}
