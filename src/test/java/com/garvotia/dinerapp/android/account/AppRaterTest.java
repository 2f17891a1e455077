/*
 * Checks the rate-the-app dialog in two places. On the home screen its positive button opens the
 * store page for the app's own package. On order tracking, the dialog appears on the second
 * delivered order. Its positive button then resets the stored prompt counter and clears the
 * should-rate flag. The second test swaps in a TestScheduler for Rx io work, so the test decides
 * when background work runs, and it restores the default in a finally block.
 */
package com.garvotia.dinerapp.android.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogFragment;
import com.garvotia.dinerapp.android.track_order.TrackOrderActivity;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The rate-the-app prompt sends the diner to the app's store page. */
public class AppRaterTest extends AppTestBase {

    @Test
    public void rateNowOpensTheStorePage() {
        // A home address is set before launching, so the home screen opens as it would for a diner
        // who already has one.
        setHomeAddress();
        MainActivity main = launch(MainActivity.class, MainActivity.createHomeIntent());
        // The dialog is built directly with a null argument rather than waiting for the app to
        // decide to show it.
        AppRaterDialogFragment rater = AppRaterDialogFragment.newInstance(null);
        rater.show(main);
        // Lets the fragment transaction run so getDialog() and its buttons exist before the click.
        idle();
        lastStarted(main); // what the home screen opened on its own
        ((AlertDialog) rater.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The intent started by the click; the earlier read leaves this as the one the store check
        // sees.
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    /** The second delivered order's tracking asks; "Rate now" records it, so the app asks again later. */
    @Test
    public void rateNowOnTheTrackingPromptResetsIt() throws ReflectiveOperationException {
        signIn();
        SharedPreferences stored = app().getSharedPreferences("V2SharedPreferences", Context.MODE_PRIVATE);
        track();
        // The ratingTime key holds a count of delivered trackings here; after the first tracking
        // it must read 1 before the second one can trigger the prompt.
        waitFor("the first delivered tracking is counted", () -> stored.getLong("com.garvotia.persistence.ratingTime", 0) == 1);
        TestScheduler io = new TestScheduler(); // io work runs only when the test says, after the dialog is dismissed
        // Installed only now, so the first tracking ran with the normal io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            TrackOrderActivity screen = track();
            // A one-element array lets the polling lambda hand the found fragment back to the
            // test.
            AppRaterDialogFragment[] rater = new AppRaterDialogFragment[1];
            waitFor("Enjoying the app?", () -> {
                // Queued io work runs only on triggerActions, so each poll advances it; without
                // this the dialog would never be produced.
                io.triggerActions();
                rater[0] = fragment(screen, AppRaterDialogFragment.class);
                return rater[0] != null && rater[0].getDialog() != null
                        && shows(rater[0].getDialog().getWindow().getDecorView(), "Enjoying the app?");
            });
            // Runs any io work still queued, so the click acts on settled state.
            io.triggerActions();
            ((AlertDialog) rater[0].getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // Flushes the io work queued by the click, which includes the preference writes
            // checked below.
            io.triggerActions();
        } finally {
            // In finally so a failed wait cannot leave the test scheduler installed for later
            // tests.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The default of -1 makes a missing key fail instead of passing as 0.
        assertEquals(0, stored.getLong("com.garvotia.persistence.ratingTime", -1));
        // The default of true likewise makes a missing flag fail.
        assertFalse(stored.getBoolean("com.garvotia.persistence.shouldRate", true));
    }

    /** A pickup order placed 41 minutes ago, delivered, opened in tracking. */
    private static TrackOrderActivity track() throws ReflectiveOperationException {
        String orderId = placeOrderOnBackend("200", "201");
        // Backdates the placement by 41 minutes, so the tracking screen treats the order as
        // delivered.
        placedMinutesAgo(orderId, 41);
        return launch(TrackOrderActivity.class, TrackOrderActivity.deepLinkIntent(orderId));
    }
}
