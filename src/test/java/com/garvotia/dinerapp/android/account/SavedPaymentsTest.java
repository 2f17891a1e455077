package com.garvotia.dinerapp.android.account;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.SavedPaymentListActivity;
import com.garvotia.dinerapp.android.databinding.ActivitySavedPaymentListBinding;
import com.garvotia.dinerapp.android.databinding.SavedPaymentBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J9: the diner's saved card is listed from the backend and a confirmed delete removes it there. */
public class SavedPaymentsTest extends AppTestBase {

    @Test
    public void theSavedCardIsListedAndDeleted() {
        signInThroughClient();
        SavedPaymentListActivity screen = launch(SavedPaymentListActivity.class, SavedPaymentListActivity.newDefaultIntent());
        ActivitySavedPaymentListBinding list = binding(screen);
        RecyclerView rows = list.paymentsList;
        waitFor("the card is listed", () -> shows(rows, "1111"));

        SavedPaymentBinding card = null;
        for (int i = 0; i < rows.getChildCount() && card == null; i++) {
            SavedPaymentBinding row = DataBindingUtil.findBinding(rows.getChildAt(i));
            if (row != null && row.info.getText().toString().contains("1111")) card = row;
        }
        click(card.deleteItem);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor("the card is deleted on the backend", () -> backend("payments/d1/payments").getAsJsonObject()
                .getAsJsonArray("credit_cards").size() == 0);
        waitFor("the card leaves the list", () -> !shows(rows, "1111"));
    }
}
