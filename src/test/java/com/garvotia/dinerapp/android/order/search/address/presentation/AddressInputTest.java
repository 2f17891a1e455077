package com.garvotia.dinerapp.android.order.search.address.presentation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.databinding.ActivityAddressInputBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The diner types an address, picks the backend's suggestion and confirms it as the address the search and menus use. */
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

    private static GHSIAddressDataModel address() {
        return component().getAppPreferences().getFilterSortCriteria().getAddress();
    }

    /** Taps Done; the screen closes once the choice is stored. */
    private static void done(AddressInputActivity screen, ActivityAddressInputBinding form) {
        click(clickable(form.doneButton));
        waitFor("the choice is stored", screen::isFinishing);
    }

    private static void chooseSuggestion() {
        AddressInputActivity screen = launch(AddressInputActivity.class, AddressInputActivity.createIntent());
        ActivityAddressInputBinding form = binding(screen);
        EditText input = editText(form.addressInput);
        input.requestFocus();
        input.setText("400 Main Street"); // a known place (the stand-in geocodes its restaurants and the diner's addresses)
        waitFor("a suggestion", () -> shows(form.savedAddresses, "400 Main Street"));

        clickText(form.savedAddresses, "400 Main Street");
        waitFor("the address is resolved", () -> form.doneButton.getVisibility() == View.VISIBLE);
        done(screen, form);
        assertTrue(address().getAddress1(), address().getAddress1().contains("400 Main Street"));
    }

    /** The suggestion becomes the address; Done with the field cleared (nothing chosen) keeps it. */
    @Test
    public void aSuggestedAddressBecomesTheDeliveryAddress() {
        chooseSuggestion();
        AddressInputActivity screen = launch(AddressInputActivity.class, AddressInputActivity.createIntent());
        ActivityAddressInputBinding form = binding(screen);
        click(clickable(form.addressInput)); // the field's clear icon
        done(screen, form);
        assertTrue(address().getAddress1(), address().getAddress1().contains("400 Main Street"));
    }

    /** Done after tapping a saved address makes it the address. */
    @Test
    public void aTappedSavedAddressBecomesTheDeliveryAddress() {
        signIn();
        waitFor("the saved addresses are loaded", () -> address() != null);
        chooseSuggestion();
        AddressInputActivity screen = launch(AddressInputActivity.class, AddressInputActivity.createIntent());
        ActivityAddressInputBinding form = binding(screen);
        clickText(form.savedAddresses, "100 Market Street");
        done(screen, form);
        assertEquals("a1", address().getId());
    }
}
