/*
 * Tests the your-info screen reached from account settings against the backend's credential and
 * diner-details JSON. Each test starts with open(), which signs in, waits for the stored phone and
 * opens settings. It then opens the your-info screen through yourInfo(), which also asserts that
 * the form is prefilled with the backend's values. The settings field is shared state: open() sets
 * it, and yourInfo() and returnToSettings() read it, so they need open() to run first. A save is
 * confirmed by the screen finishing and then by reading the backend JSON.
 */
package com.garvotia.dinerapp.android.account;

import android.app.Activity;
import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoActivity;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoFragment;
import com.garvotia.dinerapp.android.databinding.ActivityAccountSettingsBinding;
import com.garvotia.dinerapp.android.databinding.YourInfoBinding2;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the account settings, your info opens with the diner's name and phone; a new name and a
 * new phone are saved on the backend; a blank name is refused before sending.
 */
public class YourInfoTest extends AppTestBase {

    /**
     * Set by open(); it is null before that, so yourInfo() and returnToSettings() depend on open()
     * having run.
     */
    private AccountSettingsActivity settings;

    private YourInfoActivity open() {
        signIn();
        // A non-null phone in the preferences is taken as the sign that the diner's details have
        // arrived, before the prefilled phone is compared.
        waitFor("the diner's details are loaded", () -> component().getAppPreferences().getPhoneNumber() != null);
        settings = launch(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app()));
        return yourInfo();
    }

    private YourInfoActivity yourInfo() {
        click(((ActivityAccountSettingsBinding) binding(settings)).thirdContainer); // the your-info row
        YourInfoActivity screen = launch(YourInfoActivity.class, lastStarted(settings));
        YourInfoBinding2 form = binding(fragment(screen, YourInfoFragment.class));
        // Prefill checks: inputOne must hold the backend's first_name and inputThree the first
        // phone_numbers entry.
        assertEquals(credential().get("first_name").getAsString(), form.inputOne.getText().toString());
        assertEquals(backendPhone(), form.inputThree.getText().toString());
        return screen;
    }

    private static JsonObject credential() {
        return backend("credentials/d1").getAsJsonObject().getAsJsonObject("credential");
    }

    private static String backendPhone() {
        // Takes the first entry of phone_numbers; with an empty array get(0) would throw.
        return backend("diners/d1/details").getAsJsonObject().getAsJsonArray("phone_numbers")
                .get(0).getAsJsonObject().get("phone_number").getAsString();
    }

    private void returnToSettings(YourInfoActivity screen) {
        // The request intent is built here naming YourInfoActivity and paired with the result
        // intent that the your-info screen set.
        shadowOf(settings).receiveResult(new Intent(app(), YourInfoActivity.class), Activity.RESULT_OK,
                shadowOf(screen).getResultIntent());
        // idle() runs after delivery so the settings screen can apply the result before its text
        // is checked.
        idle();
    }

    @Test
    public void aNewNameIsSavedToTheProfile() {
        YourInfoActivity screen = open();
        YourInfoBinding2 form = binding(fragment(screen, YourInfoFragment.class));
        form.inputOne.setText("Jordan");
        form.inputTwo.setText("Rivera");
        click(form.saveButton);
        waitFor("the screen closes", screen::isFinishing);
        assertEquals("Jordan", credential().get("first_name").getAsString());
        assertEquals("Rivera", credential().get("last_name").getAsString());
        returnToSettings(screen);
        // The expected text joins the first and last names with one space, as typed into inputOne
        // and inputTwo.
        waitFor("the settings show the new name", () -> shows(settings, "Jordan Rivera"));
    }

    @Test
    public void aNameTypedBeforeTheScreenIsRecreatedIsSaved() {
        // A controller builds a second your-info screen from the first one's intent so it can be
        // recreated; setup() takes it through creation to resumed.
        ActivityController<YourInfoActivity> controller =
                Robolectric.buildActivity(YourInfoActivity.class, open().getIntent()).setup();
        idle();
        YourInfoBinding2 form = binding(fragment(controller.get(), YourInfoFragment.class));
        form.inputOne.setText("Morgan");
        controller.recreate(); // e.g. the screen is rotated
        idle();
        YourInfoActivity screen = controller.get();
        // The binding is looked up again because recreation makes a new activity and fragment.
        // Nothing is typed again, so the save must carry Morgan over from before the recreation.
        form = binding(fragment(screen, YourInfoFragment.class));
        click(form.saveButton);
        waitFor("the screen closes", screen::isFinishing);
        assertEquals("Morgan", credential().get("first_name").getAsString());
    }

    @Test
    public void aNewPhoneIsSavedToTheDiner() {
        YourInfoActivity screen = open();
        YourInfoBinding2 form = binding(fragment(screen, YourInfoFragment.class));
        form.inputThree.setText("2175550142");
        click(form.saveButton);
        waitFor("the screen closes", screen::isFinishing);
        assertEquals("2175550142", backendPhone());
        // yourInfo() asserts that the prefilled phone equals the backend's, which is now
        // 2175550142.
        yourInfo(); // opens again with the new phone
    }

    @Test
    public void aBlankLastNameIsNotSent() {
        YourInfoActivity screen = open();
        YourInfoBinding2 form = binding(fragment(screen, YourInfoFragment.class));
        String lastName = credential().get("last_name").getAsString();
        form.inputTwo.setText("");
        click(form.saveButton);
        // Only the last name is cleared. After idle(), the screen staying open and the backend's
        // last_name staying unchanged show that nothing was sent.
        idle();
        assertFalse(screen.isFinishing());
        assertEquals(lastName, credential().get("last_name").getAsString());
    }
}
