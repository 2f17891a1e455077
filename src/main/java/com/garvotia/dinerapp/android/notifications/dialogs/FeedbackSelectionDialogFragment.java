package com.garvotia.dinerapp.android.notifications.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.eat24.app.R;

/**
 * Lets the diner type feedback and either submit it in the app or send it by email.
 */
public class FeedbackSelectionDialogFragment extends DialogFragment {

    public interface Listener {
        void onFeedbackSubmitted(String feedback);

        void onEmailFeedback(String message);
    }

    private Listener listener;

    public static FeedbackSelectionDialogFragment newInstance() {
        return new FeedbackSelectionDialogFragment();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(requireContext());
        return new AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onFeedbackSubmitted(input.getText().toString());
                    }
                })
                .setNeutralButton(R.string.feedback_email_send, (dialog, which) -> {
                    if (listener != null) {
                        listener.onEmailFeedback(input.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }
}
