package com.garvotia.dinerapp.android.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.appRater.presentation.AppRaterDialogFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J35: the rate-the-app prompt sends the diner to the app's store page. */
public class AppRaterTest extends AppTestBase {

    @Test
    public void rateNowOpensTheStorePage() {
        setHomeAddress();
        MainActivity main = launch(MainActivity.class, MainActivity.createHomeIntent());
        AppRaterDialogFragment rater = AppRaterDialogFragment.newInstance(null);
        rater.show(main);
        idle();
        lastStarted(main); // what the home screen opened on its own
        ((AlertDialog) rater.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }
}
