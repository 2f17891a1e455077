package com.garvotia.dinerapp.android.welcome;

import android.app.Activity;
import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.WelcomeBinding;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the first-run screen sends the diner to sign in and, once signed in, on to the tabs. */
public class WelcomeTest extends AppTestBase {

    @Test
    public void signingInFromWelcomeOpensTheTabs() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, WelcomeActivity.createIntent(app()));
        WelcomeBinding screen = binding(welcome);
        click(screen.loginMessageButton);
        ShadowActivity.IntentForResult login = shadowOf(welcome).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        signIn();
        shadowOf(welcome).receiveResult(login.intent, Activity.RESULT_OK, new Intent());
        idle();
        // Robolectric hands back the most recent start first.
        assertEquals(MainActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void withoutSigningInTheLoginResultKeepsWelcomeOpen() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, WelcomeActivity.createIntent(app()));
        click(((WelcomeBinding) binding(welcome)).loginMessageButton);
        ShadowActivity.IntentForResult login = shadowOf(welcome).getNextStartedActivityForResult();
        shadowOf(welcome).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        idle();
        Intent last = nextStarted(welcome); // the sign-in screen itself, nothing after it
        assertEquals(LoginActivity.class.getName(), last.getComponent().getClassName());
        assertTrue(!welcome.isFinishing());
    }
}
