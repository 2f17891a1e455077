/*
 * Checks the first-run WelcomeActivity. enterAddress types an address and confirms it with the
 * keyboard's Done; it is public because SplashRoutingTest reuses it. A known address finishes
 * welcome and opens MainActivity on search results, while an unknown address shows the
 * zero-results lookup alert and leaves welcome open. The sign-in button starts LoginActivity for a
 * result. An OK result after signing in opens the tabs and finishes welcome, and a cancelled
 * result changes nothing.
 */
package com.garvotia.dinerapp.android.welcome;

import android.app.Activity;
import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.databinding.WelcomeBinding;
import com.garvotia.dinerapp.android.login.LoginActivity;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.SearchFragment;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run screen takes the first address, or sends the diner to sign in, and opens the tabs. */
public class WelcomeTest extends AppTestBase {

    /** "Get started", the address typed and confirmed with the keyboard's Done. */
    public static WelcomeActivity enterAddress(String address) {
        // "Get started" has to be clicked before the address bar is used.
        WelcomeActivity welcome = launch(WelcomeActivity.class, WelcomeActivity.createIntent(app()));
        WelcomeBinding screen = binding(welcome);
        click(screen.welcomeButton);
        // This relies on the address field being the address bar's first child; a different child
        // order breaks the cast.
        android.widget.TextView input = (android.widget.TextView) screen.addressBar.getChildAt(0); // the address field
        input.setText(address);
        // Calling onEditorAction with IME_ACTION_DONE acts like the keyboard's Done key, which
        // starts the address lookup.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        return welcome;
    }

    private static android.app.AlertDialog errorDialog() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // Comparing the exact class skips ProgressDialog and other subclasses, so only a plain
            // alert counts as the error; the first one found is returned.
            if (d.getClass() == android.app.AlertDialog.class) return (android.app.AlertDialog) d;
        }
        return null;
    }

    @Test
    public void theFirstAddressOpensTheSearchThatListsItsRestaurants() {
        WelcomeActivity welcome = enterAddress("12 Pier Road");
        waitFor("the tabs open", welcome::isFinishing);
        Intent open = nextStarted(welcome);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        MainActivity main = launch(MainActivity.class, open);
        waitFor("the results", () -> fragment(main, SearchFragment.class) != null
                && shows(fragment(main, SearchFragment.class).getView(), "Harbor Slice"));
    }

    @Test
    public void anUnknownAddressShowsTheLookupError() {
        WelcomeActivity welcome = enterAddress("77 Nowhere Boulevard");
        // The lookup finishes later, so the test waits for the alert instead of checking at once.
        waitFor("the error dialog", () -> errorDialog() != null);
        ShadowAlertDialog dialog = shadowOf(errorDialog());
        assertEquals(app().getString(com.eat24.app.R.string.error_header_address_lookup_zero_results), dialog.getTitle().toString());
        assertEquals(app().getString(com.eat24.app.R.string.error_message_address_lookup_zero_results), dialog.getMessage().toString());
        // After a failed lookup welcome must stay open so the diner can try another address.
        assertTrue(!welcome.isFinishing());
    }

    @Test
    public void signingInFromWelcomeOpensTheTabs() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, WelcomeActivity.createIntent(app()));
        WelcomeBinding screen = binding(welcome);
        click(screen.loginMessageButton);
        // Login is started for a result, so welcome decides what to do only when that result comes
        // back.
        ShadowActivity.IntentForResult login = shadowOf(welcome).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());

        // The session is set up before the result is delivered, so welcome sees a signed-in diner
        // when it handles RESULT_OK.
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
        // A cancelled login returns no data, so null is passed as the result intent.
        shadowOf(welcome).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        idle();
        // The sign-in screen is still the most recent start, which shows that the cancelled result
        // started nothing new.
        Intent last = nextStarted(welcome); // the sign-in screen itself, nothing after it
        assertEquals(LoginActivity.class.getName(), last.getComponent().getClassName());
        assertTrue(!welcome.isFinishing());
    }
}
