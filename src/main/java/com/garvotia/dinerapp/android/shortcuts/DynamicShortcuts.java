/*
 * Publishes and removes two launcher shortcuts, saved restaurants and reorder, through the
 * platform ShortcutManager. Each add method builds a ShortcutInfo from string and drawable
 * resources with buildShortcut, and each remove method resolves the same id resource, so the ids
 * used to add and to remove match. Every public method does nothing when no shortcut service was
 * obtained.
 */
package com.garvotia.dinerapp.android.shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.MainActivity;

import java.util.Collections;

public class DynamicShortcuts implements ShortcutController {

    private final Context context;
    private final ShortcutManager shortcutManager;

    public DynamicShortcuts(Context context) {
        this.context = context;
        // getSystemService can return null where the platform offers no shortcut service, which is
        // why each method checks shortcutManager first.
        shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
    }

    @Override
    public void addSavedRestaurantsShortcut() {
        if (shortcutManager != null) {
            ShortcutInfo shortcut = buildShortcut(
                    R.string.shortcut_id_saved_restaurants,
                    R.string.shortcut_label_saved_restaurants_short,
                    R.string.shortcut_label_saved_restaurants_long,
                    R.string.shortcut_label_saved_restaurants_disabled,
                    R.drawable.ic_icon_ribbon,
                    MainActivity.LaunchMode.SAVED_RESTAURANTS
            );
            // Passes a one-element list, so only this shortcut is added.
            shortcutManager.addDynamicShortcuts(Collections.singletonList(shortcut));
        }
    }

    @Override
    public void removeSavedRestaurantsShortcut() {
        if (shortcutManager != null) {
            // Removal is by id string only, resolved from the same resource buildShortcut uses as
            // the id.
            shortcutManager.removeDynamicShortcuts(Collections.singletonList(context.getString(R.string.shortcut_id_saved_restaurants)));
        }
    }

    @Override
    public void addReorderShortcut() {
        if (shortcutManager != null) {
            ShortcutInfo shortcut = buildShortcut(
                    R.string.shortcut_id_reorder,
                    R.string.shortcut_label_reorder_short,
                    R.string.shortcut_label_reorder_long,
                    R.string.shortcut_label_reorder_disabled,
                    R.drawable.ic_icon_utensils,
                    MainActivity.LaunchMode.PAST_ORDERS
            );
            shortcutManager.addDynamicShortcuts(Collections.singletonList(shortcut));
        }
    }

    @Override
    public void removeReorderShortcut() {
        if (shortcutManager != null) {
            shortcutManager.removeDynamicShortcuts(Collections.singletonList(context.getString(R.string.shortcut_id_reorder)));
        }
    }

    private ShortcutInfo buildShortcut(
            int id,
            int shortLabelRes,
            int longLabelRes,
            int disabledRes,
            int icon,
            MainActivity.LaunchMode launchMode) {
        // The resolved id string identifies the shortcut, while the labels, disabled message and
        // icon all come from resources.
        return new ShortcutInfo.Builder(context, context.getString(id))
                .setShortLabel(context.getString(shortLabelRes))
                .setLongLabel(context.getString(longLabelRes))
                .setDisabledMessage(context.getString(disabledRes))
                .setIcon(Icon.createWithResource(context, icon))
                .setIntent(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.EMPTY,
                        context,
                        MainActivity.class)
                        .putExtra("tag.mainActivity.shortcuts.launchMode", launchMode.getKey()))
                .build();
    }

    @Override
    public void removeAllShortcuts() {
        if (shortcutManager != null) {
            // Clears every dynamic shortcut of the app, not just the two this class adds.
            shortcutManager.removeAllDynamicShortcuts();
        }
    }
}
