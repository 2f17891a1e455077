package com.garvotia.dinerapp.android.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.databinding.AbstractSavedAddressBinding;
import com.garvotia.dinerapp.android.databinding.ActivitySavedAddressListBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;

/** J8: the saved addresses come from the backend and a confirmed delete removes one there. */
public class SavedAddressesTest extends AppTestBase {

    @Test
    public void theHomeAddressIsListedAndDeleted() {
        signInThroughClient();
        SavedAddressListActivity screen = launch(SavedAddressListActivity.class,
                SavedAddressListActivity.newIntent(new AccountSettingsBuilder(false, false)));
        ActivitySavedAddressListBinding list = binding(screen);
        waitFor("the address is listed", () -> shows(list.addressList, "100 Market Street"));

        ListView rows = list.addressList;
        View row = rows.getAdapter().getView(0, null, rows);
        AbstractSavedAddressBinding item = android.databinding.DataBindingUtil.findBinding(row);
        click(item.editButtonContainer);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor("the address is deleted", () -> backend("diners/d1/addresses").getAsJsonObject()
                .getAsJsonArray("diner_addresses").size() == 0);
        waitFor("the list is empty", () -> rows.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, list.emptyAddressesText.getVisibility());
    }
}
