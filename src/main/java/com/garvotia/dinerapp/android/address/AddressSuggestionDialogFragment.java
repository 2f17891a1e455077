/*
 * Shows a pick list built from address suggestions passed in as arguments. newInstance stores them
 * as a parcelable list, onCreateDialog turns each into a formatted line, and a tap passes the
 * matching address back to the host. Lines are linked to addresses only by list position, so both
 * arrays must keep the same order.
 */
package com.garvotia.dinerapp.android.address;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.utils.AddressUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the addresses the address check suggests in place of the one entered. Picking one hands it
 * to the parent fragment, or else the activity, when it is an AddressSuggestionListener.
 */
public class AddressSuggestionDialogFragment extends DialogFragment {

    private static final String ARG_SUGGESTIONS = "AddressSuggestionDialogFragment/SUGGESTIONS";

    public static AddressSuggestionDialogFragment newInstance(List<GHSIAddressDataModel> suggestions) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle call takes that type. Keeping the list in
        // the arguments lets it survive fragment recreation.
        args.putParcelableArrayList(ARG_SUGGESTIONS, new ArrayList<>(suggestions));
        AddressSuggestionDialogFragment fragment = new AddressSuggestionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read back on every dialog creation, including after recreation, so the fragment must be
        // made through newInstance.
        final List<GHSIAddressDataModel> suggestions = getArguments().getParcelableArrayList(ARG_SUGGESTIONS);
        String[] lines = new String[suggestions.size()];
        for (int i = 0; i < suggestions.size(); i++) {
            // Line i shows suggestion i with its zip code, so the tapped index maps straight back
            // to its address.
            lines[i] = AddressUtils.formatAddressWithZip(suggestions.get(i));
        }
        // Tapping an item dismisses the dialog and reports the choice; the cancel button only
        // dismisses.
        return new AlertDialog.Builder(requireContext())
                .setItems(lines, (dialog, which) -> onSuggestionPicked(suggestions.get(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void onSuggestionPicked(GHSIAddressDataModel address) {
        AddressSuggestionListener listener = null;
        // The parent fragment is checked first, so when both it and the activity implement the
        // listener, only the parent is told. If neither does, the pick is dropped.
        if (getParentFragment() instanceof AddressSuggestionListener) {
            listener = (AddressSuggestionListener) getParentFragment();
        } else if (getActivity() instanceof AddressSuggestionListener) {
            listener = (AddressSuggestionListener) getActivity();
        }
        if (listener != null) {
            listener.onAddressSuggestionSelected(address);
        }
    }

    public interface AddressSuggestionListener {
        void onAddressSuggestionSelected(GHSIAddressDataModel address);
    }
}
