/*
 * Checks the developer preferences screen. Its list holds one row per FeatureFlag, each reading
 * "NAME: value". Clicking the TRACK_ORDER_WEBVIEW row switches both that row's text and the
 * activity's flagResolver answer from false to true.
 */
package com.garvotia.dinerapp.android.preferences.presentation;

import android.widget.ListView;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.databinding.ActivityDevPreferenceBinding;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The developer screen lists every flag with its value; tapping an on/off flag flips what the app's flags answer. */
public class DevPreferencesTest extends AppTestBase {

    @Test
    public void tappingABooleanFlagFlipsIt() {
        DevPreferenceActivity screen = launch(DevPreferenceActivity.class);
        ListView list = ((ActivityDevPreferenceBinding) binding(screen)).listView;
        assertEquals(FeatureFlag.values().length, list.getAdapter().getCount());

        // The row is found by enum ordinal, so the test assumes the adapter lists flags in
        // declaration order.
        int row = FeatureFlag.TRACK_ORDER_WEBVIEW.ordinal();
        assertEquals("TRACK_ORDER_WEBVIEW: false", list.getAdapter().getItem(row));
        assertFalse(screen.flagResolver.getBoolean(FeatureFlag.TRACK_ORDER_WEBVIEW));

        // performItemClick with a freshly built row view drives the list's item-click handling as
        // a tap would, and idle() lets the update settle before the re-checks.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
        assertEquals("TRACK_ORDER_WEBVIEW: true", list.getAdapter().getItem(row));
        assertTrue(screen.flagResolver.getBoolean(FeatureFlag.TRACK_ORDER_WEBVIEW));
    }
}
