/*
 * Dialog form of the unavailable notice. newInstance stores the message in the fragment arguments,
 * and onCreateDialog builds an AlertDialog from a bound layout that shows that message. Its two
 * buttons either hand off to a SearchLocalOptionsListener or just dismiss, and the listener lives
 * only in a field set through setListener.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseDialogFragment;
import com.garvotia.dinerapp.android.databinding.DialogTemporarilyUnavailableBinding;
import com.garvotia.dinerapp.android.order.restaurant.SearchLocalOptionsListener;

public class TemporarilyUnavailableDialogFragment extends BaseDialogFragment {

    private SearchLocalOptionsListener listener;

    public static TemporarilyUnavailableDialogFragment newInstance(String text) {
        TemporarilyUnavailableDialogFragment f = new TemporarilyUnavailableDialogFragment();
        Bundle b = new Bundle();
        // The framework keeps fragment arguments when it recreates the fragment, so onCreateDialog
        // reads the text back from them.
        b.putString("DISPLAY_TEXT", text);
        f.setArguments(b);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.TemporarilyUnavailableDialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // The layout is inflated without a parent because the dialog builder takes ownership of
        // the view.
        DialogTemporarilyUnavailableBinding binding = DialogTemporarilyUnavailableBinding.inflate(inflater, null, false);
        String displayText = getArguments() != null ? getArguments().getString("DISPLAY_TEXT") : null;
        binding.unavailableText.setText(displayText);
        binding.searchLocalOptionsButton.setOnClickListener(this::onSearchClicked);
        binding.unavailableClose.setOnClickListener(this::onCloseClicked);

        builder.setView(binding.getRoot());

        AlertDialog dialog = builder.create();
        // Window features must be requested before the dialog is shown, which is why this runs on
        // the dialog right after it is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    private void onSearchClicked(View v) {
        // Without a listener the tap does nothing and the dialog stays open; with one, the
        // listener runs first and the dialog is then dismissed.
        if (listener != null) {
            listener.onSearchLocalOptions();
            dismiss();
        }
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    public void setListener(SearchLocalOptionsListener listener) {
        this.listener = listener;
    }
}
