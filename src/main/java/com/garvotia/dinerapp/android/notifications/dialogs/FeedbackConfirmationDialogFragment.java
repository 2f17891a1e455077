package com.garvotia.dinerapp.android.notifications.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Thanks the diner for the feedback just submitted; closing it tells the listener.
 */
public class FeedbackConfirmationDialogFragment extends DialogFragment {

    static final String KEY_FEEDBACK = "feedback";

    public interface Listener {
        void onConfirmationDismissed();
    }

    private Listener listener;

    public static FeedbackConfirmationDialogFragment newInstance(String feedback) {
        Bundle args = new Bundle();
        args.putString(KEY_FEEDBACK, feedback);
        FeedbackConfirmationDialogFragment fragment = new FeedbackConfirmationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String feedback = getArguments() == null ? "" : getArguments().getString(KEY_FEEDBACK, "");
        return new AlertDialog.Builder(requireContext())
                .setTitle("Thanks for your feedback")
                .setMessage(feedback)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onConfirmationDismissed();
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
