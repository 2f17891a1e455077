/*
 * Drives the saved-payments flow through the app's screens and checks each step against the
 * backend's JSON. One helper reads the diner's card list from the backend, and another finds a
 * list row by the digits it shows. The single test walks four screens in order: the settings, the
 * card list, the add form and the delete dialog. After the add and after the delete, the backend
 * count is checked first and the list is checked second.
 */
package com.garvotia.dinerapp.android.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.account.paymentInfo.presentation.PaymentInfoFragment;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListActivity;
import com.garvotia.dinerapp.android.databinding.ActivityAccountSettingsBinding;
import com.garvotia.dinerapp.android.databinding.ActivitySavedPaymentListBinding;
import com.garvotia.dinerapp.android.databinding.PaymentInfoBinding;
import com.garvotia.dinerapp.android.databinding.SavedPaymentBinding;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the account settings, the diner's saved card is listed from the backend; "+" adds a new
 * card (tokenized, then made a payment resource) and a confirmed delete removes one, on the backend
 * and in the list.
 */
public class SavedPaymentsTest extends AppTestBase {

    /**
     * Builds the array anew on each call, so the waitFor lambda at the delete step sees the count
     * change from two to one.
     */
    private static JsonArray cards() {
        return backend("payments/d1/payments").getAsJsonObject().getAsJsonArray("credit_cards");
    }

    /**
     * Scans only the RecyclerView's current child views, so a row that is not laid out is not
     * found. Children without a data binding are skipped. A miss fails the test with an
     * AssertionError instead of returning null.
     */
    private static SavedPaymentBinding card(RecyclerView rows, String lastDigits) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            SavedPaymentBinding row = DataBindingUtil.findBinding(rows.getChildAt(i));
            if (row != null && row.info.getText().toString().contains(lastDigits)) return row;
        }
        throw new AssertionError("no card ending " + lastDigits);
    }

    @Test
    public void aCardIsAddedAndOneIsDeleted() {
        signIn();
        AccountSettingsActivity settings = launch(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app()));
        click(((ActivityAccountSettingsBinding) binding(settings)).fourteenthText); // the saved payments row
        // The click only records the started intent; the list screen is launched from that intent
        // so it gets whatever the settings screen put in it.
        SavedPaymentListActivity screen = launch(SavedPaymentListActivity.class, lastStarted(settings));
        RecyclerView rows = ((ActivitySavedPaymentListBinding) binding(screen)).paymentsList;
        waitFor("the card is listed", () -> shows(rows, "1111"));

        shadowOf(screen).clickMenuItem(R.id.add_sign);
        idle();
        // The intent is kept in open because its result is later handed back to the list screen
        // for this same request.
        Intent open = lastStarted(screen);
        assertEquals(PaymentInfoActivity.class.getName(), open.getComponent().getClassName());
        PaymentInfoActivity add = launch(PaymentInfoActivity.class, open);
        PaymentInfoBinding form = binding(fragment(add, PaymentInfoFragment.class));
        form.cardNumberEditText.setText("4012888888881881");
        form.monthSpinner.setSelection(11);
        form.yearSpinner.setSelection(2);
        form.codeEditText.setText("321");
        form.zipEditText.setText("62704");
        click(form.saveButton);
        // The add screen finishing marks the end of the save, and only then is the backend
        // expected to hold two cards.
        waitFor("the card is saved", add::isFinishing);
        assertEquals(2, cards().size());
        // The add screen's result intent is delivered to the list screen by hand, and the check
        // for the 1881 row that follows relies on this delivery.
        shadowOf(screen).receiveResult(open, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitFor("the new card is listed", () -> shows(rows, "1881"));

        // Tapping delete only opens a confirmation dialog; the latest dialog's positive button is
        // pressed next to confirm it.
        click(card(rows, "1111").deleteItem);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both sides are awaited in turn: the backend drops from two cards to one, then the 1111
        // row leaves the list while the 1881 row stays.
        waitFor("the card is deleted on the backend", () -> cards().size() == 1);
        waitFor("the card leaves the list", () -> !shows(rows, "1111"));
        assertTrue(shows(rows, "1881"));
    }

}
