package com.garvotia.dinerapp.android;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.eat24.app.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;

/**
 * The tabs add the launcher shortcuts the diner qualifies for: saved restaurants once signed in;
 * reorder only for a completed past order, so an order still on its way adds none.
 */
public class ShortcutsTest extends AppTestBase {

    private static List<String> shortcuts() {
        List<String> ids = new ArrayList<>();
        for (ShortcutInfo s : app().getSystemService(ShortcutManager.class).getDynamicShortcuts()) ids.add(s.getId());
        return ids;
    }

    @Test
    public void shortcutsFollowTheDinersAccount() {
        String saved = app().getString(R.string.shortcut_id_saved_restaurants);
        String reorder = app().getString(R.string.shortcut_id_reorder);
        setHomeAddress();
        launch(MainActivity.class, MainActivity.createHomeIntent());
        idle();
        assertFalse(shortcuts().contains(saved));
        assertFalse(shortcuts().contains(reorder));

        signIn();
        placeOrderOnBackend("200", "201");
        launch(MainActivity.class, MainActivity.createHomeIntent());
        waitFor("the saved-restaurants shortcut", () -> shortcuts().contains(saved));
        waitFor("the diner's orders are loaded", () -> component().getAppPreferences().getPastOrders() != null);
        idle();
        assertFalse(shortcuts().contains(reorder));
    }
}
