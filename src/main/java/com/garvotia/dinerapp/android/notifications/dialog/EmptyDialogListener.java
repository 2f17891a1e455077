/*
 * Implements every DialogListener callback as a no-op. A caller can subclass it and override only
 * the events it needs, or pass it where a listener must not be null.
 */
package com.garvotia.dinerapp.android.notifications.dialog;

import android.content.DialogInterface;

public class EmptyDialogListener implements DialogListener {

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onPositive(DialogInterface dialog, int which) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onNegative(DialogInterface dialog, int which) {

    }

    @Override
    public void onNeutral(DialogInterface dialog, int which) {

    }
}
