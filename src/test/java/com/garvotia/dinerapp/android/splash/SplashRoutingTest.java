package com.garvotia.dinerapp.android.splash;

import android.app.Activity;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.MainApplication;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** J1, N1: the manifest's Application starts, and the launcher routes on the stored delivery address. */
public class SplashRoutingTest extends AppTestBase {

    @Test
    public void firstRunGoesToWelcomeThenToTheTabsOnceAnAddressIsSet() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);

        Activity first = launch(SplashActivity.class);
        waitFor("the splash routes", first::isFinishing);
        assertStarted(first, WelcomeActivity.class);

        setHomeAddress();
        Activity again = launch(SplashActivity.class);
        waitFor("the splash routes", again::isFinishing);
        assertStarted(again, MainActivity.class);
    }
}
