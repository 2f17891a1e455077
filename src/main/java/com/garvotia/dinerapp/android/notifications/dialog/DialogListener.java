/*
 * Callback contract for DialogHelper dialogs, with one method per button plus cancel and dismiss;
 * which is the button constant Android passes.
 */
package com.garvotia.dinerapp.android.notifications.dialog;

import android.content.DialogInterface;

public interface DialogListener {

    void onCancel(DialogInterface dialog);

    void onPositive(DialogInterface dialog, int which);

    void onDismiss(DialogInterface dialog);

    void onNegative(DialogInterface dialog, int which);

    void onNeutral(DialogInterface dialog, int which);
}
