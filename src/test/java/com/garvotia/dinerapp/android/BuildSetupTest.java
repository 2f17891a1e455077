/*
 * Runs a bare AppCompatActivity under Robolectric with a plain Application instead of the app's
 * own, so none of the app's startup runs and only the merged resources are checked.
 */
package com.garvotia.dinerapp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;

import com.eat24.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resource package loads: the app's own strings and the AppCompat theme merged from the AARs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildSetupTest {

    @Test
    public void appCompatActivityStartsWithTheAppsResources() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // getSupportActionBar is non-null only when the activity's theme supplies an AppCompat
        // action bar.
        assertNotNull(activity.getSupportActionBar());
        assertEquals("Diner", activity.getString(R.string.app_name));
    }
}
