package com.garvotia.dinerapp.android.shortcuts;

/**
 * Shortcut controller for devices below API 25, which have no dynamic launcher shortcuts:
 * every method does nothing.
 */
public class LegacyShortcuts implements ShortcutController {

    @Override
    public void addSavedRestaurantsShortcut() {
    }

    @Override
    public void removeSavedRestaurantsShortcut() {
    }

    @Override
    public void addReorderShortcut() {
    }

    @Override
    public void removeReorderShortcut() {
    }

    @Override
    public void removeAllShortcuts() {
    }
}
