package com.garvotia.dinerapp.android.order.cart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseDialogFragment;

/**
 * Shown after a scheduled cart was cancelled. Closing it, by its button or otherwise, is reported
 * to the dismiss listener.
 */
public class CancelCartReasonDialogFragment extends BaseDialogFragment {

    public static final String TAG = CancelCartReasonDialogFragment.class.getSimpleName();

    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener onDismissListener;

    public static CancelCartReasonDialogFragment newInstance() {
        return new CancelCartReasonDialogFragment();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.canceled)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
