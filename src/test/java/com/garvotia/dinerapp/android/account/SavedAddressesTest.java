/*
 * Runs one flow through the saved-address screens, checking each step on the backend and in the
 * list. The list screen is opened from account settings. Adding and editing both go through
 * fillAndSave, which launches the address form from the list's last started intent, saves it and
 * hands its result back to the list. A confirmed delete then removes one address. The screen and
 * list fields are set by the test before any helper uses them.
 */
package com.garvotia.dinerapp.android.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.databinding.AbstractSavedAddressBinding;
import com.garvotia.dinerapp.android.databinding.ActivityAccountSettingsBinding;
import com.garvotia.dinerapp.android.databinding.ActivitySavedAddressListBinding;
import com.garvotia.dinerapp.android.databinding.AddressInfoBindingBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the account settings, the saved addresses come from the backend; "+" adds one (and a
 * second, with an apartment), an edit changes one (adding an apartment) and a confirmed delete
 * removes one, each on the backend and in the list.
 */
public class SavedAddressesTest extends AppTestBase {

    /**
     * Assigned in the test before add, fillAndSave and row use it; those helpers read the list
     * screen from here.
     */
    private SavedAddressListActivity screen;
    private ActivitySavedAddressListBinding list;

    /**
     * The diner's addresses as the backend currently holds them, fetched fresh on each call.
     */
    private static JsonArray saved() {
        return backend("diners/d1/addresses").getAsJsonObject().getAsJsonArray("diner_addresses");
    }

    /** The backend's saved address on the street, or null. */
    private static JsonObject saved(String street) {
        for (JsonElement a : saved()) {
            if (street.equals(a.getAsJsonObject().get("address1").getAsString())) return a.getAsJsonObject();
        }
        return null;
    }

    /**
     * Builds each adapter row with getView instead of reading visible children, so rows that are
     * off-screen are found too. It fails the test with AssertionError when no row shows the
     * street.
     */
    private AbstractSavedAddressBinding row(String street) {
        ListView rows = list.addressList;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (shows(row, street)) return android.databinding.DataBindingUtil.findBinding(row);
        }
        throw new AssertionError("no row shows " + street);
    }

    /** Fills the address screen the list opened and saves; the list gets the screen's result. */
    private void fillAndSave(String street, String apt, String zip, String label) {
        // Expects the list's last started intent to be the address form, opened by either the add
        // menu item or an edit tap.
        Intent open = lastStarted(screen);
        assertEquals(AddressInfoActivity.class.getName(), open.getComponent().getClassName());
        AddressInfoActivity info = launch(AddressInfoActivity.class, open);
        AddressInfoBindingBase form = binding(fragment(info, AddressInfoFragment.class));
        form.addressEditText.setText(street);
        form.aptEditText.setText(apt);
        form.cityEditText.setText("Springfield");
        form.zipEditText.setText(zip);
        // City and phone are the same for every address; only street, apartment, zip and label
        // vary.
        form.phoneEditText.setText("2175550123");
        form.labelEditText.setText(label);
        click(form.saveButton);
        // The form finishing means its save was accepted.
        waitFor("the address screen closes", info::isFinishing);
        // Robolectric does not carry the result back between separately launched activities, so it
        // is delivered to the list by hand as an OK result.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        // Lets the list process the result before callers check it.
        idle();
    }

    private void add(String street, String apt, String zip, String label) {
        shadowOf(screen).clickMenuItem(R.id.add_sign);
        fillAndSave(street, apt, zip, label);
        // Waiting on the list confirms the list refreshed after the result, not only the backend.
        waitFor("the new address is listed", () -> shows(list.addressList, street));
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() {
        signIn();
        AccountSettingsActivity settings = launch(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app()));
        click(((ActivityAccountSettingsBinding) binding(settings)).secondText); // the saved addresses row
        screen = launch(SavedAddressListActivity.class, lastStarted(settings));
        list = binding(screen);
        // The seeded address is listed before anything is added.
        waitFor("the address is listed", () -> shows(list.addressList, "100 Market Street"));

        add("742 Evergreen Terrace", "", "62704", "Parents");
        assertTrue(saved("742 Evergreen Terrace") != null);
        add("1600 Lake Shore Drive", "Suite 5", "62701", "Work"); // the apartment reaches the backend
        assertEquals("Suite 5", saved("1600 Lake Shore Drive").get("address2").getAsString());
        // Three addresses: the seeded one plus the two just added.
        assertEquals(3, saved().size());

        click(row("742 Evergreen Terrace").editItem);
        fillAndSave("744 Evergreen Terrace", "Unit 2", "62704", "Parents");
        // The old street must be gone, so the edit replaced the address rather than adding a new
        // one.
        waitFor("the edit is saved", () -> saved("744 Evergreen Terrace") != null && saved("742 Evergreen Terrace") == null);
        assertEquals("Unit 2", saved("744 Evergreen Terrace").get("address2").getAsString());
        waitFor("the edit is listed", () -> shows(list.addressList, "744 Evergreen Terrace"));

        // This tap asks for a confirmation dialog; its positive button below performs the delete.
        click(row("1600 Lake Shore Drive").editButtonContainer);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The count drops from 3 to 2 once the backend deletes the address.
        waitFor("the address is deleted", () -> saved().size() == 2);
        waitFor("it leaves the list", () -> !shows(list.addressList, "1600 Lake Shore Drive"));
        // Two addresses remain, so the empty-list text stays hidden.
        assertEquals(View.GONE, list.emptyAddressesText.getVisibility());
    }
}
