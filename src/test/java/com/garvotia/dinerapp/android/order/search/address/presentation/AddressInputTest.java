package com.garvotia.dinerapp.android.order.search.address.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.databinding.ActivityAddressInputBinding;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** J12: the diner types an address, picks the backend's suggestion and confirms it as the address the search and menus use. */
public class AddressInputTest extends AppTestBase {

    private static EditText editText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View root) {
        if (root.hasOnClickListeners()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aSuggestedAddressBecomesTheDeliveryAddress() {
        AddressInputActivity screen = launch(AddressInputActivity.class, AddressInputActivity.createIntent());
        ActivityAddressInputBinding form = binding(screen);
        EditText input = editText(form.addressInput);
        input.requestFocus();
        input.setText("400 Main Street"); // a known place (the stand-in geocodes its restaurants and the diner's addresses)
        waitFor("a suggestion", () -> shows(form.savedAddresses, "400 Main Street"));

        clickText(form.savedAddresses, "400 Main Street");
        waitFor("the address is resolved", () -> form.doneButton.getVisibility() == View.VISIBLE);
        click(clickable(form.doneButton));
        waitFor("the search address is stored", () -> component().getAppPreferences().getFilterSortCriteria().getAddress() != null);
        GHSIAddressDataModel stored = component().getAppPreferences().getFilterSortCriteria().getAddress();
        assertTrue(stored.getAddress1(), stored.getAddress1().contains("400 Main Street"));
    }
}
